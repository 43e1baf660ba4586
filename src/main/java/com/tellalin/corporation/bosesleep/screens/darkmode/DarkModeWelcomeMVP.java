/*
 * Pairs the dark-mode welcome screen with its presenter: the view forwards both button clicks, and
 * the presenter answers through one of the view's two close methods.
 */
package com.tellalin.corporation.bosesleep.screens.darkmode;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.tellalin.corporation.bosesleep.base.BaseMvp;

public class DarkModeWelcomeMVP {

    interface View extends BaseMvp.View {
        void closeDarkModeWelcome();
        void closeDarkModeWelcomeEnabled();
        @NonNull AppCompatDelegate getAppCompatDelegate();
    }

    public interface Presenter extends BaseMvp.Presenter {
        void onCloseButtonClick();
        void onEnableDarkModeButtonClick();
        void setView(View view);
    }
}
