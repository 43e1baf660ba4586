/*
 * Wraps a Tumble so that the response callbacks a server makes become
 * BleCharacteristicNotifyEvents on the EventBus. Each event is posted delayMillis later and tagged
 * with one characteristic UUID and device address. The event carries response.asBytes(), so bus
 * subscribers receive it in the same form as a notification from a device. These response
 * callbacks never reach the delegate directly. Transfer state, event handling, run, cancel and the
 * start and resume checks are all read from or passed to the delegate.
 */
package com.tellalin.corporation.bosesleep.ble.tumble;

import android.annotation.SuppressLint;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent;
import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleSoundPropertiesResponse;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse;

import io.reactivex.Completable;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts tumble server responses as delayed BLE notify events on the event bus;
 * all other calls are passed on to the delegate tumble.
 */
@SuppressLint({"RxLeakedSubscription", "RxSubscribeOnError", "CheckResult"})
public class TumbleEventBusBridge implements Tumble {

    private final EventBus eventBus;
    private final UUID characteristicUUID;
    private final String deviceAddress;
    // Delay before every posted notification. Completable.timer runs on RxJava's computation
    // scheduler by default, so the post happens on a background thread, not the caller's.
    private final long delayMillis;
    // Owns all transfer state: every getter, handleEvent and lifecycle call goes to it.
    private final Tumble delegate;

    public TumbleEventBusBridge(EventBus eventBus, UUID characteristicUUID, String deviceAddress, long delayMillis, Tumble delegate) {
        this.eventBus = eventBus;
        this.characteristicUUID = characteristicUUID;
        this.deviceAddress = deviceAddress;
        this.delayMillis = delayMillis;
        this.delegate = delegate;
    }

    @Override
    public Tumble update(long startTime, int byteOffset, boolean hasPendingCrc, boolean completed) {
        // Only a pending CRC is passed on. The delegate is then updated with its own start time
        // and byte offset, and the startTime and byteOffset arguments are ignored. The bridge
        // returns itself rather than the delegate's result, so callers keep routing through it.
        if (hasPendingCrc) {
            delegate.update(delegate.getStartTime(), delegate.getInitialByteOffset(), true, completed);
        }
        return this;
    }

    @Override
    public long getStartTime() {
        return delegate.getStartTime();
    }

    @Override
    public void onConnectionParameterResponse(ConnectionParameterChangeResponse response) {
        // The subscription is not kept, so each scheduled post fires after the delay regardless of
        // later calls such as cancel. response.asBytes() runs when the timer fires, not when the
        // callback is made.
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress)));
    }

    @Override
    public void onDevicePropertiesResponse(TumbleDevicePropertiesResponse response) {
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress)));
    }

    @Override
    public void onSoundPropertiesResponse(TumbleSoundPropertiesResponse response) {
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress)));
    }

    @Override
    public void onCreateSound(TumbleResponse response) {
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress)));
    }

    @Override
    public void onStartTumble(TumbleResponse response) {
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress)));
    }

    @Override
    public void onSoundDeleted(TumbleResponse response) {
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress)));
    }

    @Override
    public void onTumbleStateResponse(TumbleStateResponse response) {
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress)));
    }

    @Override
    public void onBlockComplete() {
        // Flow-control callbacks have no response object, so one is built at fire time with the
        // matching status and the TUMBLE_FLOW_CONTROL opcode. The four methods that follow differ
        // only in that status.
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> {
                    TumbleResponse response = new TumbleResponse(TumbleResponse.Status.BLOCK_COMPLETE, CpcOpCodeV5.TUMBLE_FLOW_CONTROL);
                    eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress));
                });
    }

    @Override
    public void onBlockTimeout() {
        // A block timeout is reported through the bus as a BLOCK_TIMEOUT flow-control
        // notification, with the same delay.
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> {
                    TumbleResponse response = new TumbleResponse(TumbleResponse.Status.BLOCK_TIMEOUT, CpcOpCodeV5.TUMBLE_FLOW_CONTROL);
                    eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress));
                });
    }

    @Override
    public void onTimeout() {
        // A general timeout becomes a TIMEOUT status under the flow-control opcode, not a separate
        // opcode.
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> {
                    TumbleResponse response = new TumbleResponse(TumbleResponse.Status.TIMEOUT, CpcOpCodeV5.TUMBLE_FLOW_CONTROL);
                    eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress));
                });
    }

    @Override
    public void onClusterComplete() {
        // Posted in place of a block-complete notification when a write crosses a cluster
        // boundary.
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> {
                    TumbleResponse response = new TumbleResponse(TumbleResponse.Status.CLUSTER_COMPLETE, CpcOpCodeV5.TUMBLE_FLOW_CONTROL);
                    eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress));
                });
    }

    @Override
    public void onFileComplete() {
        // Can be scheduled right after a cluster or block notification for the same write. Both
        // timers use the same delay, so nothing here fixes the order in which the two posts land.
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() ->  {
                    TumbleResponse response = new TumbleResponse(TumbleResponse.Status.FILE_COMPLETE, CpcOpCodeV5.TUMBLE_FLOW_CONTROL);
                    eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress));
                });
    }

    @Override
    public void onClusterConfirmed(TumbleResponse response) {
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress)));
    }

    @Override
    public void onCancelTumble(TumbleResponse response) {
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress)));
    }

    @Override
    public void onEndTumbleSuccess(TumbleEndSuccessResponse response) {
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress)));
    }

    @Override
    public void onEndTumbleError(TumbleEndErrorResponse response) {
        Completable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribe(() -> eventBus.post(new BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress)));
    }

    @Override
    public void onServerDisconnected() {
        // Disconnects and errors go straight to the delegate with no delay, so they can arrive
        // before notifications that are already scheduled.
        delegate.onServerDisconnected();
    }

    @Override
    public void onError(TumbleResponse.Status status) {
        delegate.onError(status);
    }

    @Override
    public int getInitialByteOffset() {
        return delegate.getInitialByteOffset();
    }

    @Override
    public TumbleSound getSound() {
        return delegate.getSound();
    }

    @Override
    public boolean inProgress() {
        return delegate.inProgress();
    }

    @Override
    public void setTumbleListener(TumbleListener tumbleListener) {
        delegate.setTumbleListener(tumbleListener);
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean handleEvent(BleCharacteristicWriteEvent event) {
        // Incoming BLE events go straight to the delegate; the bridge itself subscribes to nothing
        // on the bus.
        return delegate.handleEvent(event);
    }

    @Override
    public boolean handleEvent(BleCharacteristicNotifyEvent event) {
        return delegate.handleEvent(event);
    }

    @Override
    public boolean handleEvent(BleGattException event) {
        return delegate.handleEvent(event);
    }

    @Override
    public boolean handleEvent(BleDisconnectedEvent event) {
        return delegate.handleEvent(event);
    }

    @Override
    public void run() {
        // The delegate drives the transfer; the bridge only changes how responses come back.
        delegate.run();
    }

    @Override
    public boolean canResume() {
        return delegate.canResume();
    }

    @Override
    public boolean canStart() {
        return delegate.canStart();
    }

    @Override
    public boolean shouldSkipBatteryCheck() { return delegate.shouldSkipBatteryCheck(); }
}
