/*
 * Fixed GATT write commands, each pairing a target characteristic with a ready-made payload, so
 * callers can send common commands without building bytes. Payloads come either from a hex string
 * decoded when the enum loads or from an op code's asBytes(). The service and characteristic UUIDs
 * are looked up through the stored HypnoCharacteristicId. Every preset reports that duplicates are
 * not allowed and that earlier queued writes are kept.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic;

import static com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId.CONTROL_POINT_V2;
import static com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId.CONTROL_POINT_V3;
import static com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId.OTA_COMMAND;
import static com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId.PHONE_FREE;

import com.tellalin.ble.utils.BleCharacteristic;
import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.corporation.bosesleep.ble.characteristic.v2.CpcOpCodeV2;
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3;
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5;
import com.tellalin.corporation.bosesleep.ble.characteristic.v9.CpcOpCodeV9;
import com.tellalin.corporation.bosesleep.util.DrowsyCommands;

import java.util.UUID;

public enum CharacteristicPresets implements BleCharacteristic {

    /**
     * The hex string is decoded once at enum load into four bytes, so ENABLE sends 01 00 00 00 and
     * DISABLE sends 00 00 00 00.
     */
    PHONE_FREE_ENABLE(PHONE_FREE, "01000000"),
    PHONE_FREE_DISABLE(PHONE_FREE, "00000000"),
    /**
     * Most presets write to the version 3 control point but take op codes from the V2, V3, V5 or
     * V9 sets, so the payload comes from the op code enum and not from the characteristic.
     */
    READ_EEPROM_LOG_V2(CONTROL_POINT_V2, CpcOpCodeV2.EEPROM_LOG.asBytes()),
    READ_EEPROM_LOG_V3(CONTROL_POINT_V3, CpcOpCodeV3.EEPROM_LOG.asBytes()),
    END_OTA(OTA_COMMAND, DrowsyCommands.END_OTA),
    END_OTA_V2(CONTROL_POINT_V3, CpcOpCodeV3.FUMBLE_ACTIVATE.asBytes()),
    CANCEL_OTA(CONTROL_POINT_V3, CpcOpCodeV3.FUMBLE_ABORT.asBytes()),
    TUMBLE_QUERY_DEVICE_PROPERTIES(CONTROL_POINT_V3, CpcOpCodeV5.TUMBLE_QUERY_DEVICE.asBytes()),
    TUMBLE_CANCEL(CONTROL_POINT_V3, CpcOpCodeV5.TUMBLE_CANCEL.asBytes()),
    TUMBLE_QUERY_STATE(CONTROL_POINT_V3, CpcOpCodeV5.TUMBLE_QUERY_STATE.asBytes()),
    CANCEL_PLAY_IN_FUTURE(CONTROL_POINT_V3, CpcOpCodeV9.CANCEL_PLAY_IN_FUTURE.asBytes()),
    CHECK_CURRENT_PLAY_IN_FUTURE_TIME(CONTROL_POINT_V3, CpcOpCodeV9.CHECK_CURRENT_PLAY_IN_FUTURE_TIME.asBytes());

    private final HypnoCharacteristicId id;
    private final byte[] data;

    /**
     * Hex strings are converted here, so a malformed string surfaces when the enum class first
     * loads.
     */
    CharacteristicPresets(HypnoCharacteristicId id, String data) {
        this.id = id;
        this.data = ByteArrayUtils.hexStringToByteArray(data);
    }

    /**
     * Keeps the given array as is; getData returns that same array, so a caller that modifies it
     * changes the preset for everyone.
     */
    CharacteristicPresets(HypnoCharacteristicId id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public UUID getServiceUUID() {
        return id.getServiceUUID();
    }

    @Override
    public UUID getCharacteristicUUID() {
        return id.getCharacteristicUUID();
    }

    @Override
    public byte[] getData() {
        return data;
    }

    /**
     * Both queue flags are false for every preset, so a repeated preset is not queued twice and
     * earlier entries stay.
     */
    @Override
    public boolean allowDuplicates() {
        return false;
    }

    @Override
    public boolean shouldRemovePrevious() {
        return false;
    }
}
