/*
 * Serializes the 6-byte handler block of a playlist file: the version, the tag, then a
 * little-endian int length.
 */
package com.tellalin.corporation.bosesleep.playlists

import com.tellalin.ble.utils.ByteArrayUtils.getLittleEndianByteArrayForInt
import java.nio.ByteBuffer

class PlaylistHandlerData(
    private val playlistVersion: Byte,
    val tag: Byte,
    private val playlistHeaderLength: Int
) {
    fun serialize(): ByteArray {
        // The length adds this block's 6 bytes, the playlist header length and the 57-byte column
        // line, which is everything before the request lines.
        val headerLength = 6 + playlistHeaderLength +
                "hour,min,sec,msec,usec,state,id,duration,tag,offset,size\n".toByteArray().size
        val buffer = ByteBuffer.allocate(PLAYLIST_HANDLER_DATA_LENGTH)
        buffer.put(playlistVersion)
        buffer.put(tag)
        buffer.put(getLittleEndianByteArrayForInt(headerLength))
        return buffer.array()
    }
}
