/*
 * Connection-interval constants in frames: a default of 16, a ceiling of 48 (3 × 16), and a step
 * of 8 that is added after an error.
 */
@file:JvmName("MutableFumbleRepositoryKt")

package com.tellalin.corporation.bosesleep.fumble.repository

internal const val DEFAULT_FUMBLE_CONNECTION_INTERVAL : Short = 16

private const val MAX_OTA_INTERVAL_MULTIPLIER = 3
private const val OTA_INTERVAL_DIVISOR = 2
internal const val MAX_OTA_INTERVAL = MAX_OTA_INTERVAL_MULTIPLIER * DEFAULT_FUMBLE_CONNECTION_INTERVAL

internal const val FUMBLE_INTERVAL_INCREMENTOR = 8
