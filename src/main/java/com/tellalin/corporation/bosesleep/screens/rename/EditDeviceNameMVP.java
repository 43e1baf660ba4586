/*
 * Defines the contract between the rename screen's view and presenter. The presenter receives
 * text, focus and button events and answers by calling view methods that show a name, toggle the
 * done and delete buttons, show or hide the keyboard, or close the screen.
 */
package com.tellalin.corporation.bosesleep.screens.rename;

import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;

public class EditDeviceNameMVP {
    public interface View extends BaseMvp.View {
        void setDeviceName(String name);

        void setHeadphoneImage(HardwareProduct product);

        void enableDoneButton();

        void disableDoneButton();

        void closeAndRename(String name);

        void showName(String name);

        void closeScreen();

        void showDeleteButton();

        void hideDeleteButton();

        void showKeyboard();

        void hideKeyboard();
    }

    public interface Presenter extends BaseMvp.Presenter {
        /**
         * In the presenter shown, the string array passed here becomes the pool that
         * onGenerateNameButtonClick picks names from.
         */
        void setView(EditDeviceNameMVP.View view, TumbleManager tumbleManager, String[] defaultNames);

        boolean isInputGreaterThanMaxLength(String name);

        boolean isInputLesserThanOrEqualToMaxLength(String name);

        void onDoneButtonClick(String name);

        void afterTextChanged(String name);

        void onFocusChange(boolean hasFocus);

        void onGenerateNameButtonClick();
    }
}
