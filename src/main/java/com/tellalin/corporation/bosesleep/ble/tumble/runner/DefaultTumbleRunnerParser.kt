/*
 * Routes BLE events from the control-point characteristics into callbacks on a LegacyTumbleRunner,
 * returning true when it consumed an event and false otherwise. Notifications are filtered by
 * characteristic UUID, decoded into a TumbleResponse with the V5 opcode parser, and then
 * dispatched by opcode to the cancel, delete or state-query handler. Disconnects are forwarded
 * only when they carry an address. Write events and GATT exceptions are never consumed.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.corporation.bosesleep.ble.BleTransferProcess
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.multi.LegacyTumbleRunner
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import java.util.UUID

@Suppress("DEPRECATION")
@Deprecated(
    message = "i'm pretty sure this bad boy will be gone completely with the new tumblerunner"
)
class DefaultTumbleRunnerParser(
    private val controlPointCharacteristics: LeftRightPair<UUID>
) : BleTransferProcess.Parser<LegacyTumbleRunner> {
    override fun parse(event: BleCharacteristicNotifyEvent, receiver: LegacyTumbleRunner): Boolean {
        // Notifications from any characteristic that checkEitherEquals does not accept are
        // reported as not handled, before any payload decoding.
        if (!controlPointCharacteristics.checkEitherEquals(event.characteristicUUID)) return false

        // A payload that fails to decode (null) and a decoded response flagged invalid both return
        // false, so malformed data never reaches the receiver.
        val response = TumbleResponse.fromDataAndParser(event.characteristicValue, CpcOpCodeV5::fromResponse) ?: return false
        if (response.valid.not()) return false

        return when (response.opCode) {
            CpcOpCodeV5.TUMBLE_CANCEL -> {
                receiver.onTumbleCanceled(event.address, response)
                true
            }
            CpcOpCodeV5.TUMBLE_DELETE_FILE -> {
                receiver.onFileDeleted(event.address, response)
                true
            }
            CpcOpCodeV5.TUMBLE_QUERY_STATE -> {
                // Only the state-query reply is converted, into a TumbleStateResponse, before
                // dispatch; the cancel and delete handlers get the raw response.
                receiver.onTumbleStateResponse(event.address, TumbleStateResponse.fromTumbleResponse(response))
                true
            }
            else -> {
                // Valid responses with any other opcode are still reported as not handled.
                false
            }
        }
    }
    override fun parse(event: BleCharacteristicWriteEvent, receiver: LegacyTumbleRunner): Boolean = false

    override fun parse(event: BleDisconnectedEvent, receiver: LegacyTumbleRunner): Boolean {
        // A disconnect without an address returns false through the elvis, so the receiver is not
        // called.
        receiver.onDeviceDisconnected(event.address ?: return false)
        return true
    }

    override fun parse(event: BleGattException, receiver: LegacyTumbleRunner): Boolean = false
}
