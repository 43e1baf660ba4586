/*
 * Drives the tumble progress dialog from a stream of Product transfer summaries. The stream starts
 * once onTumbleManagerReady provides a manager, stops in onPause and restarts in onResume. Only
 * one subscription is kept at a time. Each update closes the dialog on an unexpected state or
 * refreshes the view. The dark button pauses or resumes the transfer, and the secondary text leads
 * to a cancel confirmation. Some updates switch config to the paused configuration, and other
 * methods read that field afterwards.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.tumble.State;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleType;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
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

public class PausedTumbleDialogPresenter
        extends HypnoDialogPresenter<PausedTumbleDialogMVP.View>
        implements PausedTumbleDialogMVP.Presenter {
    /**
     * The remaining-time estimate is scaled up by 30%. For example, 50 minutes becomes 65 and is
     * shown as 1 h 5 min.
     */
    private static final float TIME_ESTIMATE_SCALE = 1.3f;

    private Disposable tumbleDisposable;
    protected TumbleManager tumbleManager;
    /**
     * The image is pushed to the view only when the URL differs from the last one sent, which
     * avoids reloading the thumbnail on every update.
     */
    private String lastImageUrl = "";

    PausedTumbleDialogPresenter(AnalyticsManager analyticsManager, TouchListener touchListener, DialogConfig config, Clock clock) {
        super(analyticsManager, touchListener, config, clock);
    }

    @Override
    public void onTumbleManagerReady(TumbleManager manager) {
        tumbleManager = manager;
        // onTumbleManagerReady and onResume may arrive in either order. Both call
        // registerForTumbleUpdates, which does nothing until a manager exists.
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
        // Updates stop while the dialog is in the background; onResume subscribes again.
        if (tumbleDisposable != null) {
            tumbleDisposable.dispose();
        }
    }

    private void registerForTumbleUpdates() {
        if (tumbleManager == null) {
            return;
        }

        // The previous subscription is disposed first, so calls from both onTumbleManagerReady and
        // onResume leave only one active stream.
        if (tumbleDisposable != null) {
            tumbleDisposable.dispose();
        }
        // Summaries are delivered on the main thread because onTumbleUpdate writes to views.
        tumbleDisposable = tumbleManager.registerForTumbleUpdates(Collections.singletonList(TumbleType.Product))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTumbleUpdate, Timber::e);
    }

    private boolean isValidState(State state) {
        // Any state outside this set closes the dialog with a neutral result. DONE is in the set,
        // so a finished transfer alone keeps the dialog open.
        return EnumSet.of(State.STARTING, State.RUNNING, State.USER_PAUSED, State.DONE, State.INSUFFICIENT_BATTERY, State.FORCE_PAUSED).contains(state);
    }

    private boolean isPaused(State state) {
        // User, battery and forced pauses all lead to the same paused configuration.
        return EnumSet.of(State.USER_PAUSED, State.INSUFFICIENT_BATTERY, State.FORCE_PAUSED).contains(state);
    }

    private boolean shouldShowProgressRing() {
        return true;
    }

    private boolean shouldShowTimeRemaining(TumbleProgressSummary tumbleProgressSummary) {
        // Time remaining shows only while the config is the running one, so once an update or the
        // dark button switches to paused, it is hidden.
        return DialogConfig.TumbleProgressRunningWithBackButton.INSTANCE.equals(config);
    }

    @Override
    public void onDialogOkClicked(DialogConfig config) {
        super.onDialogOkClicked(config);
        // Only the cancel confirmation triggers cancellation. After cancelling, the view closes
        // back to the root screen.
        if (DialogConfig.SoundLibraryTransferCancel.INSTANCE.equals(config)) {
            tumbleManager.cancelTumble(true, true);
            view.closeUntilRoot();
        }
    }

    @Override
    public void onDarkButtonClick() {
        // Toggles between running and paused. config is set before refreshText so the text matches
        // the new state. This requires onTumbleManagerReady to have run, because tumbleManager is
        // dereferenced here.
        if (DialogConfig.TumbleProgressRunningWithBackButton.INSTANCE.equals(config)) {
            config = DialogConfig.TumbleProgressPaused.INSTANCE;
            tumbleManager.pause();
            refreshText();
        } else {
            config = DialogConfig.TumbleProgressRunningWithBackButton.INSTANCE;
            tumbleManager.resume();
            refreshText();
        }
    }

    @Override
    public void onRemindMeLaterTextClick() {
        // The user's answer comes back through onDialogOkClicked with SoundLibraryTransferCancel.
        view.showDialog(DialogConfig.SoundLibraryTransferCancel.INSTANCE);
    }

    protected void onTumbleUpdate(TumbleProgressSummary tumbleProgressSummary) {
        // Example: a state such as a failure outside the valid set closes the dialog before any
        // view update.
        if (!isValidState(tumbleProgressSummary.getState())) {
            view.setResultNeutralAndExit(config);
            return;
        }
        // A paused state forces the paused config and re-inflates the content on every such
        // update. Nothing here switches back to running; only onDarkButtonClick does that.
        if (isPaused(tumbleProgressSummary.getState())) {
            config = DialogConfig.TumbleProgressPaused.INSTANCE;
            view.refreshConfig(config);
            refreshText();
        }

        if (!shouldShowTimeRemaining(tumbleProgressSummary)) {
            view.displayTimeRemaining(false);
        } else {
            // Example: a default remaining time of 100 minutes scales to 130 minutes, giving hours
            // 2 and minutes 130 % 60 = 10.
            Duration timeEstimate = Duration.ofMillis(
                    Math.round(tumbleProgressSummary.getDefaultRemainingTime().toMillis() * TIME_ESTIMATE_SCALE));
            long hours = timeEstimate.toHours();
            long minutes = timeEstimate.toMinutes() % 60;

            view.setTimeRemaining(hours, minutes);
            view.displayTimeRemaining(true);
        }

        // Dividing as double avoids integer division, and the cast truncates. For example, 2,999
        // of 12,000 bytes gives 24.99, which becomes 24. A total size of 0 gives NaN for 0 bytes,
        // which casts to 0.
        int progress = (int) ((double) tumbleProgressSummary.getTotalProgressBytes()
                / tumbleProgressSummary.getTotalTransferSize() * 100);
        view.setProgress(progress, 100);

        view.displayProgress(shouldShowProgressRing());

        // The title is localized with the device's default locale.
        view.setSoundTitle(tumbleProgressSummary.getDisplayProduct().getName(Locale.getDefault()));

        String imageUrl = tumbleProgressSummary.getDisplayProduct().getThumbnailImageURI();
        // Objects.equals also handles a null URL, so a null is forwarded only when it differs from
        // the previous value.
        if (!Objects.equals(imageUrl, lastImageUrl)) {
            lastImageUrl = imageUrl;
            view.setImageUrl(imageUrl);
        }
    }
}
