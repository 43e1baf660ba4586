package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to notify that the fumble sound has finished playing.
 */
public class FumbleDoneEvent {
}
