/*
 * Supplies the feedback presenter to the dependency graph by building a FeedbackPresenter from the
 * analytics manager, touch listener and clock it is handed.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Provides;

import org.threeten.bp.Clock;

@dagger.Module
public class FeedbackModule {

    @Provides
    public FeedbackMVP.Presenter providePresenter(AnalyticsManager analyticsManager,
                                           TouchListener touchListener,
                                           Clock clock) {
        // The method carries no scope annotation, so a new presenter is returned on every request.
        return new FeedbackPresenter(analyticsManager, touchListener, clock);
    }
}
