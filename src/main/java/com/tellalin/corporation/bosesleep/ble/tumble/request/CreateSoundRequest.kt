/*
 * Sends a sound id and a sound size after the opcode, both little-endian.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import java.nio.ByteBuffer
import java.nio.ByteOrder

class CreateSoundRequest(
    hypnoCharacteristicId: HypnoCharacteristicId,
    opCode: CpcOpCode,
    soundId: Char,
    soundSize: Int
) : BaseTumbleRequest(hypnoCharacteristicId, opCode) {

    /**
     * The sound id takes bytes 0–1 and the size takes bytes 2–5, so id 3 with size 1000 gives [03
     * 00 E8 03 00 00].
     */
    override val payload: ByteArray =
        ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN)
            .putChar(soundId)
            .putInt(soundSize)
            .array()
}
