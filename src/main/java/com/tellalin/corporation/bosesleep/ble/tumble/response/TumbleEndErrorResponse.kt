/*
 * Turns a TumbleResponse into a value that holds its status, its raw bytes and a nullable
 * write-head location read from payload offset 0. equals and hashCode compare the array by
 * content.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.response

import com.tellalin.corporation.bosesleep.util.getIntSafe

data class TumbleEndErrorResponse(
    val writeHeadLocation: Int?,
    val status: TumbleResponse.Status,
    val bytes: ByteArray,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TumbleEndErrorResponse

        if (writeHeadLocation != other.writeHeadLocation) return false
        if (status != other.status) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null location hashes as 0, the same as a location of 0; equals still tells the two
        // apart, so only the hashes collide.
        var result = writeHeadLocation ?: 0
        result = 31 * result + status.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    companion object {

        private const val INDEX_WRITE_HEAD_LOCATION = 0

        fun fromTumbleResponse(tumbleResponse: TumbleResponse): TumbleEndErrorResponse =
            TumbleEndErrorResponse(
                writeHeadLocation = tumbleResponse.payload.getIntSafe(INDEX_WRITE_HEAD_LOCATION),
                status = tumbleResponse.status,
                bytes = tumbleResponse.asBytes(),
            )
    }
}
