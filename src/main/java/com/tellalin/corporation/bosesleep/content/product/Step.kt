/*
 * Describes one step by its timestamp, sound id and duration in milliseconds, each stored nullable
 * and exposed through a getter that throws InvalidInitializationException if absent.
 * isInitializedProperly checks all three together and reports failure as false with a warning
 * instead of throwing.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.corporation.bosesleep.content.InitializationValidatable
import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class Step(
  @SerializedName("timestamp_ms") val _timestampMs: Int?,
  @SerializedName("sound_id") val _soundId: Long?,
  @SerializedName("duration_ms") val _durationMs: Int?
) : Serializable, InitializationValidatable {

    val timestampMs: Int
        get() = _timestampMs ?: throw InvalidInitializationException("No timestamp set")
    val soundId: Long
        get() = _soundId ?: throw InvalidInitializationException("No sound id set")
    val durationMs: Int
        get() = _durationMs ?: throw InvalidInitializationException("No duration set")

    override fun isInitializedProperly() = validateInitialization()

    private fun validateInitialization(): Boolean {
        // Stops at the first missing value in the order timestamp, sound id, duration, so the log
        // names only that one.
        return try {
            timestampMs
            soundId
            durationMs
            true
        } catch (e: InvalidInitializationException) {
            Timber.w("Improperly initialized Step: ${e.message}")
            false
        }
    }
}
