/*
 * Groups the two contracts of the sound settings panel: the presenter gets and sets the selected
 * composition and is asked to reload each setting, and the view receives one display string for
 * each row.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

import com.tellalin.corporation.bosesleep.base.BaseMvp;

public class SoundSettingsMVP {

    public interface Presenter extends BaseMvp.Presenter {
        Integer getSelectedComposition();

        void setSelectedComposition(int selectedSound);

        void setSelectedSleepTimer();

        void setView(View view);

        void setSelectedMySound();

        void setSelectedSessionLength();

        void selectSound(int pos);
    }

    public interface View extends BaseMvp.View {

        void setSoundName(String soundName);

        void setSleepTimerSetting(String sleepTimerSetting);

        void setSessionLengthSetting(String sessionLengthSetting);

    }
}
