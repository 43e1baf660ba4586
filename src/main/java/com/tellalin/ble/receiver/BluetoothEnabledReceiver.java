package com.tellalin.ble.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tellalin.ble.event.permission.BluetoothDisabledEvent;
import com.tellalin.ble.event.permission.BluetoothEnabledEvent;
import com.tellalin.ble.utils.BoseBluetoothAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered for BluetoothAdapter.ACTION_STATE_CHANGED: posts BluetoothEnabledEvent when Bluetooth
 * turns on (and records when), BluetoothDisabledEvent when it turns off.
 */
public class BluetoothEnabledReceiver extends BroadcastReceiver {
    private final BoseBluetoothAdapter bluetoothAdapter;

    public BluetoothEnabledReceiver(BoseBluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            bluetoothAdapter.setLastEnabledTimestamp();
            EventBus.getDefault().post(new BluetoothEnabledEvent());
        } else if (state == BluetoothAdapter.STATE_OFF) {
            EventBus.getDefault().post(new BluetoothDisabledEvent());
        }
    }
}
