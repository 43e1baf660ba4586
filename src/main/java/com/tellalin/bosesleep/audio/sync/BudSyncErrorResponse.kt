/*
 * Wraps a sync response's bytes and status, deriving the bud time from data.copyAndDrop() (null
 * unless seven bytes) and success from whether the status maps to SyncErrorCode.OK.
 */
package com.tellalin.bosesleep.audio.sync

import com.tellalin.bosesleep.audio.util.copyAndDrop

data class BudSyncErrorResponse(
    val data: ByteArray,
    val status: Int
) {
    val time: BudTime? = BudTime.fromBytes(data.copyAndDrop())
    val syncErrorCode = SyncErrorCode.fromHex(status.toByte())
    val isSuccessful: Boolean = syncErrorCode == SyncErrorCode.OK

    /**
     * Equality uses data contents and status only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BudSyncErrorResponse

        if (!data.contentEquals(other.data)) return false
        return status == other.status
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + status
        return result
    }
}
