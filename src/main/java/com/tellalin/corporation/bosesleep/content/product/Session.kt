/*
 * Holds one session parsed from JSON, with nullable backing fields and non-null getters that throw
 * InvalidInitializationException when a value is missing. isInitializedProperly hands off to
 * validateInitialization, so callers can check once before relying on those getters.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.corporation.bosesleep.content.InitializationValidatable
import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class Session(
  @SerializedName("duration") val _duration: Long?,
  @SerializedName("sequence_id") val _sequenceId: Long?,
  @SerializedName("id") val _id: Int?,
  @SerializedName("initial_step_index") val initialStepIndex: Int?,
  @SerializedName("number_of_steps") val numberOfSteps: Int?
) : Serializable, InitializationValidatable {

    val duration: Long
        get() =_duration ?: throw InvalidInitializationException("No duration set")
    val sequenceId: Long
        get() = _sequenceId?: throw InvalidInitializationException("No sequence id set")
    val id: Int
        get() = _id ?: throw InvalidInitializationException("No id set")

    override fun isInitializedProperly() = validateInitialization()

    /**
     * Reads duration, sequenceId and id in that order, discarding the values; the first null one
     * throws, is logged and yields false. initialStepIndex and numberOfSteps are not checked here.
     */
    private fun validateInitialization(): Boolean {
        return try {
            duration
            sequenceId
            id
            true
        } catch (e: InvalidInitializationException) {
            Timber.w("Improperly initialized Session: ${e.message}")
            false
        }
    }
}
