/*
 * Turns the welcome screen's button clicks into view calls. The library button opens the library
 * and then closes the welcome screen, so the welcome screen is gone when the user leaves the
 * library. The close button only closes it. setView must come before either click, since both use
 * the stored view directly.
 */
package com.tellalin.corporation.bosesleep.screens.sound.welcome;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.threeten.bp.Clock;

public class SoundLibraryWelcomePresenter extends BasePresenter<SoundLibraryWelcomeMVP.View> implements SoundLibraryWelcomeMVP.Presenter {

    private SoundLibraryWelcomeMVP.View view;

    SoundLibraryWelcomePresenter(AnalyticsManager analyticsManager, TouchListener touchListener, Clock clock) {
        super(analyticsManager, touchListener, clock);
    }

    @Override
    public void setView(SoundLibraryWelcomeMVP.View view) {
        this.view = view;
    }

    @Override
    protected SoundLibraryWelcomeMVP.View getView() {
        return view;
    }

    @Override
    public void onGoToSoundLibraryButtonClick() {
        view.goToSoundLibrary();
        view.closeWelcomeScreen();
    }

    @Override
    public void onCloseButtonClick() {
        view.closeWelcomeScreen();
    }
}
