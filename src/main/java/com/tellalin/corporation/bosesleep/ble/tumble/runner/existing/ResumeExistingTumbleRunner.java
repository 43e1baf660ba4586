/*
 * Delays the base tumble runner's start by a fixed number of milliseconds and gates lifecycle
 * calls and BLE events on an atomic started flag. start schedules an RxJava timer whose completion
 * sets the flag and then runs the base start. While the flag is clear, resume and restart fall
 * back to start, and the four event handlers return false without reaching the base handlers. The
 * initial state is built from the left/right configs, and the battery check is skipped when either
 * config asks for it.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.existing;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent;
import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.corporation.bosesleep.ble.BleTransferProcess;
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleConfig;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer;
import com.tellalin.corporation.bosesleep.ble.tumble.runner.BaseTumbleRunner;
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunner;
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerState;
import com.tellalin.corporation.bosesleep.ble.tumble.runner.state.InitialState;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Starts the base runner only after an initial delay. Until then, events are ignored and
 * pause/cancel only dispose the pending delay.
 */
public class ResumeExistingTumbleRunner<T extends TumbleServer> extends BaseTumbleRunner<T> {

    private final LeftRightPair<TumbleConfig> configs;
    private final long initialDelayMillis;

    /**
     * Subscription of the pending start timer; start disposes any earlier one before replacing it,
     * so at most one delayed start is ever pending.
     */
    private Disposable delayDisposable;
    /**
     * Written in the timer callback, which runs on RxJava's computation scheduler by default, and
     * read by callers on other threads, hence atomic.
     */
    private AtomicBoolean hasStarted = new AtomicBoolean();

    public ResumeExistingTumbleRunner(LeftRightPair<T> managers,
                                      Tumble.Factory<T> tumbleFactory,
                                      BleTransferProcess.Parser<TumbleRunner> parser,
                                      LeftRightPair<TumbleConfig> configs,
                                      SoundDownloader soundDownloader,
                                      long initialDelayMillis) {
        super(managers, tumbleFactory, parser, soundDownloader);
        this.configs = configs;
        this.initialDelayMillis = initialDelayMillis;
    }

    @Override
    protected TumbleRunnerState getInitialState() {
        boolean shouldSkipBatteryCheck = configs.checkEither(TumbleConfig::shouldSkipBatteryCheck);
        return new InitialState<>(configs, managers, tumbleFactory, soundDownloader, shouldSkipBatteryCheck);
    }

    @Override
    public void start() {
        // Cleared first so events arriving during the new delay are dropped, even if the runner
        // had already started before.
        hasStarted.set(false);
        if (delayDisposable != null) {
            delayDisposable.dispose();
        }
        // Example: with initialDelayMillis 500, events are refused for 500 ms, then the flag flips
        // and the base runner starts; timer errors are only logged and leave the flag false.
        delayDisposable = Completable.timer(initialDelayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> {
                    hasStarted.set(true);
                    // The flag is set before the base start so events that start triggers are
                    // already accepted.
                    super.start();
                }, Timber::e);

    }

    @Override
    public void cancel(int stateAlarmMinutes) {
        if (delayDisposable != null) {
            delayDisposable.dispose();
        }

        // Before the timer fires the base runner has not started, so disposing the timer is the
        // whole cancel and stateAlarmMinutes goes unused.
        if (hasStarted.get()) {
            super.cancel(stateAlarmMinutes);
        }
    }

    @Override
    public void resume() {
        // A runner not yet started, whose timer is pending or was disposed by pause, re-arms the
        // full delay instead of resuming base state.
        if (!hasStarted.get()) {
            start();
        } else {
            super.resume();
        }
    }

    @Override
    public void restart() {
        // A restart before the first delayed start only schedules a new delayed start, as resume
        // does.
        if (!hasStarted.get()) {
            start();
        } else {
            super.restart();
        }

    }

    @Override
    public void pause() {
        if (delayDisposable != null) {
            delayDisposable.dispose();
        }

        // A pause before the timer fires just drops the pending start; a later resume or restart
        // calls start again.
        if (hasStarted.get()) {
            super.pause();
        }
    }

    @Override
    public boolean handleEvent(BleCharacteristicWriteEvent event) {
        // The && short-circuits, so the base handler is not called before the delayed start and
        // false reports the event as unhandled.
        return hasStarted.get() && super.handleEvent(event);
    }

    @Override
    public boolean handleEvent(BleCharacteristicNotifyEvent event) {
        return hasStarted.get() && super.handleEvent(event);
    }

    @Override
    public boolean handleEvent(BleGattException error) {
        return hasStarted.get() && super.handleEvent(error);
    }

    @Override
    public boolean handleEvent(BleDisconnectedEvent event) {
        return hasStarted.get() && super.handleEvent(event);
    }
}
