package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to notify that the fumble download has completed.
 */

public class FumbleDownloadCompletedEvent {
}
