/*
 * Timing, threshold and alert-sound settings for the battery service; BATTERY_UPDATE_TIMER is
 * 60,000 ms.
 */
@file:JvmName("BatteryServiceKt")

package com.tellalin.corporation.bosesleep.screens.battery

import java.util.concurrent.TimeUnit
import org.threeten.bp.Duration

val BATTERY_UPDATE_TIMER = TimeUnit.MINUTES.toMillis(1)!!

internal const val LOW_BATTERY_ALERT_DURATION = 500

/**
 * Only levels strictly below 10 trigger the alert.
 */
internal const val LOW_BATTERY_THRESHOLD = 10

internal const val LOW_BATTERY_ALERT_SOUND_ID = 32301

internal val LOW_BATTERY_ALERT_SOUND_DURATION = Duration.ofSeconds(1)

internal const val LOW_BATTERY_ALERT_SOUND_VOLUME: Byte = 100
