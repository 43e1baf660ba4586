/*
 * Wraps a playlist-state notification in a little-endian buffer and reads each field eagerly at
 * its fixed absolute offset when the object is built, so every property is a snapshot of the bytes
 * passed in. The nested status enum maps the raw status byte to a named state, and the companion
 * builds a default 19-byte response reporting IDLE, which is parsed back through the same
 * constructor.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic

import androidx.core.os.LocaleListCompat
import com.tellalin.corporation.bosesleep.ble.characteristic.v9.CpcOpCodeV9
import com.tellalin.corporation.bosesleep.util.getUnsignedByte
import com.tellalin.corporation.bosesleep.util.getUnsignedShort
import com.tellalin.corporation.bosesleep.util.putUnsignedShort
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** This class describes the data received in a response from the playlist state notification. */
class PlaylistStatusResponse(playlistState: ByteArray, val address: String) {
    enum class PlaylistStatus(val statusByte: Byte) {
        IDLE(0x01),
        VALIDATING(0x02),
        READY(0x03),
        QUEUED(0x04),
        ERROR(0x05),
        ENDED(0x06);

        companion object {
            /**
             * Matches on the signed byte value; any byte outside 0x01..0x06, for example 0x07 or
             * 0x00, gives null.
             */
            fun getPlaylistStatus(statusByte: Byte): PlaylistStatus? {
                return values().find { it.statusByte == statusByte }
            }
        }
    }

    // Parse the individual fields from the response.
    private val playlistStateDataBuffer = ByteBuffer.wrap(playlistState).order(ByteOrder.LITTLE_ENDIAN)
    /**
     * Absolute gets throw IndexOutOfBoundsException past the array end, so the input must hold at
     * least 11 bytes to reach the request tag at offset 10.
     */
    val responseCode = playlistStateDataBuffer.get(RESPONSE_CODE_OFFSET)
    val opCode = playlistStateDataBuffer.get(OP_CODE_OFFSET)
    val submoduleCode = playlistStateDataBuffer.get(SUBMODULE_CODE_OFFSET)
    /**
     * The id spans offsets 3 and 4, which is why the tag starts at 5.
     */
    val playlistId = playlistStateDataBuffer.getUnsignedShort(ID_OFFSET)
    val playlistTag = playlistStateDataBuffer.getUnsignedByte(TAG_OFFSET)
    val playlistIndex = playlistStateDataBuffer.getUnsignedByte(INDEX_OFFSET)
    val playlistState = playlistStateDataBuffer.getUnsignedByte(STATUS_OFFSET)
    /**
     * This reads the same byte as playlistState, but in signed form, because the enum lookup
     * compares against signed Byte values.
     */
    internal val playlistStatus = PlaylistStatus.getPlaylistStatus(playlistStateDataBuffer.get(STATUS_OFFSET))
    val requestSoundId = playlistStateDataBuffer.getUnsignedShort(REQUEST_SOUND_ID_OFFSET)
    val requestTag = playlistStateDataBuffer.getUnsignedByte(REQUEST_TAG_OFFSET)

    override fun toString(): String {
        return String.format(
            LocaleListCompat.getAdjustedDefault()[0],
            "PlaylistStatusResponse Address %s, Response Code %x, Op Code %x, Submodule Code %x, Playlist Id %d, Playlist Tag %d," +
                " Playlist Index %d, Playlist State %x, Request Sound Id %d, Request Tag %d",
            address, responseCode, opCode, submoduleCode, playlistId, playlistTag, playlistIndex, playlistState, requestSoundId, requestTag
        )
    }

    companion object {
        // Length of a playlist status response in bytes.
        const val LENGTH = 19

        const val RESPONSE_CODE_OFFSET = 0
        const val OP_CODE_OFFSET = 1
        const val SUBMODULE_CODE_OFFSET = 2
        /**
         * Offsets are absolute: 1-byte fields at 0, 1, 2, 5, 6, 7 and 10, and 2-byte fields at 3
         * and 8.
         */
        const val ID_OFFSET = 3
        const val TAG_OFFSET = 5
        const val INDEX_OFFSET = 6
        const val STATUS_OFFSET = 7
        const val REQUEST_SOUND_ID_OFFSET = 8
        const val REQUEST_TAG_OFFSET = 10
        const val SCHEDULED_TIMESTAMP_OFFSET = 11

        fun getDefaultCharacteristic(address: String): PlaylistStatusResponse {
            // ByteBuffer.allocate zero-fills, so bytes not written below, such as 11 through 18,
            // stay 0.
            val defaultResponseByteArray = ByteBuffer.allocate(LENGTH).order(ByteOrder.LITTLE_ENDIAN).run {
                position(RESPONSE_CODE_OFFSET)
                put(0)
                position(OP_CODE_OFFSET)
                put(CpcOpCodeV9.QUERY_PLAYLIST_STATUS.asBytes())
                // Repositioning here makes the id land at offset 3 whatever number of bytes
                // asBytes() wrote.
                position(ID_OFFSET)
                putUnsignedShort(0)
                position(TAG_OFFSET)
                put(0)
                position(INDEX_OFFSET)
                put(0)
                position(STATUS_OFFSET)
                put(PlaylistStatus.IDLE.statusByte)
                position(REQUEST_SOUND_ID_OFFSET)
                putUnsignedShort(0)
                position(REQUEST_TAG_OFFSET)
                put(0)
                array()
            }

            return PlaylistStatusResponse(defaultResponseByteArray, address)
        }
    }
}
