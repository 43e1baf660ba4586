/*
 * Sends a file id, a file size and optional trailing metadata after the opcode. The buffer is
 * sized exactly for these fields.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.request

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import com.tellalin.corporation.bosesleep.util.putUnsignedShort
import java.nio.ByteBuffer
import java.nio.ByteOrder

class CreateTumbleFileRequest(
    characteristic: HypnoCharacteristicId,
    op: CpcOpCode,
    fileId: Int,
    fileSize: Int,
    fileMetaData: ByteArray = byteArrayOf()
) : BaseTumbleRequest(characteristic, op) {

    /**
     * 2 bytes for the id, 4 for the size, then the metadata, so the default empty metadata gives a
     * 6-byte payload.
     */
    private val requestLength = 2 + 4 + fileMetaData.size

    override val payload: ByteArray =
        ByteBuffer.allocate(requestLength).apply {
            // The order is set before any write because ByteBuffer defaults to big-endian and
            // putInt depends on this setting.
            order(ByteOrder.LITTLE_ENDIAN)
            putUnsignedShort(fileId)
            putInt(fileSize)
            put(fileMetaData)
        }.array()
}
