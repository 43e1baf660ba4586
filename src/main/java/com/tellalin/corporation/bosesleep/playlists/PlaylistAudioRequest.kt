/*
 * Holds one audio request row and renders it either as a comma-separated text line or as a binary
 * record. Both forms write the state as a fixed 1. In the binary form, serialize writes hours,
 * minutes, seconds, state and tag as single bytes. Milliseconds, microseconds, soundId and
 * durationMs go out as little-endian shorts, and offset and size as little-endian ints. Each field
 * is followed by 44, except the last, which is followed by 10.
 */
package com.tellalin.corporation.bosesleep.playlists

import com.tellalin.ble.utils.ByteArrayUtils.getLittleEndianByteArrayForInt
import com.tellalin.ble.utils.ByteArrayUtils.getLittleEndianByteArrayForShort
import java.nio.ByteBuffer

class PlaylistAudioRequest(
    private val hours: Int,
    private val minutes: Int,
    private val seconds: Int,
    private val milliseconds: Int,
    private val microseconds: Int,
    private val soundId: Long,
    private val durationMs: Int,
    private val tag: Int,
    private val offset: Int,
    private val size: Int,
) {
    /**
     * Field order matches the INFO_DATA column line.
     */
    override fun toString(): String {
        return "$hours,$minutes,$seconds," +
                "$milliseconds,$microseconds,1," +
                "$soundId,$durationMs,$tag," +
                "$offset,$size" +
                "\n"
    }

    fun serialize(): ByteArray {
        // The buffer is filled exactly when the short helpers yield 2 bytes and the int helpers 4:
        // 5 single bytes, 8 short bytes, 8 int bytes and 11 separator bytes make 32.
        val buffer = ByteBuffer.allocate(PLAYLIST_AUDIO_REQUEST_BYTE_LENGTH)

        buffer.put(hours.toByte())
        buffer.put(44.toByte())

        buffer.put(minutes.toByte())
        buffer.put(44.toByte())

        buffer.put(seconds.toByte())
        buffer.put(44.toByte())

        buffer.put(getLittleEndianByteArrayForShort(milliseconds.toShort()))
        buffer.put(44.toByte())

        buffer.put(getLittleEndianByteArrayForShort(microseconds.toShort()))
        buffer.put(44.toByte())

        // State
        buffer.put(1.toByte())
        buffer.put(44.toByte())

        // Only the low 16 bits are kept here and for durationMs; e.g. a duration of 70000 ms is
        // stored as 4464.
        buffer.put(getLittleEndianByteArrayForShort(soundId.toShort()))
        buffer.put(44.toByte())

        buffer.put(getLittleEndianByteArrayForShort(durationMs.toShort()))
        buffer.put(44.toByte())

        buffer.put(tag.toByte())
        buffer.put(44.toByte())

        buffer.put(getLittleEndianByteArrayForInt(offset))
        buffer.put(44.toByte())

        buffer.put(getLittleEndianByteArrayForInt(size))
        buffer.put(10.toByte())
        return buffer.array()
    }
}
