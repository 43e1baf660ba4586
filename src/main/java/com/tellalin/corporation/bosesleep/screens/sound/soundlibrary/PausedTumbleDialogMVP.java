/*
 * Contract for the tumble progress dialog. The presenter receives the TumbleManager and drives the
 * view through setters for time, progress, title, image and the current dialog config.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;

public class PausedTumbleDialogMVP {

    interface View extends HypnoDialogMVP.View {
        void displayTimeRemaining(boolean display);

        void setTimeRemaining(long hours, long minutes);

        void displayProgress(boolean display);

        /**
         * progress is measured out of max; the presenter always sends a whole percentage with max
         * 100.
         */
        void setProgress(int progress, int max);

        void setSoundTitle(String title);

        void setImageUrl(String imageUrl);

        void refreshConfig(DialogConfig config);
    }

    interface Presenter extends HypnoDialogMVP.Presenter<View> {
        void onTumbleManagerReady(TumbleManager tumbleManager);
    }
}
