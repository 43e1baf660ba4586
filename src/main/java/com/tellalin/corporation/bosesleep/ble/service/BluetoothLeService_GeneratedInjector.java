/*
 * Declares the hook through which the service receives its injected fields.
 */
package com.tellalin.corporation.bosesleep.ble.service;

public interface BluetoothLeService_GeneratedInjector {
  void injectBluetoothLeService(BluetoothLeService bluetoothLeService);
}
