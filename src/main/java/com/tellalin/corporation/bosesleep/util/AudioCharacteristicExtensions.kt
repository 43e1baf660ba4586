/*
 * Compares two AudioCharacteristic states. One function tests whether they match on track, play
 * state, volume and masking timeout. The other decides whether a new playing state should replace
 * the current one.
 */
package com.tellalin.corporation.bosesleep.util

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic

fun AudioCharacteristic.isAudioSame(other: AudioCharacteristic): Boolean = with(this) {
    trackId == other.trackId
            && isPlaying == other.isPlaying
            && volume == other.volume
            && maskingTimeout == other.maskingTimeout
}

/**
 * True only when the new audio is playing and either the track changes or this one is stopped. For
 * example, the same track already playing gives false.
 */
fun AudioCharacteristic.shouldOverwriteWithPlayInFutureCommand(newAudio: AudioCharacteristic): Boolean {
    return newAudio.isPlaying && (this.trackId != newAudio.trackId || !this.isPlaying)
}
