package com.tellalin.corporation.bosesleep.playlists

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * PlaylistMetaData is part of playlist header.
 *
 * @param fileHandlerId the ID of the playlist file handler.
 * @param fieldSeparator  Field separator byte – e.g.: 0x2C, specified by the playlist file handler.
 * @param requestSeparator  Request separator byte – e.g.: 0x0A, specified by the playlist file handler, present once for every request (representing a PlaylistAudioRequest).
 * @param productId product id corresponding to the product
 * @param sessionId id of the session
 */
class PlaylistMetaData(
    private val fileHandlerId: Byte,
    private val fieldSeparator: Byte,
    private val requestSeparator: Byte,
    private val productId: Int,
    private val sessionId: Int
) {

    /**
     * The output is always 10 bytes: three single bytes, the productId as a little-endian int, the
     * session byte and two zero bytes.
     */
    fun serialize(): ByteArray {
        val productIdByteArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(productId)
        val buffer = ByteBuffer.allocate(10)
        buffer.put(fileHandlerId)
        buffer.put(fieldSeparator)
        buffer.put(requestSeparator)
        buffer.put(productIdByteArray.array())
        // Only the low byte of sessionId is kept, so 300 is stored as 44.
        buffer.put(sessionId.toByte())
        buffer.put(0)
        buffer.put(0)
        return buffer.array()
    }
}
