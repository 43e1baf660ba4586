/*
 * Static bit helpers: one checks that every given mask is fully set in an int, the other sets one
 * bit of a byte array in place.
 */
package com.tellalin.ble.utils;

public class BitwiseHelper {

    /**
     * Example: isSet(0b0110, 0b0010, 0b0100) is true; isSet(0b0110, 0b0011) is false because every
     * bit of a mask must be set. A null or empty flags array gives false.
     */
    public static boolean isSet(int val, int... flags) {
        if (flags == null || flags.length == 0) {
            return false;
        } else {
            for (int flag : flags) {
                if ((val & flag) != flag) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Changes the passed array and returns that same array; bitPosition 0 is the lowest bit.
     */
    public static byte[] setBit(byte[] array, int bytePosition, int bitPosition) {
        byte bitMap = (byte) (1 << bitPosition);
        array[bytePosition] = (byte) (array[bytePosition] | bitMap);
        return array;
    }
}
