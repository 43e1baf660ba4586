/*
 * Gives every presenter shared analytics, touch handling, a clock and a CompositeDisposable, with
 * no-op lifecycle methods for subclasses to override. Dialog OK clicks for the suggested-update
 * and tumble-done dialogs are handled here, and onDestroy disposes every subscription collected in
 * the composite.
 */
package com.tellalin.corporation.bosesleep.base;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.disposables.CompositeDisposable;

import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Base presenter that doesn't use bleManager/bleService binding
 */
public abstract class BasePresenter<T extends BaseMvp.View> implements BaseMvp.Presenter {

    protected final AnalyticsManager analyticsManager;
    protected final TouchListener touchListener;
    protected final Clock clock;
    /**
     * Subclasses add their subscriptions here. Once onDestroy has disposed it, RxJava disposes
     * anything added later straight away, so a presenter cannot be reused after destroy.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(AnalyticsManager analyticsManager, TouchListener touchListener, Clock clock) {
        this.analyticsManager = analyticsManager;
        this.touchListener = touchListener;
        this.clock = clock;
        // Registers this presenter with the touch listener during construction, before any
        // subclass constructor has run.
        touchListener.setCallbacks(this);
    }

    @Override
    public void onStart() {
        // Do nothing
    }

    @Override
    public void onStop() {
        // Do nothing
    }

    @Override
    public void onResume() {
        // Do nothing
    }

    @Override
    public void onPause() {
        // Do nothing
    }

    @Override
    public void onDestroy() {
        Timber.d("Disposing base CompositeDisposable - class = %s", getClass());
        // Subclasses that override onDestroy call super, as BaseConnectedPresenter does, or their
        // subscriptions stay live.
        compositeDisposable.dispose();
    }

    /**
     * Supplied by subclasses; onDialogOkClicked returns early if it is null.
     */
    protected abstract T getView();

    @Override
    public void onCloseButtonClicked() {
        getView().closeUntilRoot();
    }

    @Override
    public void onEnterForeground() {
        analyticsManager.trackAppForeground();
    }

    @Override
    public void onEnterBackground() {
        analyticsManager.trackAppBackground();
    }


    @Override
    public void touchActionUp() {
        touchListener.touchActionUp();
    }

    protected void saveAudioData(AudioCharacteristic budAudioCharacteristic) {
        touchListener.updateCurrentAudioData(budAudioCharacteristic);
    }

    @Override
    public void onTimerComplete(AudioCharacteristic audioCharacteristic) {

        // Null audio data at timer completion is not tracked.
        if (audioCharacteristic != null) {
            analyticsManager.trackSleepSound(audioCharacteristic);
        }
    }

    protected ZonedDateTime currentTime() {
        // The time comes from the injected clock rather than the system default.
        return ZonedDateTime.now(clock);
    }

    @Override
    public void onDialogOkClicked(DialogConfig config) {
        T view = getView();
        if (view == null) {
            return;
        }
        // Other dialog configs are ignored here; subclasses add their own by overriding and
        // calling super.
        if (config.equals(DialogConfig.SuggestedAppUpdate.INSTANCE)) {
            view.launchPlayStore();
        } else if (config.equals(DialogConfig.TumbleProgressDone.INSTANCE)) {
            view.closeUntilSoundCarousel();
        }
    }

    @Override
    public void onDialogNegativeClicked(DialogConfig config) {
    }

    @Override
    public void onDialogNeutralAndExit(DialogConfig config) {

    }

    @Override
    public void onBluetoothDisabled() {

    }
}
