/*
 * Drives the dialog shown once a tumble has finished. It treats only the DONE state as valid,
 * always shows the progress ring, never shows the remaining time, and lets the dark button close
 * the dialog. Each update other than NONE is first handled by the parent presenter, and then the
 * tumble is cleared through the inherited tumbleManager.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.tumble.State;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import java.util.EnumSet;

import org.threeten.bp.Clock;

import timber.log.Timber;

public class TumbleDoneDialogPresenter extends RunningTumbleDialogPresenter {

    TumbleDoneDialogPresenter(AnalyticsManager analyticsManager,
                              TouchListener touchListener,
                              DialogConfig dialogConfig,
                              Clock clock) {

        super(analyticsManager, touchListener, dialogConfig, clock);
    }

    @Override
    protected boolean isValidState(State state) {
        return EnumSet.of(State.DONE).contains(state);
    }

    @Override
    protected void onTumbleUpdate(TumbleProgressSummary tumbleProgressSummary) {
        // An update in state NONE returns before both the parent handling and the clear, so it
        // never leads to a further clearTumble call.
        if (tumbleProgressSummary.getState() == State.NONE) {
            return;
        }

        super.onTumbleUpdate(tumbleProgressSummary);

        tumbleManager.clearTumble();
    }

    @Override
    public void onDarkButtonClick() {
        Timber.d("tapped dark button");
        view.finish();
    }

    @Override
    protected boolean shouldShowProgressRing() {
        return true;
    }

    @Override
    protected boolean shouldShowTimeRemaining(TumbleProgressSummary tumbleProgressSummary) {
        return false;
    }
}
