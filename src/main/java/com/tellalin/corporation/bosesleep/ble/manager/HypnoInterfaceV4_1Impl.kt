/*
 * Builds BLE requests on top of HypnoInterfaceBase. Each operation wraps an opcode or payload in a
 * characteristic object, passes it to bleManager.writeCharacteristic and returns the UUID that
 * call yields. Reads such as readBudBasedAlarm are not GATT reads but opcode writes to
 * CONTROL_POINT_V3, and the control point characteristic is one of the two that
 * enableNotifications subscribes to.
 */
package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.ble.utils.Notification
import com.tellalin.corporation.bosesleep.ble.characteristic.ActivateInfo
import com.tellalin.corporation.bosesleep.ble.characteristic.CharacteristicPresets
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeRequest
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3
import com.tellalin.corporation.bosesleep.ble.characteristic.v4.CpcOpCodeV4
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.BudBasedAlarmCharacteristic
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import org.threeten.bp.Clock
import timber.log.Timber
import java.util.UUID

open class HypnoInterfaceV4_1Impl(
    bleManager: BleManagerWrapper,
    clock: Clock
) : HypnoInterfaceBase(bleManager, clock) {

    override fun enableNotifications() {
        // The spread operator passes both companion entries in one vararg call.
        bleManager.enableNotifications(*DEFAULT_NOTIFICATIONS)
    }

    override fun rename(newName: String): UUID {
        // toByteArray encodes as UTF-8, so a formatted name such as "éé" becomes four bytes, not
        // two.
        return bleManager.writeCharacteristic(
            HypnoCharacteristic(
                HypnoCharacteristicId.RENAME_V3,
                formatName(newName).toByteArray()
            )
        )
    }

    override fun writeBudBasedAlarm(alarmCharacteristic: AlarmCharacteristicData): UUID {
        val budBasedAlarmCharacteristic = BudBasedAlarmCharacteristic(alarmCharacteristic)
        // This must run before getData below, so the bytes that are written carry the write-alarm
        // opcodes.
        budBasedAlarmCharacteristic.setWriteAlarmOpcodes()
        return bleManager.writeCharacteristic(
            HypnoCharacteristic(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                budBasedAlarmCharacteristic.getData()
            )
        )
    }

    override fun readBudBasedAlarm(): UUID {
        return bleManager.writeCharacteristic(
            HypnoCharacteristic(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV4.READ_BBA_ALARM.asBytes()
            )
        )
    }

    /**
     * Like the alarm read, the cancel sends a bare opcode with no payload to the control point.
     */
    override fun cancelBudBasedAlarm(): UUID {
        return bleManager.writeCharacteristic(
            HypnoCharacteristic(
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV4.CANCEL_BBA_ALARM.asBytes()
            )
        )
    }

    override fun setConnectionInterval(interval: Short): UUID {
        // Reuses the V3 connection-parameter opcode on the same control point, so only the Short
        // interval changes between calls.
        return bleManager.writeCharacteristic(
            ConnectionParameterChangeRequest(
                interval,
                HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV3.CONNECTION_PARAMETER
            )
        )
    }

    override fun activate(activateInfo: ActivateInfo): UUID {
        // Logs the device id and then writes the fixed END_OTA_V2 preset, so every call sends the
        // same bytes.
        Timber.d("Writing old-style activate to %s", bleManager.id)

        return bleManager.writeCharacteristic(CharacteristicPresets.END_OTA_V2)
    }

    /**
     * Writes a prebuilt V3 preset instead of building the bytes here.
     */
    override fun readEepromLog(): UUID {
        return bleManager.writeCharacteristic(CharacteristicPresets.READ_EEPROM_LOG_V3)
    }

    companion object {
        /**
         * Pairs the V3 update service with the V2 control point characteristic, and the V2 setting
         * service with its own characteristic.
         */
        private val DEFAULT_NOTIFICATIONS = arrayOf(
            Notification(
                DrowsyUUIDs.V3.UPDATE_SERVICE_UUID,
                DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID
            ),
            Notification(
                DrowsyUUIDs.V2.SETTING_SERVICE_UUID,
                DrowsyUUIDs.V2.SETTING_CHARA_UUID
            )
        )
    }
}
