/*
 * Concrete dialog activity that pairs each DialogConfig with a plain HypnoDialogPresenter and
 * serves as that presenter's view itself, so a config whose activity class is this one needs no
 * further subclass.
 */
package com.tellalin.corporation.bosesleep.screens.dialog;

import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Generic activity wrapper for displaying {@link DialogConfig}s with the accompanying ui specs.
 */
@AndroidEntryPoint
public class DefaultHypnoDialogActivity extends Hilt_DefaultHypnoDialogActivity {

    @Override
    protected HypnoDialogPresenter<HypnoDialogMVP.View> buildPresenter(DialogConfig dialogConfig) {
        return new HypnoDialogPresenter<>(analyticsManager, touchListener, dialogConfig, clock);
    }

    @Override
    protected HypnoDialogMVP.View getDialogView() {
        return this;
    }
}
