/*
 * Holds the identifier strings and display suffixes that tell the left and right devices apart.
 */
package com.tellalin.ble.utils;

public class DrowsyConstants {

    /**
     * "01" marks left and "00" marks right; each goes with the suffix of the same side below.
     */
    public static final String LEFT_DEVICE_IDENTIFIER = "01";
    public static final String RIGHT_DEVICE_IDENTIFIER = "00";

    public static final String LEFT_DEVICE_SUFFIX = "Left";
    public static final String RIGHT_DEVICE_SUFFIX = "Right";
}
