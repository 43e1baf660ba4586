/*
 * Groups the screen's contracts: the presenter receives its view through setView and later calls
 * onBudsConnected on it.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import com.tellalin.corporation.bosesleep.base.BaseMvp;

public class PlaceBudsInCaseMVP {
    PlaceBudsInCaseMVP() {}

    public interface Presenter extends BaseMvp.Presenter {
        void setView(final View view);
    }

    interface View extends BaseMvp.View {
        void onBudsConnected();
    }
}
