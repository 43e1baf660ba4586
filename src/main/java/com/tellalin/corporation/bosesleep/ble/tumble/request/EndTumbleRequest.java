/*
 * Uses the same 4-byte little-endian cluster index payload as ConfirmClusterRequest; only the
 * caller-supplied opcode sets the two apart.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request;

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId;

public class EndTumbleRequest extends ConfirmClusterRequest {
    public EndTumbleRequest(HypnoCharacteristicId soundPropertiesCharacteristicId, CpcOpCode opCode, int clusterIndex) {
        super(soundPropertiesCharacteristicId, opCode, clusterIndex);
    }
}
