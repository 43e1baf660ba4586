/*
 * Supplies the tutorials presenter to dependency injection; with no scope annotation on the
 * method, each request builds a new ProductTutorialsPresenter from the injected analytics manager,
 * touch listener and clock.
 */
package com.tellalin.corporation.bosesleep.screens.setting.producttutorials;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Module;
import dagger.Provides;

import org.threeten.bp.Clock;

@Module
public class ProductTutorialsModule {

    @Provides
    ProductTutorialsMVP.Presenter provideProductTutorialsPresenter(AnalyticsManager analyticsManager, TouchListener listener, Clock clock) {
        return new ProductTutorialsPresenter(analyticsManager, listener, clock);
    }
}
