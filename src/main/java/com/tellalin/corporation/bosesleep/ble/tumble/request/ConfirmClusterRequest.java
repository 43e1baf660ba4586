/*
 * Sends a cluster index as its payload. The index is encoded once, at construction, as 4
 * little-endian bytes.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request;

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ConfirmClusterRequest extends BaseTumbleRequest {
    private final byte[] payload;

    public ConfirmClusterRequest(HypnoCharacteristicId soundPropertiesCharacteristicId, CpcOpCode opCode, int clusterIndex) {
        super(soundPropertiesCharacteristicId, opCode);
        // Example: clusterIndex 258 (0x102) encodes as bytes 02 01 00 00.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(clusterIndex);
        payload = buffer.array();
    }

    @Override
    protected byte[] getPayload() {
        // Returns the stored array itself, so any change a caller makes shows up in later sends.
        return payload;
    }
}
