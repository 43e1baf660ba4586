/*
 * Holds one firmware event and renders it as a comma-separated line, either for the log file or
 * for analytics.
 */
package com.tellalin.corporation.bosesleep.util.logging

import com.tellalin.ble.utils.ByteArrayUtils
import com.tellalin.corporation.bosesleep.util.DateUtils

import java.util.UUID

import org.threeten.bp.ZonedDateTime

class FirmwareEventLog(
    val time: ZonedDateTime,
    val address: String,
    val siblingId: String,
    val deviceName: String,
    val variant: String,
    val payload: String
) {
    // Log format: time, address, variant, payload
    fun toLogString(): String =
        String.format("%s, %s, %s, %s",
            DateUtils.formatToLogTime(time),
            address,
            variant,
            payload
        )

    /**
     * Colons are stripped from the address, the hex is turned into bytes, and a name-based UUID is
     * built from them, so the same address always yields the same UUID and the raw address never
     * appears in the analytics line.
     */
    fun toAnalyticsString(): String =
        String.format("%s, %s, %s, %s, %s",
            DateUtils.formatToFirmwareAnalyticsTime(time),
            UUID.nameUUIDFromBytes(ByteArrayUtils.hexStringToByteArray(address.replace(":", ""))).toString(),
            deviceName,
            siblingId,
            payload
        )
}
