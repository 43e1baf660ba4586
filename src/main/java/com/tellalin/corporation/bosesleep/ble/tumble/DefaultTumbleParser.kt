/*
 * Routes BLE events for one device's control-point characteristic to a Tumble receiver. A notify
 * value from that address and characteristic is decoded into a TumbleResponse using V5 op codes.
 * It is then sent to the receiver callback that matches its op code, and flow-control and end
 * responses are split further by status. GATT errors and disconnects are matched by address, and
 * errors by characteristic as well; write events are never claimed. Each parse overload returns
 * whether this parser handled the event.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.ble.utils.ByteArrayUtils
import com.tellalin.corporation.bosesleep.ble.BleTransferProcess
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import java.util.UUID
import timber.log.Timber

class DefaultTumbleParser(private val deviceAddress: String, private val controlPointCharacteristic: UUID) :
    BleTransferProcess.Parser<Tumble> {

    /**
     * Claims a GATT error only when both the target address and the characteristic match; the
     * receiver is not called here.
     */
    override fun parse(event: BleGattException, receiver: Tumble): Boolean {
        return (deviceAddress == event.targetAddress
                && controlPointCharacteristic == event.characteristic)
    }

    /**
     * Write acknowledgements are never claimed by this parser.
     */
    override fun parse(event: BleCharacteristicWriteEvent, receiver: Tumble): Boolean = false

    override fun parse(event: BleCharacteristicNotifyEvent, receiver: Tumble): Boolean {
        var parsed = false

        // Events for any other device or characteristic fall through and return false, so another
        // parser can take them.
        if (deviceAddress == event.address
            && controlPointCharacteristic == event.characteristicUUID
        ) {

            parsed = true

            // Values shorter than three bytes are logged and rejected; for example, a 2-byte value
            // returns false before any decoding.
            if (event.characteristicValue.size < MIN_CHARACTERISTIC_SIZE) {
                Timber.e(
                    "Received characteristic with incorrect value length: %s %s",
                    event.characteristicUUID.toString(),
                    ByteArrayUtils.byteArrayToHexString(event.characteristicValue)
                )
                return false
            }

            // The whole value is decoded with the V5 op-code table; a null result means the bytes
            // could not be turned into a response.
            val response =
                TumbleResponse.fromDataAndParser(event.characteristicValue) { data -> parseV5OpCode(data) }
            if (response == null) {
                Timber.w("unable to parse tumble response")
                return false
            }

            when {
                // For this op code the raw value is decoded a second time, as a
                // ConnectionParameterChangeResponse using the V3 op-code table.
                response.opCode == CpcOpCodeV3.CONNECTION_PARAMETER -> receiver.onConnectionParameterResponse(
                    ConnectionParameterChangeResponse(event.characteristicValue) { data -> parseV3OpCode(data) })
                response.opCode == CpcOpCodeV5.TUMBLE_QUERY_DEVICE -> receiver.onDevicePropertiesResponse(
                    TumbleDevicePropertiesResponse.fromTumbleResponse(response)
                )
                response.opCode == CpcOpCodeV5.TUMBLE_CREATE_SOUND -> receiver.onCreateSound(response)
                response.opCode == CpcOpCodeV5.TUMBLE_CREATE_FILE -> receiver.onCreateTumbleFile(
                    response
                )
                response.opCode == CpcOpCodeV5.TUMBLE_START_TRANSFER -> receiver.onStartTumble(
                    response
                )
                response.opCode == CpcOpCodeV5.TUMBLE_QUERY_STATE -> receiver.onTumbleStateResponse(
                    TumbleStateResponse.fromTumbleResponse(response)
                )
                // Flow-control responses set the return value themselves, so an unrecognised
                // status leaves the event unclaimed.
                response.opCode == CpcOpCodeV5.TUMBLE_FLOW_CONTROL -> {
                    parsed = onTumbleFlowControlUpdate(receiver, response)
                }
                response.opCode == CpcOpCodeV5.TUMBLE_CANCEL -> receiver.onCancelTumble(response)
                response.opCode == CpcOpCodeV5.TUMBLE_CONFIRM_CLUSTER -> receiver.onClusterConfirmed(
                    response
                )
                response.opCode == CpcOpCodeV5.TUMBLE_DELETE_FILE -> receiver.onFileDeleted(response)
                // Only a SUCCESS status goes to the success callback; every other status goes to
                // the error callback.
                response.opCode == CpcOpCodeV5.TUMBLE_END -> {
                    when {
                        response.status == TumbleResponse.Status.SUCCESS -> receiver.onEndTumbleSuccess(
                            TumbleEndSuccessResponse.fromTumbleResponse(response)
                        )
                        else -> receiver.onEndTumbleError(TumbleEndErrorResponse.fromTumbleResponse(response))
                    }
                }
                else -> {
                    // An op code with no branch leaves the event unclaimed even though the address
                    // and characteristic matched.
                    parsed = false
                }
            }
        }
        return parsed
    }

    // Tumble responses are parsed with the V5 op codes
    private fun parseV5OpCode(data: ByteArray): CpcOpCode = CpcOpCodeV5.fromResponse(data)

    // Connection parameter change responses are parsed with the V3 op codes
    private fun parseV3OpCode(data: ByteArray): CpcOpCode = CpcOpCodeV3.fromResponse(data)

    /**
     * Maps the five transfer-progress statuses to their Tumble callbacks and returns true; any
     * other status, such as SUCCESS, calls nothing and returns false.
     */
    private fun onTumbleFlowControlUpdate(tumble: Tumble, response: TumbleResponse): Boolean = when (response.status) {
        TumbleResponse.Status.TIMEOUT -> {
            tumble.onTimeout()
            true
        }
        TumbleResponse.Status.BLOCK_COMPLETE -> {
            tumble.onBlockComplete()
            true
        }
        TumbleResponse.Status.BLOCK_TIMEOUT -> {
            tumble.onBlockTimeout()
            true
        }
        TumbleResponse.Status.CLUSTER_COMPLETE -> {
            tumble.onClusterComplete()
            true
        }
        TumbleResponse.Status.FILE_COMPLETE -> {
            tumble.onFileComplete()
            true
        }
        else -> false
    }

    /**
     * Any disconnect from this device address is claimed and reported, whatever the
     * characteristic.
     */
    override fun parse(event: BleDisconnectedEvent, receiver: Tumble): Boolean {
        val isCurrentServer = deviceAddress == event.address
        if (isCurrentServer) {
            receiver.onServerDisconnected()
        }

        return isCurrentServer
    }

    companion object {
        /**
         * Smallest notify value length, in bytes, that is passed on to decoding.
         */
        private const val MIN_CHARACTERISTIC_SIZE = 3
    }
}
