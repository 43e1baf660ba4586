package com.tellalin.corporation.bosesleep.util.crc;

import java.util.zip.CRC32;

/**
 * The standard CRC-32 (the one zip uses), as an unsigned value in the low 32 bits.
 */
public class DefaultCrcProvider implements CrcProvider {
    @Override
    public long getCrc(byte[] data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        return crc32.getValue();
    }
}
