/*
 * Binds ComfortGuideMVP.Presenter to a new ComfortGuidePresenter built from the analytics manager,
 * touch listener and clock. The method carries no scope annotation, so each request gets a fresh
 * presenter.
 */
package com.tellalin.corporation.bosesleep.screens.setting.comfortguide;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Provides;

import org.threeten.bp.Clock;

@dagger.Module
public class ComfortGuideModule {
    @Provides
    ComfortGuideMVP.Presenter provideSettingsPresenter(AnalyticsManager analyticsManager,
                                                       TouchListener touchListener,
                                                       Clock clock) {
        return new ComfortGuidePresenter(analyticsManager, touchListener, clock);
    }
}
