/*
 * Variant of the transfer dialog for a finished transfer, driven by TumbleDoneDialogPresenter.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;

public class TumbleDoneDialogActivity extends RunningTumbleDialogActivity {
    @Override
    protected RunningTumbleDialogMVP.Presenter buildPresenter(DialogConfig config) {
        return new TumbleDoneDialogPresenter(analyticsManager, touchListener, config, clock);
    }

    @Override
    public void close(DialogConfig config) {
        finish();
    }
}
