package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to notify any listeners that a previously connected device has been found.
 */
public class PreviouslyConnectedDeviceFoundEvent {
}
