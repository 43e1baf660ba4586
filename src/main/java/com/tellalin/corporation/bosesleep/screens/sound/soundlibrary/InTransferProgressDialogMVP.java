/*
 * Contract for the in-progress transfer dialog: a view with two button callbacks and a presenter
 * that adds nothing to the base.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;

public class InTransferProgressDialogMVP {

    interface  View extends HypnoDialogMVP.View {
        void onGotitButtonClick();

        void onViewTransferClick();
    }

    interface Presenter extends HypnoDialogMVP.Presenter<View> {

    }
}
