/*
 * Sends a 32-bit CRC value after the opcode, low byte first.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import java.nio.ByteBuffer
import java.nio.ByteOrder

class CrcRequest(
    hypnoCharacteristicId: HypnoCharacteristicId,
    opCode: CpcOpCode,
    crc: Int
) : BaseTumbleRequest(hypnoCharacteristicId, opCode) {

    /**
     * A crc of 0x12345678 becomes [0x78, 0x56, 0x34, 0x12], and negative values are sent as their
     * two's-complement bits.
     */
    override val payload: ByteArray =
        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(crc)
            .array()
}
