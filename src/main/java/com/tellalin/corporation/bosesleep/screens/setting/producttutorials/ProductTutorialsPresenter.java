/*
 * Turns each button click into the matching navigation call on the view it was given through
 * setView; it keeps that view in its own field and hands it to BasePresenter through getView.
 */
package com.tellalin.corporation.bosesleep.screens.setting.producttutorials;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.threeten.bp.Clock;

public class ProductTutorialsPresenter extends BasePresenter<ProductTutorialsMVP.View> implements ProductTutorialsMVP.Presenter {
    private ProductTutorialsMVP.View view;

    /**
     * Package-private, so code outside this package obtains it through ProductTutorialsModule.
     */
    ProductTutorialsPresenter(AnalyticsManager analyticsManager, TouchListener listener, Clock clock) {
        super(analyticsManager, listener, clock);
    }

    @Override
    public void setView(ProductTutorialsMVP.View view) {
        this.view = view;
    }

    @Override
    protected ProductTutorialsMVP.View getView() {
         return view;
    }

    /**
     * No null check on view: any click handler called before setView throws NullPointerException.
     */
    @Override
    public void onFullProductTutorialButtonClick() {
        view.gotoOnboarding();
    }

    @Override
    public void onComfortGuidButtonClick() {
        view.gotoComfortGuide();
    }

    @Override
    public void onPowerAndChargingButtonClick() {
        view.gotoPowerAndCharging();
    }

    @Override
    public void onSettingsOverviewButtonClick() {
        view.gotoSettingsOverview();
    }
}
