/*
 * Maps one-byte sync status codes to names; fromHex turns a byte back into its code and returns
 * null when no entry matches.
 */
package com.tellalin.bosesleep.audio.sync

enum class SyncErrorCode(val hexCode: Byte) {
    OK(0x00),
    HAL_ERROR(0x01),
    INVALID_PARAM(0x06),
    TIMING_ERROR(0x09),
    BAD_STATE(0x82.toByte()),

    NOTIFICATIONS_NOT_SUBSCRIBED(0xFD.toByte()),
    ALREADY_IN_PROGRESS(0xFE.toByte()),
    WRITE_ERROR(0xFF.toByte()),
    WRITE_REJECTED(0xFC.toByte());


    companion object {
        fun fromHex(hexCode: Byte): SyncErrorCode? {
            return values().firstOrNull { it.hexCode == hexCode }
        }
    }
}
