/*
 * Maps each one-byte sync opcode to a named command and holds the service and characteristic UUIDs
 * that sync traffic uses; fromHex returns null for a null or unknown byte.
 */
package com.tellalin.bosesleep.audio.sync

import java.util.UUID

enum class SyncCommand(val hexCode: Byte) {
    CMD_BEGIN_SYNC(0x54),
    CMD_SYNC_OFFSET(0x55),
    CMD_SYNC_CLOCK(0x7F),
    CMD_TEST_OFFSET(0x5F),
    CMD_READ_CLOCK(0x00),
    CMD_READ_DRIFT(0x80.toByte());

    companion object {
        val SYNCING_SERVICE_UUID = UUID.fromString("fdc34961-888e-4a93-abf1-b3490d8b231b")
        val SYNCING_CHARA_UUID =
            UUID.fromString("1cbe5f90-6c19-430a-9355-703f7d43a74f")

        fun fromHex(hexCode: Byte?): SyncCommand? {
            return values().firstOrNull { it.hexCode == hexCode }
        }
    }
}
