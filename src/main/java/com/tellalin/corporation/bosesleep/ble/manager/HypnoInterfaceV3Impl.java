/*
 * Adapts the V2 device protocol to the next generation by overriding only what differs. rename
 * writes to the RENAME_V3 id, connection interval requests use the V3 control point id and opcode,
 * the EEPROM log uses the V3 preset, and notifications cover a smaller set. Everything else is
 * inherited from HypnoInterfaceV2Impl unchanged, including the unsupported operations and the
 * cached-state getters.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import com.tellalin.ble.utils.Notification;
import com.tellalin.corporation.bosesleep.ble.characteristic.CharacteristicPresets;
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeRequest;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId;
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;

import java.util.UUID;

import org.threeten.bp.Clock;

public class HypnoInterfaceV3Impl extends HypnoInterfaceV2Impl {

    /**
     * Holds two pairs instead of V2's three. The V2 control point characteristic UUID is
     * subscribed under the V3 update service, and there is no OTA status entry.
     */
    private static final Notification[] DEFAULT_NOTIFICATIONS = {
            new Notification(DrowsyUUIDs.V3.UPDATE_SERVICE_UUID,
                    DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID),
            new Notification(DrowsyUUIDs.V2.SETTING_SERVICE_UUID,
                    DrowsyUUIDs.V2.SETTING_CHARA_UUID)
    };

    HypnoInterfaceV3Impl(BleManagerWrapper bleManager, Clock clock) {
        super(bleManager, clock);
    }

    @Override
    public UUID rename(final String customName) {
        String newName = formatName(customName);
        HypnoCharacteristic renameCharacteristic = new HypnoCharacteristic(
                HypnoCharacteristicId.RENAME_V3, newName.getBytes());
        return bleManager.writeCharacteristic(renameCharacteristic);
    }

    @Override
    public UUID setConnectionInterval(short connInterval) {
        return bleManager.writeCharacteristic(new ConnectionParameterChangeRequest(
                connInterval,
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV3.CONNECTION_PARAMETER));
    }

    @Override
    public void enableNotifications() {
        bleManager.enableNotifications(DEFAULT_NOTIFICATIONS);
        // Calls this class's setConnectionInterval, so the request for 120 goes out with V3
        // identifiers.
        setConnectionInterval((short) 120);
    }

    @Override
    public UUID readEepromLog() {
        return bleManager.writeCharacteristic(CharacteristicPresets.READ_EEPROM_LOG_V3);
    }
}
