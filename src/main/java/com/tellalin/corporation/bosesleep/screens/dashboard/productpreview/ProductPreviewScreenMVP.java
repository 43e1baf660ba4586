/*
 * Defines the contract between the preview screen and its presenter. View lists what the presenter
 * asks the UI to do: show progress and player state, open dialogs and go to other screens.
 * Presenter lists the calls the UI makes in return.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.productpreview;

import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState;

public class ProductPreviewScreenMVP {

    interface View extends BaseMvp.View {

        void finish();

        void setSoundDownloadProgress(int progress);

        /**
         * Called after each play-state change with the selected sound object itself.
         */
        void updatePlayerState(final ProductPreviewState soundPlayerData);

        void showDisablePhoneFreeModeDialog(boolean disablePFMForOTA);

        void updateActionButtonText(ProductPreview soundPreview);

        void goToSoundTransferActivity(final ProductPreview soundPreview);

        void goToCriticalInfoActivity(final ProductPreview soundPreview);

        void goToLetsBeginScreen();

        /**
         * The presenter passes the free byte count it last computed from the buds.
         */
        void goToProductRemoveActivity(final ProductPreview soundPreview, int freeSpaceOnBudsInBytes);

        void launchPlaceBudsInCaseActivity();
    }

    public interface Presenter extends BaseMvp.Presenter {

        /**
         * Must be called before other calls, since the presenter uses the view without a null
         * check in most places.
         */
        void setView(final View view);

        void onPlayPauseClicked(final ProductPreviewState playingSoundInfo);

        void onCleanupSounds();

        void onConfirmDisablePhoneFreeMode();

        void tryToDisablePhoneFreeMode(final boolean disablePFMForOTA);

        boolean isPhoneFreeModeEnabled();

        void setPlayingSoundInfo(final ProductPreviewState playingSoundInfo);

        void onTransferToBudsClicked(final ProductPreview soundPreview);

        /**
         * Entry point for transfer clicks; it runs the phone free mode and running-transfer checks
         * before onTransferToBudsClicked.
         */
        void checkandInitiateSoundTransfer(final ProductPreview soundPreview);

    }

}
