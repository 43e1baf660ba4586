/*
 * Provides the dark-mode welcome presenter to the dependency graph, building a new
 * DarkModeWelcomePresenter from four services the graph supplies. The method carries no scope
 * annotation, so every request for a presenter runs it again.
 */
package com.tellalin.corporation.bosesleep.screens.darkmode;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Provides;

import org.threeten.bp.Clock;

@dagger.Module
public class DarkModeWelcomeModule {

    @Provides
    DarkModeWelcomeMVP.Presenter provideDarkModeWelcomePresenter(AnalyticsManager analyticsManager,
                                                                 TouchListener touchListener,
                                                                 PreferenceManager preferenceManager,
                                                                 Clock clock) {
        return new DarkModeWelcomePresenter(analyticsManager, touchListener, preferenceManager, clock);
    }
}
