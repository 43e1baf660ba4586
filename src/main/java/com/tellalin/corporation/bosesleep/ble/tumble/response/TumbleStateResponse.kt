/*
 * Decodes a state reply from a TumbleResponse payload: a 4-byte head location at offset 0, a file
 * id at offset 4 and a state code at offset 6. It keeps the full re-serialized response bytes
 * alongside.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.response

import com.tellalin.corporation.bosesleep.util.getUnsignedByte
import com.tellalin.corporation.bosesleep.util.getUnsignedShort

class TumbleStateResponse(val headLocation: Int, val fileId: Int, val state: State?, val bytes: ByteArray) {
    enum class State(value: Int) {
        IDLE(0x1),
        RECEIVING(0x2),
        READY(0x3),
        VERIFY(0x4),
        STANDBY(0x5);

        val code: Byte = value.toByte()

        companion object {
            // Codes outside 1 to 5 return null, so state may be null.
            fun fromCode(code: Int): State? {
                for (gattState in values()) {
                    if (gattState.code.toInt() == code) return gattState
                }
                return null
            }
        }
    }

    companion object {
        private const val INDEX_HEAD_LOCATION = 0
        private const val INDEX_ID = 4
        private const val INDEX_TUMBLE_STATE = 6

        fun fromTumbleResponse(tumbleResponse: TumbleResponse): TumbleStateResponse {
            // Absolute reads ignore the payload's position and use its little-endian order; a
            // payload with fewer than 4 bytes makes getInt throw.
            val headLocation = tumbleResponse.payload.getInt(INDEX_HEAD_LOCATION)
            val fileId = tumbleResponse.payload.getUnsignedShort(INDEX_ID)
            val fileState = tumbleResponse.payload.getUnsignedByte(INDEX_TUMBLE_STATE)
            val tumbleState = State.fromCode(fileState)
            val bytes = tumbleResponse.asBytes()
            return TumbleStateResponse(headLocation, fileId, tumbleState, bytes)
        }
    }
}
