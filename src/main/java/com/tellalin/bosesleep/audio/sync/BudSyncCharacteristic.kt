/*
 * Pairs a sync payload with the bud time it carries: fromSyncCommand builds outgoing bytes as the
 * command's hex code followed by the seven BudTime bytes, while fromResponseBytes keeps the
 * received bytes and parses the time from data.copyAndDrop(), which BudTime.fromBytes turns into
 * null unless it is exactly seven bytes long.
 */
package com.tellalin.bosesleep.audio.sync

import com.tellalin.bosesleep.audio.util.copyAndDrop

data class BudSyncCharacteristic(
    val time: BudTime? = null,
    val data: ByteArray
) {
    /**
     * getOrNull keeps an empty data array from throwing when the command byte is read.
     */
    val command: SyncCommand? = SyncCommand.fromHex(data.getOrNull(SYNC_CMD_INDEX))

    /**
     * Compares data by content, since the generated data class equality would compare the array
     * references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BudSyncCharacteristic

        if (time != other.time) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = time?.hashCode() ?: 0
        result = 31 * result + data.contentHashCode()
        return result
    }

    companion object {
        const val SYNC_CMD_INDEX = 0

        /**
         * Creates a command sequence to be sent to the bud when setting sync time.
         *
         * @param nanoTime the nano time the bud time is computed from.
         */
        fun fromSyncCommand(command: SyncCommand, nanoTime: Long = System.nanoTime()): BudSyncCharacteristic {
            val t = BudTime.fromOffset(nanoTime)
            val dataByteArray = byteArrayOf(command.hexCode) + t.bytes
            return BudSyncCharacteristic(t, dataByteArray)
        }

        fun fromResponseBytes(data: ByteArray): BudSyncCharacteristic =
            BudSyncCharacteristic(BudTime.fromBytes(data.copyAndDrop()), data)
    }
}
