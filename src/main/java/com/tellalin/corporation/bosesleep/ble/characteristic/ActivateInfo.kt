/*
 * Describes what an activate command should do and serialises the group variant into its wire
 * bytes. Group turns its three component flags and clear option into one control byte using the
 * bit constants, and toCommand then places that byte between the opcode header and the three
 * version bytes.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.characteristic.v9.CpcOpCodeV9

sealed class ActivateInfo {
    object Drowsy : ActivateInfo()

    data class Group(
        val systemVersion: FirmwareVersion,
        val activateBud: Boolean,
        val activateCase: Boolean,
        val activateRadio: Boolean,
        val clear: Boolean = false
    ) : ActivateInfo() {
        val setVersionOnly = !activateBud && !activateRadio && !activateCase
        /**
         * clear takes priority over all other flags. With no component selected, only the
         * set-version bit is sent. Otherwise the component bits are ORed together, so bud plus
         * radio gives 1 or 4, which is 0x05.
         */
        internal fun toControlMask(): Byte {
            return when {
                clear -> BIT_CLEAR.toByte()
                setVersionOnly -> BIT_SET_VERSION.toByte()
                else -> {
                    var mask = 0
                    if (activateBud) {
                        mask = mask or BIT_ACTIVATE_MCU
                    }
                    if (activateCase) {
                        mask = mask or BIT_ACTIVATE_CASE
                    }
                    if (activateRadio) {
                        mask = mask or BIT_ACTIVATE_RADIO
                    }
                    mask.toByte()
                }
            }
        }

        /**
         * Always produces six bytes: opcode, sub-module code, control mask, then major, minor and
         * patch, each narrowed with toByte.
         */
        fun toCommand(): ByteArray {
            return byteArrayOf(
                CpcOpCodeV9.ACTIVATE_GROUP.opCode,
                CpcOpCodeV9.ACTIVATE_GROUP.subModuleCode,
                toControlMask(),
                *systemVersion.let {
                    byteArrayOf(
                        it.major.toByte(),
                        it.minor.toByte(),
                        it.patch.toByte()
                    )
                }
            )
        }
    }
}
