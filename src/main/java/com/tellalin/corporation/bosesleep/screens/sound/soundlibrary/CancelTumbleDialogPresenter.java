/*
 * Closes the cancel-transfer dialog as soon as the product transfer finishes. Once
 * onTumbleManagerReady supplies a TumbleManager, the presenter subscribes to updates for Product
 * tumbles. When a summary reports DONE, it sets a neutral result and exits. The subscription is
 * kept in the inherited compositeDisposable, so its lifetime follows whatever the base presenter
 * does with that container.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;
import com.tellalin.corporation.bosesleep.ble.tumble.State;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleType;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogPresenter;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.disposables.Disposable;

import java.util.Collections;

import org.threeten.bp.Clock;

import timber.log.Timber;

public class CancelTumbleDialogPresenter
        extends HypnoDialogPresenter<HypnoDialogMVP.View>
        implements CancelTumbleDialogMVP.Presenter {

    CancelTumbleDialogPresenter(AnalyticsManager analyticsManager, TouchListener touchListener, DialogConfig config, Clock clock) {
        super(analyticsManager, touchListener, config, clock);
    }

    @Override
    public void onTumbleManagerReady(TumbleManager tumbleManager) {
        // Only Product-type tumbles are watched. An error is logged through Timber and ends the
        // subscription without closing the dialog.
        Disposable disposable = tumbleManager.registerForTumbleUpdates(Collections.singletonList(TumbleType.Product))
                .subscribe(this::onTumbleUpdate, Timber::e);
        // Each call to onTumbleManagerReady adds another subscription to the shared container
        // rather than replacing an earlier one.
        compositeDisposable.add(disposable);
    }

    /**
     * If at any time we receive a DONE state, we pop ourselves out with a neutral result.
     * @param tumbleProgressSummary tumble summary object
     */
    private void onTumbleUpdate(TumbleProgressSummary tumbleProgressSummary) {
        // Running and paused states are ignored, so the dialog stays open until the transfer
        // reaches DONE.
        if (tumbleProgressSummary.getState() == State.DONE) {
            view.setResultNeutralAndExit(config);
        }
    }

}
