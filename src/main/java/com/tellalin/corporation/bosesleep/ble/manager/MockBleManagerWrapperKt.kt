/*
 * Fixed constants: a three-second update interval, two numeric factors and canned response byte
 * arrays.
 */
package com.tellalin.corporation.bosesleep.ble.manager

import org.threeten.bp.Duration

internal const val SPEED_FACTOR = 40
private const val BATTERY_DRAIN_RATE = 0.05f

internal val UPDATE_INTERVAL: Duration =
    Duration.ofSeconds(3)

internal val MOCK_SYSTEM_VERSION_BYTES_HEADER: ByteArray =
    byteArrayOf(0x00, 0x3D, 0x00)

internal val MOCK_CASE_VERSION_BYTES_HEADER: ByteArray =
    byteArrayOf(0x00, 0x3B, 0x00)

internal val MOCK_RADIO_VERSION_BYTES_HEADER: ByteArray =
    byteArrayOf(0x00, 0x3A, 0x00)

internal val MOCK_FIRMWARE_UPDATE_BYTES: ByteArray =
    byteArrayOf(0x0, 0x3C, 0x0, 0x00, 0x0, 0x0, 0x0, 0x1, 0x0, 0x0, 0x0, 0x2, 0x3, 0x0, 0x0)

/**
 * 0xF0 and 0xC8 exceed Byte's maximum of 127, so they need toByte(), which wraps them to -16 and
 * -56.
 */
internal val MOCK_CONNECTION_PARAMETER_BYTES: ByteArray =
    byteArrayOf(0x0, 0xF0.toByte(), 0x0, 0x78, 0x0, 0x0, 0x0, 0xC8.toByte(), 0x0)
