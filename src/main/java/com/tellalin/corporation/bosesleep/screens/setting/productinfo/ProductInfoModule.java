/*
 * Binds the ProductInfoMVP.Presenter interface for injection by constructing a
 * ProductInfoPresenter from five dependencies taken from the object graph, so injection sites
 * depend on the interface rather than the concrete class.
 */
package com.tellalin.corporation.bosesleep.screens.setting.productinfo;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Provides;

import org.threeten.bp.Clock;

@dagger.Module
public class ProductInfoModule {

    /**
     * Carries no scope annotation, so every request builds a new presenter; the arguments are
     * passed positionally in the order the ProductInfoPresenter constructor expects.
     */
    @Provides
    ProductInfoMVP.Presenter provideProductInfoPresenter(AnalyticsManager analyticsManager,
                                                         TouchListener touchListener, LeftRightPair<HypnoBleManager> bleManagers,
                                                         Clock clock, UpdateControllerModel updateControllerModel) {
        return new ProductInfoPresenter(analyticsManager, touchListener, bleManagers, clock, updateControllerModel);
    }
}
