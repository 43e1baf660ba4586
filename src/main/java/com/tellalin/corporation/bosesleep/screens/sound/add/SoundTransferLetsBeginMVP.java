/*
 * Declares the view and presenter contracts for the lets-begin screen. The presenter receives the
 * view and a TumbleManager through setView, and the view exposes four navigation methods for the
 * presenter to call.
 */
package com.tellalin.corporation.bosesleep.screens.sound.add;

import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;

public class SoundTransferLetsBeginMVP {

    /**
     * Package-private, so only types in this package can implement it.
     */
    interface View extends BaseMvp.View {
        void goToCriticalInfoScreen(ProductPreview productPreview);

        void launchPlaceBudsInCaseActivity();

        void showDisablePhoneFreeModeDialog(boolean disablePFMForOTA);

        void goToProductRemoveActivity(ProductPreview productPreview, int freeCapacity);
    }

    public interface Presenter extends BaseMvp.Presenter {
        void checkandInitiateSoundTransfer(ProductPreview productPreview);

        void setView(View view, TumbleManager tumbleManager);

        boolean checkPhoneFreeModeEnabled();

        void tryToDisablePhoneFreeMode(boolean disablePFMForOTA);

        void onConfirmDisablePhoneFreeMode();
    }
}
