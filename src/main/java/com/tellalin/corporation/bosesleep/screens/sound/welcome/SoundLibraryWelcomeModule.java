/*
 * Tells Dagger how to build the welcome presenter. Each call creates a new instance from the
 * analytics manager, touch listener and clock, because the method has no scope annotation.
 */
package com.tellalin.corporation.bosesleep.screens.sound.welcome;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Module;
import dagger.Provides;

import org.threeten.bp.Clock;

@Module
public class SoundLibraryWelcomeModule {

    @Provides
    SoundLibraryWelcomeMVP.Presenter provideSoundLibraryWelcomePresenter(AnalyticsManager analyticsManager, TouchListener touchListener, Clock clock) {
        return new SoundLibraryWelcomePresenter(analyticsManager, touchListener, clock);
    }

}
