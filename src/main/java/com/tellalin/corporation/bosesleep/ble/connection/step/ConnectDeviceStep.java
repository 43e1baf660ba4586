/*
 * Connects to one scanned device and turns the resulting connection events into step success or
 * failure, with a longer timeout than the default. Running the step asks the manager to connect.
 * Completion then waits for a connected or disconnected event whose address matches the scanned
 * device. Success reports the connected variant with the cached firmware version. Every failure
 * path, including the base timeout, reports a disconnection for the variant.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.event.gatt.BleConnectedEvent;
import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.ble.utils.Variant;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;

import io.reactivex.Completable;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class ConnectDeviceStep extends ConnectionStep {
    private static final int CONNECTING_TIMEOUT_SECONDS = 60;

    private final ScannedBoseBluetoothDevice device;

    public ConnectDeviceStep(HypnoBleManager bleManager, ScannedBoseBluetoothDevice device) {
        super(bleManager);

        this.device = device;
    }

    @Override
    protected Completable runInternal() {
        // The connect call is deferred until the Completable is subscribed, which happens after
        // the base class has registered this step for events.
        return Completable.fromAction(() -> bleManager.connectBleDevice(device));
    }

    @Override
    protected void markStepCompleted() {
        super.markStepCompleted();

        FirmwareVersion budFirmwareVersion = bleManager.getCachedBudState().getBudFirmwareVersion();

        // Only the left and right variants are reported; any other variant value produces no
        // connection change callback.
        if (bleManager.getVariant() == Variant.VARIANT_LEFT) {
            callbacks.onDeviceConnectionChange(new ConnectionChange.DeviceConnectedToBle(Variant.VARIANT_LEFT, budFirmwareVersion));
        } else if (bleManager.getVariant() == Variant.VARIANT_RIGHT) {
            callbacks.onDeviceConnectionChange(new ConnectionChange.DeviceConnectedToBle(Variant.VARIANT_RIGHT, budFirmwareVersion));
        }
    }

    @Override
    protected void markStepFailed() {
        super.markStepFailed();
        // The base timeout also ends in this override, so a connection that never comes up is
        // reported as a disconnection of the variant.
        if (bleManager.getVariant() == Variant.VARIANT_LEFT) {
            callbacks.onDeviceConnectionChange(new ConnectionChange.DeviceDisconnected(Variant.VARIANT_LEFT));
        } else if (bleManager.getVariant() == Variant.VARIANT_RIGHT) {
            callbacks.onDeviceConnectionChange(new ConnectionChange.DeviceDisconnected(Variant.VARIANT_RIGHT));
        }
    }

    @Subscribe
    public void onBleConnectedEvent(BleConnectedEvent event) {
        // Events for other addresses are ignored, so a connection of a different device does not
        // finish this step.
        if (event.getAddress().equals(device.getAddress())) {
            // A link that comes up with an incompatible bud counts as a failure, after the
            // callbacks are told about the incompatibility.
            if (bleManager.isBudCompatibleWithApp()) {
                Timber.tag("BLE@").d("Connected to %s device", bleManager.getVariant());
                markStepCompleted();
            } else {
                callbacks.onBudsIncompatibleWithApp();
                markStepFailed();
            }
        }
    }

    @Subscribe
    public void onBleDisconnectedEvent(BleDisconnectedEvent event) {
        // A disconnect event with a null address is skipped before the comparison.
        if (event.getAddress() != null && event.getAddress().equals(device.getAddress())) {
            Timber.tag("BLE@").e("Disconnected from %s device", bleManager.getVariant());
            markStepFailed();
        }
    }

    @Override
    public ConnectionStep deepCopy(HypnoBleManager bleManager) {
        // The copy targets the new manager but reuses the same scanned device.
        return new ConnectDeviceStep(bleManager, this.device);
    }

    @Override
    protected int getTimeoutSeconds() {
        return CONNECTING_TIMEOUT_SECONDS;
    }
}
