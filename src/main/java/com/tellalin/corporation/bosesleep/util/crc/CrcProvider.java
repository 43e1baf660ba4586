/*
 * Contract for computing a checksum over a byte array, returned as a long.
 */
package com.tellalin.corporation.bosesleep.util.crc;

public interface CrcProvider {
    long getCrc(byte[] data);
}
