/*
 * Sends one 16-bit character value after the opcode, low byte first.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import java.nio.ByteBuffer
import java.nio.ByteOrder

class CharRequest(
    hypnoCharacteristicId: HypnoCharacteristicId,
    opCode: CpcOpCode,
    c: Char
) : BaseTumbleRequest(hypnoCharacteristicId, opCode) {

    /**
     * A Char is written as its unsigned 16-bit code, so 'A' (0x0041) becomes [0x41, 0x00].
     */
    override val payload: ByteArray =
        ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN)
            .putChar(c)
            .array()
}
