/*
 * Turns a TumbleResponse into a sound's size, id and attribute byte, each read at a fixed payload
 * offset, and keeps the raw response bytes alongside. equals and hashCode compare the ByteArray by
 * content.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.response

import com.tellalin.corporation.bosesleep.util.getUnsignedByte
import com.tellalin.corporation.bosesleep.util.getUnsignedShort

data class TumbleFilePropertiesResponse(
    val soundSize: Int,
    val soundId: Int,
    val soundAttributes: Int,
    val bytes: ByteArray,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TumbleFilePropertiesResponse

        if (soundSize != other.soundSize) return false
        if (soundId != other.soundId) return false
        if (soundAttributes != other.soundAttributes) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = soundSize
        result = 31 * result + soundId
        result = 31 * result + soundAttributes
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    companion object {

        /**
         * The size takes four bytes at offsets 0 to 3, the id two bytes at 4 and 5, and the
         * attributes one byte at 6, so the payload needs at least seven bytes.
         */
        private const val INDEX_SOUND_SIZE = 0
        private const val INDEX_SOUND_ID = 4
        private const val INDEX_SOUND_ATTRIBUTES = 6

        /**
         * soundSize is read with the payload's own getInt rather than getIntSafe, so unlike the
         * CRC and write-head fields it is a non-null Int.
         */
        fun fromTumbleResponse(tumbleResponse: TumbleResponse): TumbleFilePropertiesResponse =
            TumbleFilePropertiesResponse(
                soundSize = tumbleResponse.payload.getInt(INDEX_SOUND_SIZE),
                soundId = tumbleResponse.payload.getUnsignedShort(INDEX_SOUND_ID),
                soundAttributes = tumbleResponse.payload.getUnsignedByte(INDEX_SOUND_ATTRIBUTES),
                bytes = tumbleResponse.asBytes(),
            )
    }
}
