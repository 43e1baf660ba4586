/*
 * Handles the two buttons on the dark-mode welcome screen: enable switches the app-wide default
 * night mode on and then asks the view to close, while close only asks the view to close. setView
 * must be called before either handler, because both call the stored view.
 */
package com.tellalin.corporation.bosesleep.screens.darkmode;

import androidx.appcompat.app.AppCompatDelegate;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.threeten.bp.Clock;

public class DarkModeWelcomePresenter extends BasePresenter<DarkModeWelcomeMVP.View> implements DarkModeWelcomeMVP.Presenter {

    private final PreferenceManager preferenceManager;
    private DarkModeWelcomeMVP.View view;

    DarkModeWelcomePresenter(AnalyticsManager analyticsManager,
                             TouchListener touchListener,
                             PreferenceManager preferenceManager,
                             Clock clock) {
        super(analyticsManager, touchListener, clock);
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void setView(DarkModeWelcomeMVP.View view) {
        this.view = view;
    }

    @Override
    protected DarkModeWelcomeMVP.View getView() {
        return view;
    }

    @Override
    public void onEnableDarkModeButtonClick() {
        // This version keeps no dark-mode preference: the app always starts in night mode.
        // This sets the default night mode for the whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // The mode is changed before the view is used, so with no view set the mode change has
        // already happened when the NullPointerException is thrown.
        view.closeDarkModeWelcomeEnabled();
    }

    @Override
    public void onCloseButtonClick() {
        view.closeDarkModeWelcome();
    }
}
