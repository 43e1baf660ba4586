package com.tellalin.corporation.bosesleep.ble.tumble.request

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import com.tellalin.corporation.bosesleep.util.putUnsignedShort
import java.nio.ByteBuffer
import java.nio.ByteOrder

class PlaylistRequest(
    hypnoCharacteristicId: HypnoCharacteristicId,
    opCode: CpcOpCode,
    playlistFileId: Int,
    optionValue: Int
) : BaseTumbleRequest(hypnoCharacteristicId, opCode) {

    /**
     * Three bytes: a two-byte file id, then only the low byte of the option. For example, 257 is
     * sent as 1.
     */
    override val payload: ByteArray =
        ByteBuffer.allocate(3).apply {
            order(ByteOrder.LITTLE_ENDIAN)
            putUnsignedShort(playlistFileId)
            put(optionValue.toByte())
        }.array()
}
