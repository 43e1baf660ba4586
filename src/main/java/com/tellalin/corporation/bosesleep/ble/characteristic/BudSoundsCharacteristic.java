/*
 * Holds a set of sound ids, either given directly or parsed from a characteristic value as
 * consecutive little-endian unsigned 16-bit numbers.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.Set;

public class BudSoundsCharacteristic {
    private final Set<Integer> soundIds;

    public BudSoundsCharacteristic(Set<Integer> soundIds) {
        this.soundIds = soundIds;
    }

    public BudSoundsCharacteristic(byte[] value) {
        soundIds = new HashSet<>();
        ByteBuffer buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
        // A trailing odd byte is skipped and duplicates collapse in the set; bytes 0x01 0x00 0xFF
        // 0xFF give the ids 1 and 65535.
        while (buffer.remaining() >= Short.BYTES) {
            soundIds.add(Short.toUnsignedInt(buffer.getShort()));
        }
    }

    public Set<Integer> getSoundIds() {
        return soundIds;
    }
}
