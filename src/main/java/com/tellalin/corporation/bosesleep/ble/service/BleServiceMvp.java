/*
 * Contract between the BLE service and its presenter. The service side is an empty marker. The
 * presenter manages connection-step clients, connects a left and a right scanned device, reacts to
 * start, stop and termination, and receives scan results.
 */
package com.tellalin.corporation.bosesleep.ble.service;

import com.tellalin.ble.action.DrowsyBleScanner;
import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks;

public interface BleServiceMvp {

    interface Service {

    }

    interface Presenter extends DrowsyBleScanner.ResultListener {

        void addClient(ConnectionStepCallbacks client);

        void removeClient(ConnectionStepCallbacks client);

        void connectToDevices(ScannedBoseBluetoothDevice leftDevice, ScannedBoseBluetoothDevice rightDevice);

        void onApplicationTerminated();

        void onStartCommand();

        void onStopCommand();

    }
}
