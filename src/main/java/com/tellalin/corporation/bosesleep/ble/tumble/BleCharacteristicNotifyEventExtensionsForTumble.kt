/*
 * Parses a control point notification into a tumble response, but only when it comes from the
 * server's tumble address and control point characteristic.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse

fun BleCharacteristicNotifyEvent.getTumbleResponse(server: TumbleServer, expectedOpCode: CpcOpCode? = null): TumbleResponse? {
    if (address != server.tumbleAddress) return null
    if (characteristicUUID != server.controlPointCharacteristic) return null

    // Op codes are read with the V5 parser; a failed parse or an op code other than the expected
    // one both give null.
    return TumbleResponse.fromDataAndParser(characteristicValue) {
        CpcOpCodeV5.fromResponse(it)
    }.takeIf { it != null && (expectedOpCode == null || it.opCode == expectedOpCode) }
}
