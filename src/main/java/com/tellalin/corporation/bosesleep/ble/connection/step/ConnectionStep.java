/*
 * Base for one stage of a connection sequence: run registers the step on an event bus, starts the
 * subclass request and merges it with a polling timeout. Subclasses report the outcome through
 * markStepCompleted or markStepFailed from their event handlers, and either one unregisters the
 * step. The returned Completable finishes only once the success flag is seen. Otherwise it errors
 * after the timeout, which also marks the step failed.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.EventBusExtensions;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public abstract class ConnectionStep {
    private static final int DEFAULT_TIMEOUT_SECONDS = 20;

    protected final HypnoBleManager bleManager;
    protected ConnectionStepCallbacks callbacks;

    private EventBus eventBus;

    /**
     * Volatile because event handlers set it while the interval ticks read it on RxJava's
     * computation scheduler.
     */
    private volatile boolean success = false;

    /**
     * Polls every 500 ms, and skipWhile drops ticks until success, so the timeout fires only when
     * no tick passes within getTimeoutSeconds; a step completed 3 s in lets the next tick through
     * and succeeds. getTimeoutSeconds is read here during construction, so overrides must not rely
     * on subclass instance fields.
     */
    private final Single<Long> timeoutSingle = Observable.interval(500L, TimeUnit.MILLISECONDS)
            .skipWhile(__ -> !isSuccessful()) // Skip until success is true
            .timeout(getTimeoutSeconds(), TimeUnit.SECONDS) // Timeout if not received before timeout expires
            .firstOrError();

    private final Completable timeoutCompletable = Completable.fromSingle(timeoutSingle)
            .doOnError(throwable -> markStepFailed());

    protected ConnectionStep(HypnoBleManager bleManager) {
        this.bleManager = bleManager;
    }

    protected void markStepCompleted() {
        Timber.tag("BLE@").d("%s: Step `%s` marked as complete", bleManager.getVariant(), this.getClass().getSimpleName());
        success = true;

        EventBusExtensions.safeUnregister(eventBus, this);
    }

    protected void markStepFailed() {
        Timber.tag("BLE@").d("%s: Step `%s` marked as failed", bleManager.getVariant(), this.getClass().getSimpleName());
        success = false;

        EventBusExtensions.safeUnregister(eventBus, this);
    }

    private boolean isSuccessful() {
        return success;
    }

    public final Completable run(EventBus eventBus, ConnectionStepCallbacks callbacks) {
        this.eventBus = eventBus;
        this.callbacks = callbacks;

        // Registering before the request runs on subscription means the step is already listening
        // when the request's events arrive.
        EventBusExtensions.safeRegister(eventBus, this);

        Timber.tag("BLE@").d("%s: Running connection step `%s` with timeout %d", bleManager.getVariant(), this.getClass().getName(), getTimeoutSeconds());

        // The merged Completable completes only when both the request and the timeout poll
        // complete, and errors if either errors.
        return runInternal().mergeWith(timeoutCompletable);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }

    public abstract ConnectionStep deepCopy(HypnoBleManager bleManager);

    protected abstract Completable runInternal();

    protected int getTimeoutSeconds() {
        return DEFAULT_TIMEOUT_SECONDS;
    }
}
