/*
 * Groups the view and presenter contracts for the transfer progress dialog. The presenter pushes
 * display flags and values to the view, and it learns of the TumbleManager through
 * onTumbleManagerReady once the service binding delivers it.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;

public class RunningTumbleDialogMVP {
    interface View extends HypnoDialogMVP.View {

        void refreshConfig(DialogConfig config);

        void displayTimeRemaining(boolean display);

        void setTimeRemaining(long hours, long minutes);

        void displayProgress(boolean display);

        /**
         * The presenter passes a percent here, with a maximum of 100.
         */
        void setProgress(int progress, int maxProgress);

        void setSoundTitle(String soundTitle);

        void setImageUrl(String imageUrl);
    }

    interface Presenter extends HypnoDialogMVP.Presenter<View> {

        void onTumbleManagerReady(TumbleManager tumbleManager);
    }
}
