package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to notify that the state of an alarm has been changed.
 */
public class AlarmStateUpdateEvent {
}
