/*
 * Follows settings, notifications and log reads for the one bud handled by its BLE manager; the
 * event-bus subscriber methods pass read and notify events to the manager's parser with a shared
 * callback object. When a settings notification reports new logs, it reads the bud's EEPROM log
 * one chunk at a time, passes each chunk as a FirmwareEventLog to its callback and requests the
 * next until the bud reports the end. The two flags make sure only one read runs at a time while
 * still remembering logs that arrive mid-read. It also reports battery levels to analytics
 * whenever the bud goes into or out of its case, and hourly after a settings read.
 */
package com.tellalin.corporation.bosesleep.util.logging;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent;
import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser;
import com.tellalin.corporation.bosesleep.ble.characteristic.DiagnosticResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Streams firmware log events from one Ble Manager into the file logger and tracks
 * battery analytics for that bud.
 */
public class SettingsLogger {
    public interface LoggingCallbacks {
        void log(FirmwareEventLog log);
    }

    /**
     * True from beginReadingLogs until the bud reports the end or a GATT error for this bud
     * arrives; it blocks overlapping reads.
     */
    private boolean currentlyReading = false;
    /**
     * Set when a notification reports new logs; it stays true if a read was already running, so
     * didFinishReadingLogs starts another pass.
     */
    private boolean hasNewLogs = false;
    private final HypnoBleManager manager;
    private final AnalyticsManager analyticsManager;
    private final LoggingCallbacks loggerCallbacks;
    /**
     * Null until the first settings notification, so the first notification always counts as a
     * transition.
     */
    private Boolean wasInCase;
    private Disposable batteryDisposable;
    private final Clock clock;

    SettingsLogger(HypnoBleManager manager, AnalyticsManager analyticsManager, LoggingCallbacks loggingCallbacks, Clock clock) {
        this.manager = manager;
        this.analyticsManager = analyticsManager;
        this.loggerCallbacks = loggingCallbacks;
        this.clock = clock;
    }

    @Subscribe
    public void onBleCharacteristicRead(BleCharacteristicReadEvent event) {
        manager.parse(event, callbacks);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleGattException(BleGattException exception) {
        // Errors for other devices are ignored; for this bud, clearing the flag lets a stalled
        // read be started again.
        if(!Objects.equals(exception.getTargetAddress(), manager.getAddress())) {
            return;
        }

        currentlyReading = false;
    }

    @Subscribe
    public void onDisconnectedEvent(BleDisconnectedEvent event) {
        // Only this bud's disconnect stops the hourly battery timer.
        if(event.getAddress() != null && manager.getAddress() != null && manager.getAddress().equals(event.getAddress())) {
            stopBatteryTracking();
        }
    }

    @Subscribe
    public void onBleCharacteristicNotified(BleCharacteristicNotifyEvent event) {
        manager.parse(event, callbacks);
    }

    private final BleCharacteristicParser.Callbacks callbacks = new BleCharacteristicParser.Callbacks() {
        @Override
        public void onSettingsNotification(String deviceAddress, BudSettingsCharacteristic settings) {
            SettingsLogger.this.onSettingsChanged(settings);
        }

        @Override
        public void onSettingsRead(String deviceAddress, BudSettingsCharacteristic settings, UUID transactionId) {
            SettingsLogger.this.onSettingsRead();
        }

        @Override
        public void onReadLogs(String deviceAddress, DiagnosticResponse response) {
            // Each non-final chunk is logged and immediately followed by a request for the next,
            // so the read loops until the bud marks it finished.
            if (response.isFinishedReading()) {
                SettingsLogger.this.didFinishReadingLogs();
            } else {
                loggerCallbacks.log(new FirmwareEventLog(ZonedDateTime.now(clock), manager.getAddress(), manager.getSiblingId(),
                        manager.getLocalName(), manager.getId(), response.toHexString()));
                manager.readEepromLog();
            }
        }
    };

    private void onSettingsChanged(BudSettingsCharacteristic settings) {
        boolean isInCase = settings.isBudInCase();

        // In-case transitions report the cached battery status (null is sent as 0), while
        // out-of-case transitions report the level from the settings. For example, null→true and
        // false→true track in-case, true→false tracks out-of-case, and a repeated state tracks
        // nothing.
        if(isInCase && (wasInCase == null || !wasInCase)) {
            Integer batteryLevel = manager.getCachedBudState().getBatteryStatus();
            analyticsManager.trackBatteryLevelInCase(
                ZonedDateTime.now(clock),
                batteryLevel == null ? 0 : batteryLevel,
                manager.getVariant()
            );
        } else if(!isInCase && (wasInCase == null || wasInCase)) {
            analyticsManager.trackBatteryLevel(settings.getBatteryLevel(), manager.getVariant());
        }

        wasInCase = isInCase;

        // Logs are read only while the bud is out of the case and connected; otherwise any pending
        // new-log flag is cleared.
        if(settings.getHasNewLogs() && !settings.isBudInCase() && manager.getCachedBudState().isBudConnected()) {
            hasNewLogs = true;
            beginReadingLogs();
        }
        else {
            hasNewLogs = false;
        }
    }

    private void onSettingsRead() {
        startBatteryTracking();
    }

    private void startBatteryTracking() {
        // At most one timer runs at a time; a disposed one is replaced, and the first tick fires
        // one hour after subscribing.
        if(batteryDisposable == null || batteryDisposable.isDisposed()) {
            batteryDisposable = Observable.interval(1, TimeUnit.HOURS)
                .subscribe(tick -> trackBattery(), Timber::e);
        }
    }

    /**
     * Skipped while disconnected; a null cached battery status is reported as 0.
     */
    private void trackBattery() {
        if(manager.isConnected()) {
            Integer batteryLevel = manager.getCachedBudState().getBatteryStatus();
            analyticsManager.trackBatteryInterval(
                batteryLevel == null ? 0: batteryLevel,
                manager.getVariant()
            );
        }
    }

    private void stopBatteryTracking() {
        if(batteryDisposable != null) {
            batteryDisposable.dispose();
        }
    }

    private void beginReadingLogs() {
        if(currentlyReading) {
            Timber.w("%s logger is already in progress!", manager.getId());
            return;
        }

        currentlyReading = true;
        // Cleared here so that only notifications arriving during this read cause a follow-up
        // pass.
        hasNewLogs = false;
        manager.readEepromLog();
    }

    private void didFinishReadingLogs() {
        Timber.d("%s logger finished reading logs", manager.getId());
        currentlyReading = false;

        if(hasNewLogs) {
            Timber.d("%s logger has new logs to read", manager.getId());
            beginReadingLogs();
        }
    }
}
