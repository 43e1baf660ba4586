package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to notify that the fumble sound is ready to be played.
 */

public class FumbleReadyEvent {
}
