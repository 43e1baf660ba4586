/*
 * Groups the two contracts of the settings screen: the View that the activity implements, which
 * shows the sound, timer and volume and handles navigation, and the Presenter that it calls on
 * clicks and results.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.settings;

import com.tellalin.corporation.bosesleep.base.BaseMvp;

public class PhoneFreeModeSettingsMVP {

    /**
     * Package-private constructor; the class only holds the nested interfaces.
     */
    PhoneFreeModeSettingsMVP() {}

    interface View extends BaseMvp.View {
        void initializeSoundName();

        void setSoundName(final String soundName);

        void openSoundListScreen(final Integer selectedSound);

        void setSleepTimer(final String sleepTimerSetting);

        void enablePhoneFreeModeBtn();

        void disablePhoneFreeModeBtn();

        /**
         * Volume here is an int from 0 to 100; the activity converts it to and from the seek bar's
         * fractional progress.
         */
        void setVolume(int currentVolume);

        int getVolume();

        void incrementVolume();

        void decrementVolume();

        void exitToDashboard();

        void unableToEnterPhoneFreeMode();

        void sendPhoneFreeEnableEvent();

        void sendPhoneFreeDisableEvent();

        void showBudsDisconnectedScreen();
    }

    public interface Presenter extends BaseMvp.Presenter {
        void setView(final View view);

        void setSelectedSound(int selectedSoundId);

        void setSelectedSleepTimer();

        void setSelectedSessionLength();

        Integer getSelectedSound();

        void onMaskingSoundsButtonClicked();

        void onPhoneFreeModeBtnClick();

        boolean soundIsSelected();

        void setSoundVolume(byte volume);
    }
}
