/*
 * Delivers a payload to a single callback once a fixed delay has passed. Calling start() again
 * before the delay ends cancels the pending run, so only the latest payload is delivered. The
 * callback may be set or replaced at any time, and it is read only when the delay ends. stop()
 * cancels any pending run without delivering anything.
 */
package com.tellalin.corporation.bosesleep.util;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ResettableTimer<T> {
    private final Completable timer;
    private Disposable timerDisposable;

    private Callback<T> callback;

    public ResettableTimer(long time, TimeUnit unit) {
        // Completable.timer is cold, so each subscribe in start() begins a fresh countdown. It
        // runs on RxJava's computation scheduler, which means onTimerComplete is called on that
        // thread.
        timer = Completable.timer(time, unit);
    }

    /**
     * Start the timer with a payload that will be returned in onTimerComplete(...)
     */
    public void start(final T payload) {
        // Disposing the earlier subscription stops its payload from arriving after the new one.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        Single<T> doAfter = Single.just(payload);

        timerDisposable = timer.andThen(doAfter)
                .subscribe(callback -> {
                    if (this.callback != null){
                        // stop() runs before the callback, so isRunning() is false inside the
                        // callback, and a start() made from the callback is not cancelled
                        // afterwards. Here the lambda parameter holds the payload.
                        stop();
                        this.callback.onTimerComplete(callback);
                    }
                }, Timber::e);
    }

    public void stop() {
        Timber.d("Stopping timer");
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            // The reference is cleared only when a live run was disposed, and isRunning() treats
            // null and disposed alike.
            this.timerDisposable = null;
        }
    }

    public void reset(final T payload) {
        Timber.d("Resetting Timer");
        // A reset behaves exactly like start(), cancelling the pending run and starting a full new
        // delay.
        start(payload);
    }

    public boolean isRunning() {
        return timerDisposable != null && !timerDisposable.isDisposed();
    }

    public void setTimerCallback(Callback<T> callback) {
        this.callback = callback;
    }

    public interface Callback<T> {
        void onTimerComplete(final T callbackValue);
    }
}
