/*
 * Sends a single mask byte after the opcode.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ByteMaskRequest(
    hypnoCharacteristicId: HypnoCharacteristicId,
    opCode: CpcOpCode,

    mask: Byte

) : BaseTumbleRequest(hypnoCharacteristicId, opCode) {

    /**
     * With one byte, the byte order changes nothing, so mask 0x05 gives a payload of exactly
     * [0x05].
     */
    override val payload: ByteArray =
        ByteBuffer.allocate(1).order(ByteOrder.LITTLE_ENDIAN)
            .put(mask)
            .array()
}
