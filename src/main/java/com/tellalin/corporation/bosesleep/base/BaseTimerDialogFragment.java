/*
 * Dialog that calls windowTimedOut sixty seconds after it starts, unless it is stopped, cancelled
 * or dismissed first. Each onStart begins a new countdown.
 */
package com.tellalin.corporation.bosesleep.base;

import android.content.DialogInterface;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public abstract class BaseTimerDialogFragment extends BaseDialogFragment {
    private static final int SIXTY_SECONDS = 60;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onStart() {
        super.onStart();

        // The timer counts on the io scheduler and fires on the main thread. For example, if the
        // dialog is stopped at 40 s and started again, windowTimedOut runs 60 s after the restart,
        // not 20 s.
        disposables.add(Completable.timer(SIXTY_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::windowTimedOut, Timber::e));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the pending timer but keeps the container usable for the next onStart.
        disposables.clear();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        disposables.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        disposables.clear();
    }

    public abstract void windowTimedOut();
}
