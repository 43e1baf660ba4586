/*
 * Turns a TumbleResponse into a value that holds a nullable CRC read from payload offset 0 and the
 * raw response bytes. equals and hashCode compare the array by content.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.response

import com.tellalin.corporation.bosesleep.util.getIntSafe

data class TumbleEndSuccessResponse(
    val crc: Int?,
    val bytes: ByteArray,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TumbleEndSuccessResponse

        if (crc != other.crc) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null CRC and a CRC of 0 share this starting hash, while equals keeps them distinct.
        var result = crc ?: 0
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    companion object {

        private const val INDEX_CRC = 0

        fun fromTumbleResponse(tumbleResponse: TumbleResponse): TumbleEndSuccessResponse =
            TumbleEndSuccessResponse(
                crc = tumbleResponse.payload.getIntSafe(INDEX_CRC),
                bytes = tumbleResponse.asBytes(),
            )
    }
}
