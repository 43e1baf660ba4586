/*
 * Holds the two-byte start and end OTA commands, plus the hex-text values that turn phone-free
 * mode on and off.
 */
package com.tellalin.corporation.bosesleep.util;

public class DrowsyCommands {
    public static final byte[] START_OTA = new byte[] { 1, 1 };
    public static final byte[] END_OTA = new byte[] { 3, 1 };

    public static final String PHONE_FREE_ENABLE = "01000000";
    public static final String PHONE_FREE_DISABLE = "00000000";

}
