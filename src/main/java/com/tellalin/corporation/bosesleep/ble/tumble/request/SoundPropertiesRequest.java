/*
 * Sends an index as a 2-byte little-endian payload, encoded once when the request is created.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request;

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SoundPropertiesRequest extends BaseTumbleRequest {
    private final byte[] payload;

    /**
     * The char index covers 0 to 65535. For example, index 300 (0x12C) encodes as 2C 01.
     */
    public SoundPropertiesRequest(HypnoCharacteristicId soundPropertiesCharacteristicId, CpcOpCode opCode, char index) {
        super(soundPropertiesCharacteristicId, opCode);
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putChar(index);
        payload = buffer.array();
    }

    @Override
    protected byte[] getPayload() {
        // Hands out the stored array itself rather than a copy.
        return payload;
    }
}
