/*
 * Provides a dialog activity that acts as its own view and runs a plain HypnoDialogPresenter, for
 * dialogs whose look and text come entirely from a DialogConfig.
 */
package com.tellalin.corporation.bosesleep.screens.connecting.failure;

import com.tellalin.corporation.bosesleep.ApplicationComponent;
import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;

//this is a utility activity which can be used to construct a basic hypnoDialog
public class DefaultHypnoDialogActivity extends HypnoDialogActivity<HypnoDialogMVP.View, HypnoDialogPresenter<HypnoDialogMVP.View>> implements HypnoDialogMVP.View {

    @Override
    protected HypnoDialogPresenter<HypnoDialogMVP.View> buildPresenter(DialogConfig config) {
        // Passes the activity's injected fields to the presenter, so the presenter gets whatever
        // those fields hold when this runs.
        return new HypnoDialogPresenter<>(analyticsManager, touchListener, config, hypnoNotificationManager, clock);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected HypnoDialogMVP.View getDialogView() {
        // Returns this because the activity itself implements the dialog view.
        return this;
    }
}
