/*
 * Dialog activity shown when a sound library transfer is already running. It builds an
 * InTransferProgressDialogPresenter and serves as that presenter's view. Each of its two button
 * callbacks finishes the activity with its own result code. Both attach the same "failureConfig"
 * extra, so the caller gets the config whichever button was used and tells the buttons apart by
 * the code.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import android.content.Intent;

import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;

public class InProgressTransferDialogActivity extends com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.Hilt_InProgressTransferDialogActivity implements InTransferProgressDialogMVP.View{

    /**
     * The two result codes differ, so the caller's result handler can tell "got it" (88888) from
     * "view transfer" (88788).
     */
    public static final int INTRANSFER_PROGRESS_SOUNDLIBRARY = 88888;
    public static final int INTRANSFER_PROGRESS_SOUND_TRANSFER_PROGRESS = 88788;

    @Override
    protected InTransferProgressDialogMVP.Presenter buildPresenter(DialogConfig config) {
        return new InTransferProgressDialogPresenter(analyticsManager, touchListener, config, clock);
    }

    @Override
    public void onGotitButtonClick() {
        Intent intent = new Intent();
        intent.putExtra("failureConfig",
                DialogConfig.SoundLibraryTransferAlreadyInProgress.INSTANCE);
        // The result is set before finish() so it is delivered to the launching activity.
        setResult(INTRANSFER_PROGRESS_SOUNDLIBRARY, intent);
        finish();

    }


    @Override
    public void onViewTransferClick() {
        Intent intent = new Intent();
        intent.putExtra("failureConfig",
                DialogConfig.SoundLibraryTransferAlreadyInProgress.INSTANCE);
        setResult(INTRANSFER_PROGRESS_SOUND_TRANSFER_PROGRESS, intent);
        finish();

    }

    @Override
    protected InTransferProgressDialogMVP.View getDialogView() {
        return this;
    }

}
