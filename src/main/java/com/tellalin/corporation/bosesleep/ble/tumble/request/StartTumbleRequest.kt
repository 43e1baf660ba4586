/*
 * Sends the parameters that start a transfer: sound id, cluster offset, packets per block and
 * timeout.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import java.nio.ByteBuffer
import java.nio.ByteOrder

class StartTumbleRequest(
    hypnoCharacteristicId: HypnoCharacteristicId,
    opCode: CpcOpCode,
    soundId: Char,
    clusterOffset: Char,
    packetsPerBlock: Byte,
    timeoutSeconds: Byte
) : BaseTumbleRequest(hypnoCharacteristicId, opCode) {

    /**
     * The layout is soundId in bytes 0–1, clusterOffset in bytes 2–3 (both little-endian),
     * packetsPerBlock in byte 4 and timeoutSeconds in byte 5. For example, 2, 0x0100, 20, 30 gives
     * [02 00 00 01 14 1E].
     */
    override val payload: ByteArray =
        ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN)
            .putChar(soundId)
            .putChar(clusterOffset)
            .put(packetsPerBlock)
            .put(timeoutSeconds)
            .array()
}
