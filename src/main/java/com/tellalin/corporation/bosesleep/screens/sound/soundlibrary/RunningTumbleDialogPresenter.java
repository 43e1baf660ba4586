/*
 * Turns transfer progress updates from a TumbleManager into view updates and handles the dialog's
 * pause, resume and cancel buttons. Updates flow only while a manager is known and the screen is
 * resumed: onTumbleManagerReady and onResume subscribe, onPause disposes, and each new
 * subscription replaces the last. The current DialogConfig is shared state that both update
 * handling and button clicks rewrite to switch between the running and paused layouts.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.tumble.State;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleType;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogPresenter;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;

import timber.log.Timber;

public class RunningTumbleDialogPresenter extends
        HypnoDialogPresenter<RunningTumbleDialogMVP.View> implements RunningTumbleDialogMVP.Presenter {
    /**
     * Multiplier applied to the remaining time from each summary before it is shown.
     */
    private static final float TIME_ESTIMATE_SCALE = 3;

    protected TumbleManager tumbleManager;
    private Disposable tumbleDisposable;
    /**
     * Holds the last image URL sent to the view, so the image is reloaded only when the product's
     * URL changes.
     */
    private String lastImageUrl = "";

    RunningTumbleDialogPresenter(AnalyticsManager analyticsManager, TouchListener touchListener,
                                 DialogConfig config, Clock clock) {
        super(analyticsManager, touchListener, config, clock);
    }

    @Override
    public void onTumbleManagerReady(TumbleManager tumbleManager) {
        this.tumbleManager = tumbleManager;
        registerForTumbleUpdates();
    }

    @Override
    public void onBackButtonPressed() {
        view.setResultNeutralAndExit(config);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerForTumbleUpdates();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tumbleDisposable != null) {
            tumbleDisposable.dispose();
        }
    }

    /**
     * Returns without subscribing until a manager is known, which covers onResume arriving before
     * the service connects. Any earlier subscription is disposed first, so at most one is active.
     * Only Product transfers are observed, results arrive on the main thread, and stream errors
     * are only logged.
     */
    private void registerForTumbleUpdates() {
        if (tumbleManager == null) {
            return;
        }

        if (tumbleDisposable != null) {
            tumbleDisposable.dispose();
        }

        tumbleDisposable = tumbleManager.registerForTumbleUpdates(Collections.singletonList(TumbleType.Product))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTumbleUpdate, Timber::e);
    }

    protected boolean isValidState(State state) {
        // Any state outside this set, including null because EnumSet.contains returns false for
        // it, makes onTumbleUpdate close the dialog.
        return EnumSet.of(State.STARTING, State.RUNNING, State.USER_PAUSED, State.DONE, State.INSUFFICIENT_BATTERY, State.FORCE_PAUSED).contains(state);
    }

    private boolean isPaused(State state) {
        return EnumSet.of(State.USER_PAUSED, State.INSUFFICIENT_BATTERY, State.FORCE_PAUSED)
                .contains(state);
    }

    protected boolean shouldShowProgressRing() {
        // Overridable hook; here the ring is always shown.
        return true;
    }

    protected boolean shouldShowTimeRemaining(TumbleProgressSummary tumbleProgressSummary) {
        // The summary argument is not read here. Time left is shown only while config is one of
        // the two running configs, so a paused dialog hides it.
        return DialogConfig.TumbleProgressRunning.INSTANCE.equals(config) ||
                DialogConfig.TumbleProgressRunningWithBackAndCloseButton.INSTANCE.equals(config);
    }

    @Override
    public void onDialogOkClicked(DialogConfig config) {
        super.onDialogOkClicked(config);

        // Only confirming the cancel dialog acts here; any other config gets just the base
        // handling.
        if (DialogConfig.SoundLibraryTransferCancel.INSTANCE.equals(config)) {
            // Without a manager nothing is cancelled, so the dialog stays open for another try.
            if (tumbleManager == null) {
                return;
            }
            tumbleManager.cancelTumble(true, true);
            view.closeUntilRoot();
        }
    }

    @Override
    public void onDarkButtonClick() {
        super.onDarkButtonClick();
        if (tumbleManager == null) {
            return;
        }
        ProductPreview productInTransfer = tumbleManager.getProductInTransfer();

        // A running transfer gets paused, any other one resumed
        if (DialogConfig.TumbleProgressRunning.INSTANCE.equals(config) ||
                DialogConfig.TumbleProgressRunningWithBackAndCloseButton.INSTANCE.equals(config)) {
            config = DialogConfig.TumbleProgressPaused.INSTANCE;

            if (productInTransfer != null) {
                analyticsManager.trackSoundLibraryPauseTransfer(
                        productInTransfer.getTitle(),
                        productInTransfer.getSku());
            } else {
                Timber.i("Did not post analytics for transfer pause, product was null");
            }

            tumbleManager.pause();

        } else {
            config = DialogConfig.TumbleProgressRunning.INSTANCE;
            tumbleManager.resume();

            if (productInTransfer != null) {
                analyticsManager.trackSoundLibraryResumeTransfer(
                        productInTransfer.getTitle(),
                        productInTransfer.getSku());
            } else {
                Timber.i("Did not post analytics for transfer resume, product was null");
            }
        }

        // Both branches end by closing back to the root screen, after config already holds the new
        // state.
        view.closeUntilRoot();
    }

    @Override
    public void onRemindMeLaterTextClick() {
        // The user hit the 'Remind Me Later'
        view.showDialog(DialogConfig.SoundLibraryTransferCancel.INSTANCE);

        // The cancel confirmation is shown before this check, so it appears even without a
        // manager. Analytics for the cancel are recorded now, not when the user confirms.
        if (tumbleManager == null) {
            return;
        }
        ProductPreview productInTransfer = tumbleManager.getProductInTransfer();
        if (productInTransfer != null) {
            analyticsManager.trackSoundLibraryCancelTransfer(
                    productInTransfer.getTitle(),
                    productInTransfer.getSku());
        } else {
            Timber.i("Did not post analytics for transfer cancel, product was null");
        }
    }

    protected void onTumbleUpdate(TumbleProgressSummary tumbleProgressSummary) {
        // An unexpected state closes the dialog at once and skips all the view updates below.
        if (!isValidState(tumbleProgressSummary.getState())) {
            view.setResultNeutralAndExit(config);
            return;
        }

        // Paused states force the paused layout. A RUNNING update switches back only while the
        // paused layout is showing, so STARTING, DONE or an already running layout leave config as
        // it is.
        if (isPaused(tumbleProgressSummary.getState())) {
            config = DialogConfig.TumbleProgressPaused.INSTANCE;
            view.refreshConfig(config);
            refreshText();
        } else if (tumbleProgressSummary.getState() == State.RUNNING
                && DialogConfig.TumbleProgressPaused.INSTANCE.equals(config)) {
            config = DialogConfig.TumbleProgressRunning.INSTANCE;
            view.refreshConfig(config);
            refreshText();
        }

        if (!shouldShowTimeRemaining(tumbleProgressSummary)) {
            view.displayTimeRemaining(false);
        } else {
            Duration remaining = tumbleProgressSummary.getDefaultRemainingTime();

            // Example: 20 min remaining becomes 60 min after scaling, which gives hours 1 and
            // minutes 0. Math.round keeps the scaled millis whole.
            Duration timeWithEstimate = Duration.ofMillis(
                    Math.round(remaining.toMillis() * TIME_ESTIMATE_SCALE));

            long hours = timeWithEstimate.toHours();
            // Taking minutes modulo 60 keeps only the part beyond full hours, e.g. 95 min gives 1
            // h 35 min.
            long minutes = timeWithEstimate.toMinutes() % 60;

            view.setTimeRemaining(hours, minutes);
            view.displayTimeRemaining(true);
        }

        // Computes a truncated percent with double division: 512 of 2048 bytes gives 25. A zero
        // total with zero bytes sent yields NaN, which casts to 0.
        int progress = (int) ((tumbleProgressSummary.getTotalProgressBytes()
                / (double) tumbleProgressSummary.getTotalTransferSize())
                * 100);
        view.setProgress(progress, 100);
        view.displayProgress(shouldShowProgressRing());

        view.setSoundTitle(tumbleProgressSummary.getDisplayProduct().getName(Locale.getDefault()));

        String imageUrl = tumbleProgressSummary.getDisplayProduct().getThumbnailImageURI();
        // Objects.equals also copes with a null URL, which differs from the starting empty string
        // and is therefore passed on once.
        if (!Objects.equals(imageUrl, lastImageUrl)) {
            lastImageUrl = imageUrl;
            view.setImageUrl(imageUrl);
        }
    }
}
