/*
 * Builds BLE characteristic writes whose data is the opcode's bytes followed by a payload that
 * each subclass defines, with both UUIDs taken from the given characteristic id. Both queueing
 * flags are fixed to false for every request.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request

import com.tellalin.ble.utils.BleCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import java.util.UUID

abstract class BaseTumbleRequest(
    private val hypnoCharacteristicId: HypnoCharacteristicId,
    private val opCode: CpcOpCode
) : BleCharacteristic {

    override fun getServiceUUID(): UUID
        = hypnoCharacteristicId.serviceUUID

    override fun getCharacteristicUUID(): UUID
        = hypnoCharacteristicId.characteristicUUID

    /**
     * The payload is read at each call, and subclasses set it in their own initialisers, so this
     * call is only valid after construction has finished.
     */
    override fun getData(): ByteArray
        = opCode.asBytes() + payload

    override fun allowDuplicates(): Boolean = false

    override fun shouldRemovePrevious(): Boolean = false

    protected abstract val payload: ByteArray
}
