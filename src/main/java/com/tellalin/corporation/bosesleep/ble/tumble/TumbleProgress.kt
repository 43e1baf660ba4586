/*
 * Snapshot of one file's transfer to one address: progressBytes done out of fileSizeBytes, with
 * start and latest update times.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import org.threeten.bp.ZonedDateTime

data class TumbleProgress(
        val config: TumbleConfig,
        val progressBytes: Int,
        val startTime: ZonedDateTime,
        val updateTime: ZonedDateTime,
        val fileId: Int,
        val fileSizeBytes: Int,
        val address: String
)
