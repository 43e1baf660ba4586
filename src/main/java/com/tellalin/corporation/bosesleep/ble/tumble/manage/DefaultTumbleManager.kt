package com.tellalin.corporation.bosesleep.ble.tumble.manage

import org.threeten.bp.Duration

/**
 * Messages for the two ways a transfer ends without success.
 */
private const val ERROR_UNRECOVERABLE = "Unrecoverable error received from devices"
private const val ERROR_CANCELLED = "User cancelled transfer"

private val TUMBLE_DETERMINE_TIMEOUT: Duration = Duration.ofSeconds(15L)

// Padding before a tumble is restarted
private val TUMBLE_RESTART_PADDING: Duration = Duration.ofMillis(1500L)
