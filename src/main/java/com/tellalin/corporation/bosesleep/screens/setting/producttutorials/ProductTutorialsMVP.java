/*
 * Groups the two contracts of the tutorials screen: the presenter receives button clicks and the
 * view answers with one navigation call per button; the package-private constructor keeps outside
 * code from creating the holder.
 */
package com.tellalin.corporation.bosesleep.screens.setting.producttutorials;

import com.tellalin.corporation.bosesleep.base.BaseMvp;

public class ProductTutorialsMVP {

    ProductTutorialsMVP() {}

    interface View extends BaseMvp.View {
        void gotoOnboarding();

        void gotoComfortGuide();

        void gotoPowerAndCharging();

        void gotoSettingsOverview();
    }

    public interface Presenter extends BaseMvp.Presenter {

        void setView(ProductTutorialsMVP.View view);

        void onFullProductTutorialButtonClick();

        void onComfortGuidButtonClick();

        void onPowerAndChargingButtonClick();

        void onSettingsOverviewButtonClick();
    }
}
