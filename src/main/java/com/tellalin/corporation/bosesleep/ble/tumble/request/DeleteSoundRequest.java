/*
 * Sends a sound id as a 2-byte little-endian payload, built once at construction.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request;

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DeleteSoundRequest extends BaseTumbleRequest {
    private final byte[] payload;

    /**
     * Because soundId is a char, ids cover 0 to 65535. For example, id 5 encodes as 05 00 and id
     * 300 (0x12C) as 2C 01.
     */
    public DeleteSoundRequest(HypnoCharacteristicId soundPropertiesCharacteristicId, CpcOpCode opCode, char soundId) {
        super(soundPropertiesCharacteristicId, opCode);
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putChar(soundId);
        payload = buffer.array();
    }

    @Override
    protected byte[] getPayload() {
        return payload;
    }
}
