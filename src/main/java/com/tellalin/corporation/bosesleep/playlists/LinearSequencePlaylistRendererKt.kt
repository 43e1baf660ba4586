/*
 * Turns a slice of a sequence's steps into PlaylistAudioRequest rows, timed from the first
 * rendered step when the slice starts after index 0 and from zero otherwise. For example, start 3
 * with steps at 9000 and 12500 ms gives offsets of 0 and 3500 ms.
 */
@file:JvmName("LinearSequencePlaylistRendererKt")

package com.tellalin.corporation.bosesleep.playlists

import com.tellalin.corporation.bosesleep.content.product.LinearSequence

fun renderAudioRequests(
    sequence: LinearSequence,
    startIndex: Int?,
    numberOfSteps: Int?
): List<PlaylistAudioRequest> {
    // If numberOfSteps is null, render up to the last step of the sequence
    val subListSize = numberOfSteps?.plus(startIndex ?: 0) ?: sequence.getSteps().size
    val lines = ArrayList<PlaylistAudioRequest>()
    var timeOffset = 0
    // subList throws if start plus numberOfSteps is more than the step count; e.g. start 2 with 5
    // steps on a 6-step sequence.
    sequence.getSteps().subList(startIndex ?: 0, subListSize).forEach { step ->
        if(lines.isEmpty() && (startIndex ?: 0) > 0){
            timeOffset = step.timestampMs
        }

        val timeOffsetConvertedInSeconds = TimeOffset(step.timestampMs - timeOffset)

        lines.add(
            PlaylistAudioRequest(
                timeOffsetConvertedInSeconds.hours,
                timeOffsetConvertedInSeconds.minutes,
                timeOffsetConvertedInSeconds.seconds,
                timeOffsetConvertedInSeconds.milliseconds,
                timeOffsetConvertedInSeconds.microseconds,
                step.soundId,
                step.durationMs,
                0,
                0,
                0
            )
        )
    }
    return lines
}
