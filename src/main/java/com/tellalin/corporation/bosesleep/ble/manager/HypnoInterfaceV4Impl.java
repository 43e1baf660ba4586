/*
 * Extends the V3 behaviour but redeclares its own notification array and enableNotifications,
 * because V3's private static array is not visible here. The array lists the same two pairs as V3,
 * readEepromLog writes the same V3 preset, and rename and setConnectionInterval are inherited from
 * V3.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import com.tellalin.ble.utils.Notification;
import com.tellalin.corporation.bosesleep.ble.characteristic.CharacteristicPresets;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;

import java.util.UUID;

import org.threeten.bp.Clock;

public class HypnoInterfaceV4Impl extends HypnoInterfaceV3Impl {

    private static final Notification[] DEFAULT_NOTIFICATIONS = {
            new Notification(DrowsyUUIDs.V3.UPDATE_SERVICE_UUID,
                    DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID),
            new Notification(DrowsyUUIDs.V2.SETTING_SERVICE_UUID,
                    DrowsyUUIDs.V2.SETTING_CHARA_UUID)
    };

    HypnoInterfaceV4Impl(BleManagerWrapper bleManager, Clock clock) {
        super(bleManager, clock);
    }

    @Override
    public void enableNotifications() {
        bleManager.enableNotifications(DEFAULT_NOTIFICATIONS);
        setConnectionInterval((short) 120);
    }

    @Override
    public UUID readEepromLog() {
        return bleManager.writeCharacteristic(CharacteristicPresets.READ_EEPROM_LOG_V3);
    }
}
