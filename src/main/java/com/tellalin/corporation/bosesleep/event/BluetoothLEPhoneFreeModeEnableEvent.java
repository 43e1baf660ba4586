package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to trigger phone free mode activation
 */

public class BluetoothLEPhoneFreeModeEnableEvent {
}
