/*
 * Has no fields or methods, so only its type distinguishes it from other events.
 */
package com.tellalin.ble.event.permission;

public class BluetoothEnabledEvent {}
