/*
 * Names each writable characteristic and pairs it with the service UUID and characteristic UUID it
 * lives under, drawn from the V2 and V3 constant sets. Several entries share a characteristic
 * UUID, so an entry is identified only by the full pair.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic;

import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs.V2;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs.V3;

import java.util.UUID;

public enum HypnoCharacteristicId {
    AUDIO_DATA(V2.AUDIO_SERVICE_UUID, V2.AUDIO_CHARA_UUID),
    PHONE_FREE(V2.SETTING_SERVICE_UUID, V2.SETTING_CHARA_UUID),
    CONTROL_POINT_V2(V2.DROWSY_SERVICE_UUID, V2.CONTROL_POINT_CHARA_UUID),
    OTA_COMMAND(V2.OTA_SERVICE_UUID, V2.OTA_COMMAND_CHARA_UUID),
    OTA_IMAGE_BLOCK(V2.OTA_SERVICE_UUID, V2.OTA_IMAGE_BLOCK_CHARA_UUID),
    RENAME_V2(V2.GENERAL_SERVICE_UUID, V2.RENAME_CHARA_UUID),
    /**
     * Same characteristic UUID as RENAME_V2, but under a different service.
     */
    RENAME_V3(V2.DROWSY_SERVICE_UUID, V2.RENAME_CHARA_UUID),
    /**
     * Shares its characteristic UUID with CONTROL_POINT_V2 and differs only in the service.
     */
    CONTROL_POINT_V3(V3.UPDATE_SERVICE_UUID, V2.CONTROL_POINT_CHARA_UUID),
    OTA_COMMAND_V2(V3.UPDATE_SERVICE_UUID, V3.UPDATE_BINARY_PACKET_CHARA_UUID)
    ;

    private final UUID serviceUUID;
    private final UUID characteristicUUID;

    HypnoCharacteristicId(UUID serviceUUID, UUID characteristicUUID) {
        this.serviceUUID = serviceUUID;
        this.characteristicUUID = characteristicUUID;
    }

    public UUID getServiceUUID() {
        return this.serviceUUID;
    }

    public UUID getCharacteristicUUID() {
        return this.characteristicUUID;
    }
}
