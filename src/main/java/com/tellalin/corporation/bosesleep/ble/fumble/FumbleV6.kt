/*
 * Adds three V6 error statuses to FumbleV2's notification handling. Notifications from another
 * address return true without parsing. Fumble responses whose status is HAL_ERROR, INVALID_PARAM
 * or FUMBLE_OPP_NOT_SUPPORTED_ERROR log a warning and return false. Other fumble responses and all
 * other messages go to FumbleV2's handler.
 */
package com.tellalin.corporation.bosesleep.ble.fumble

import com.tellalin.ble.BleIO
import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository
import timber.log.Timber

class FumbleV6(
    bleIO: BleIO,
    fumbleData: FumbleData,
    repository: MutableFumbleRepository
) : FumbleV2(bleIO, fumbleData, repository) {

    override fun handleEvent(event: BleCharacteristicNotifyEvent): Boolean {
        // Check for correct address
        if (event.address != bleIO.address) {
            return true
        }

        // The third byte of the value holds the sub-module code; only fumble responses are parsed
        // as FumbleResponseV6.
        if (event.characteristicValue[2] == CpcOpCodeV3.FUMBLE_MESSAGE_RESPONSE.subModuleCode) {
            return when (FumbleResponseV6(event.characteristicValue).status) {
                FumbleResponseV6.Status.HAL_ERROR -> {
                    Timber.tag(TAG).w("Encountered a HAL_ERROR during fumble. This should never happen!")
                    false
                }
                FumbleResponseV6.Status.INVALID_PARAM -> {
                    Timber.tag(TAG).w("A parameter for FUMBLE is out of bounds")
                    false
                }
                FumbleResponseV6.Status.FUMBLE_OPP_NOT_SUPPORTED_ERROR -> {
                    Timber.tag(TAG).w("OpCode not supported.")
                    false
                }
                else -> super.handleEvent(event)
            }
        } else {
            return super.handleEvent(event)
        }
    }

    companion object {
        private const val TAG = "FUMBLE@V6"
    }
}
