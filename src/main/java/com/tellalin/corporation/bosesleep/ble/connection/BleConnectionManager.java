/*
 * Declares the contract for linking a left and a right device. It covers connecting both at once
 * or one side at a time, reconnecting either side, cancelling pending connections, and setting
 * both the post-connection handshake queue and the step callbacks.
 */
package com.tellalin.corporation.bosesleep.ble.connection;

import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStep;
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks;

import java.util.Queue;

public interface BleConnectionManager {
    void connectToDevices(ScannedBoseBluetoothDevice leftDevicePair, ScannedBoseBluetoothDevice rightDevicePair);

    void connectLeftDevice(ScannedBoseBluetoothDevice leftDevicePair);

    void connectRightDevice(ScannedBoseBluetoothDevice rightDevicePair);

    /**
     * Reconnect comes both without arguments and with a device for one side. The argument-free
     * forms leave the choice of device to the implementation.
     */
    void reconnectLeftDevice();

    void reconnectRightDevice();

    void reconnectLeftDevice(ScannedBoseBluetoothDevice leftDevicePair);

    void reconnectRightDevice(ScannedBoseBluetoothDevice rightDevicePair);

    void setDevices(ScannedBoseBluetoothDevice leftDevicePair, ScannedBoseBluetoothDevice rightDevicePair);

    void cancelOngoingConnections();

    void setPostConnectionHandshake(Queue<ConnectionStep> postConnectionHandshake);

    void registerConnectionCallbacks(ConnectionStepCallbacks connectionStepCallbacks);
}
