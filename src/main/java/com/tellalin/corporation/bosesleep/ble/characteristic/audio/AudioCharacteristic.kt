/*
 * Declares the audio playback state that parser callbacks deliver on reads, writes and
 * notifications: timing, track, volume, play state and fades, plus string and hex forms.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.audio

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

interface AudioCharacteristic {
    val timestamp: ZonedDateTime
    var timeRemainingSeconds: Duration
    val timeElapsed: Duration
    var trackId: Int
    var volume: Byte
    var isPlaying: Boolean
    var fadeIn: Duration
    var fadeOut: Duration
    var maskingTimeout: Duration
    fun getAdjustedTimeRemaining(now: ZonedDateTime): Duration
    fun serialize(): String
    fun toHexString(): String
    val isPlayingIndefinitely: Boolean
    fun allowsFading(): Boolean
}
