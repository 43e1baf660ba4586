/*
 * Sends a playlist index and a one-byte region after the opcode, in a 3-byte payload.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import com.tellalin.corporation.bosesleep.util.putUnsignedShort
import java.nio.ByteBuffer
import java.nio.ByteOrder

class PlaylistRequest(
    characteristic: HypnoCharacteristicId,
    op: CpcOpCode,
    playlistIndex: Int,
    region: Int
) : BaseTumbleRequest(characteristic, op) {

    override val payload: ByteArray =
        ByteBuffer.allocate(3).apply {
            // This must come before the writes below, because the buffer starts out big-endian.
            order(ByteOrder.LITTLE_ENDIAN)
            putUnsignedShort(playlistIndex)
            // toByte keeps only the low 8 bits of region, so a region of 300 is sent as 44.
            put(region.toByte())
        }.array()
}
