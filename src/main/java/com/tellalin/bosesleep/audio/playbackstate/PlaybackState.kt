package com.tellalin.bosesleep.audio.playbackstate

import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

data class PlaybackState(
    val isPlaying: Boolean,
    val trackId: Int,
    val totalPlayTime: Duration,
    val playTimeRemaining: Duration,
    val volume: Float,
    val fadeIn: Duration,
    val fadeOut: Duration,
    val stateCreatedAt: ZonedDateTime
) {

    /**
     * A zero total play time means no timer is set.
     */
    fun isPlayingIndefinitely() = totalPlayTime.isZero

    fun toByteArray(): ByteArray {
        // Builds the 12-byte little endian layout that fromByteArray reads; bytes not written stay
        // zero.
        return ByteBuffer.wrap(ByteArray(KINGSLEY_RESPONSE_SIZE))
            .order(ByteOrder.LITTLE_ENDIAN).apply {
                put(STATE_INDEX, if (isPlaying) 1 else 0)
                // Volume goes out as a whole percent, so 0.755 becomes 75.
                put(VOLUME_INDEX, (volume * 100).toInt().toByte())
                putShort(TRACK_ID_INDEX, trackId.toShort())
                // Durations are sent as 16-bit seconds; 3600 s is written as bytes 0x10, 0x0E.
                putShort(MASKING_TIMEOUT_INDEX, totalPlayTime.seconds.toShort())
                putShort(TIME_REMAINING_INDEX, playTimeRemaining.seconds.toShort())
                putShort(FADE_IN_INDEX, fadeIn.seconds.toShort())
                putShort(FADE_OUT_INDEX, fadeOut.seconds.toShort())
            }.array()
    }

    /**
     * Updates playTimeRemaining using the difference between the date when this instance was created and [currentTime]
     */
    fun copyAndCompensateTime(currentTime: ZonedDateTime): PlaybackState = when {
        // If the timer is not being used return it straight away
        isPlayingIndefinitely() -> this
        else -> {
            // Calculate the new remaining time
            val newRemainingTime = playTimeRemaining - Duration.between(stateCreatedAt, currentTime)

            // If the timer is gone already or would be gone now
            if (newRemainingTime.isNegative) {
                // Update the timer to zero left
                copy(playTimeRemaining = Duration.ZERO)
            } else {
                // Update the timer to considering the time that passed between now and when this instance was created
                copy(playTimeRemaining = newRemainingTime)
            }
        }
    }

    companion object {
        /**
         * Byte offsets in the response; the short fields take two bytes each, hence the steps of
         * two from index 2.
         */
        const val STATE_INDEX = 0
        const val VOLUME_INDEX = 1
        const val TRACK_ID_INDEX = 2
        const val MASKING_TIMEOUT_INDEX = 4
        const val TIME_REMAINING_INDEX = 6
        const val FADE_IN_INDEX = 8
        const val FADE_OUT_INDEX = 10

        /**
         * The size of the state response from Kingsley (in bytes)
         */
        private const val KINGSLEY_RESPONSE_SIZE = 12

        fun fromByteArray(byteArray: ByteArray, characteristicsReadAt: ZonedDateTime): PlaybackState {
            // Any size other than 12 throws IllegalArgumentException.
            require(byteArray.size == KINGSLEY_RESPONSE_SIZE)

            // Setup a Little Endian byte array reader
            val byteBuffer = ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN)

            return PlaybackState(
                isPlaying = byteArray[STATE_INDEX.toInt()] == 1.toByte(),
                // Convert percent volume to a real
                volume = (byteArray[VOLUME_INDEX.toInt()] / 100f).coerceAtMost(1f).coerceAtLeast(0f),
                // This converts the bytes to a positive/unsigned number
                trackId = byteBuffer.getInt(TRACK_ID_INDEX) and 0xffff,
                totalPlayTime = Duration.ofSeconds(byteBuffer.getShort(MASKING_TIMEOUT_INDEX).toLong()),
                playTimeRemaining = Duration.ofSeconds(byteBuffer.getShort(TIME_REMAINING_INDEX).toLong()),
                fadeIn = Duration.ofSeconds(byteBuffer.getShort(FADE_IN_INDEX).toLong()),
                fadeOut = Duration.ofSeconds(byteBuffer.getShort(FADE_OUT_INDEX).toLong()),
                stateCreatedAt = characteristicsReadAt
            )
        }

        /**
         * Zero total play time makes this state count as playing indefinitely.
         */
        fun empty(createdAt: ZonedDateTime) = PlaybackState(
            isPlaying = false,
            trackId = 0,
            totalPlayTime = Duration.ZERO,
            playTimeRemaining = Duration.ZERO,
            volume = 0f,
            fadeIn = Duration.ZERO,
            fadeOut = Duration.ZERO,
            stateCreatedAt = createdAt
        )
    }
}
