/*
 * Declares the presenter contract for the cancel-transfer dialog. It reuses the base dialog view
 * and adds a callback that delivers the TumbleManager.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;

/**
 * MVP for the Cancel Transfer page.
 */
public class CancelTumbleDialogMVP {

    interface Presenter extends HypnoDialogMVP.Presenter<HypnoDialogMVP.View> {
        void onTumbleManagerReady(TumbleManager tumbleManager);
    }
}
