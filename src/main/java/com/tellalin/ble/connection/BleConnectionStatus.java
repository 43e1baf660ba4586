/*
 * Holds the integer codes for a disconnected link and a connected link.
 */
package com.tellalin.ble.connection;

public class BleConnectionStatus {

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
}
