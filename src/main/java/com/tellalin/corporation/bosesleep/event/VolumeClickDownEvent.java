package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to notify that the device volume was clicked down
 */

public class VolumeClickDownEvent {
}
