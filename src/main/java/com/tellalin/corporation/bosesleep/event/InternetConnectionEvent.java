package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to notify the app that the Internet connection has been restored or dropped
 */

public class InternetConnectionEvent {
    /**
     * True means the connection came back; false means it was lost.
     */
    public boolean connected;

    public InternetConnectionEvent(boolean connected) {
        this.connected = connected;
    }
}
