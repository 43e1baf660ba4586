/*
 * Decodes the bud's settings bytes into flags and a battery level. The from function reads bit
 * flags out of byte 0 and the battery level from byte 1, and keeps the raw bytes and their hex
 * form alongside.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.settings

import com.tellalin.ble.utils.ByteArrayUtils
import okhttp3.internal.and

data class BudSettingsCharacteristic(
    val settingsData: ByteArray = ByteArray(8),
    val isPhoneFreeModeEnabled: Boolean = false,
    val isBudInCase: Boolean = false,
    val hasNewLogs: Boolean = false,
    val hasBeenRenamed: Boolean = false,
    val batteryLevel: Int = 0,
    private val hex: String = ByteArrayUtils.byteArrayToHexString(settingsData).trim { it <= ' ' }) {
    companion object {
        /** Indicates whether phone-free mode is enabled */
        private const val PHONE_FREE_BIT: Byte = 0x01

        /** Indicates whether the bud has been renamed from its factory default name */
        private const val RENAMED_BIT: Byte = 0x02

        private const val BUD_IN_CASE_BIT: Byte = 0x10

        /** Indicates whether the bud has new diagnostic logs available to read  */
        private const val NEW_LOGS_BIT: Byte = 0x20

        private const val BATTERY_LEVEL_INDEX = 1
        private const val DEFAULT_BATTERY_LEVEL = 0
        /**
         * An empty array yields the default instance, whose data is eight zero bytes and whose
         * flags are all false; a one-byte array still decodes the flags but reports battery 0.
         */
        fun from(byteData: ByteArray): BudSettingsCharacteristic {
            if (byteData.isEmpty()) {
                return BudSettingsCharacteristic()
            }

            return BudSettingsCharacteristic(
                byteData,
                byteData.getFlagFromFirstByte(PHONE_FREE_BIT),
                byteData.getFlagFromFirstByte(BUD_IN_CASE_BIT),
                byteData.getFlagFromFirstByte(NEW_LOGS_BIT),
                byteData.getFlagFromFirstByte(RENAMED_BIT),
                byteData.getBatteryLevel()
            )
        }

        private fun ByteArray.getFlagFromFirstByte(mask: Byte): Boolean {
            // For example, a first byte of 0x31 sets phone-free, in-case and new-logs, but not
            // renamed.
            return (this[0] and mask.toInt()) > 0
        }

        private fun ByteArray.getBatteryLevel(): Int {
            return if (this.size <= BATTERY_LEVEL_INDEX) {
                DEFAULT_BATTERY_LEVEL
            } else {
                // The byte is read as signed, so values above 0x7F come out negative.
                this[BATTERY_LEVEL_INDEX].toInt()
            }
        }
    }

    // This is true whenever the renamed bit was clear, and that includes the empty default
    // instance.
    val isFreshOutOfBox: Boolean
        get() = !hasBeenRenamed
}
