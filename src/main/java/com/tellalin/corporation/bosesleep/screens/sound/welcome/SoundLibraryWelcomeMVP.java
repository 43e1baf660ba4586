/*
 * Pairs the welcome screen's view and presenter contracts: the presenter receives the view through
 * setView and turns button clicks into the view's navigation calls.
 */
package com.tellalin.corporation.bosesleep.screens.sound.welcome;

import com.tellalin.corporation.bosesleep.base.BaseMvp;

public interface SoundLibraryWelcomeMVP {

    interface View extends BaseMvp.View {
        void goToSoundLibrary();

        void closeWelcomeScreen();

    }

    interface Presenter extends BaseMvp.Presenter {
        void setView(View view);

        void onGoToSoundLibraryButtonClick();

        void onCloseButtonClick();
    }
}
