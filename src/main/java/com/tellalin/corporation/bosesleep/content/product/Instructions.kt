/*
 * Instructions groups a format's linear sequences and sessions as read from JSON. Its getters turn
 * a missing list into an empty one, so an absent list passes validation. isInitializedProperly
 * runs each sequence's check and then each session's check, stopping at the first failure.
 * Format.isValid later uses the same getters to match each session's sequenceId to a sequence.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.corporation.bosesleep.content.InitializationValidatable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class Instructions(
    @SerializedName("linear_sequences")
    val _linearSequences: List<LinearSequence>?,
    @SerializedName("sessions")
    val _sessions: List<Session>?
) : Serializable, InitializationValidatable {
    override fun isInitializedProperly(): Boolean {
        return validateInitialization()
    }

    private fun validateInitialization(): Boolean {
        getLinearSequences().forEach {
            if (!it.isInitializedProperly()) {
                Timber.w("Improperly initialized LinearSequence in Intructions")
                return false
            }
        }

        getSessions().forEach {
            if (!it.isInitializedProperly()) {
                Timber.w("Improperly initialized Session in Instructions")
                return false
            }
        }

        return true
    }

    /**
     * Returning an empty list rather than throwing lets Format.isValid report "No linear
     * sequences" instead of failing with an exception.
     */
    fun getLinearSequences(): List<LinearSequence> = _linearSequences ?: emptyList()

    fun getSessions(): List<Session> = _sessions ?: emptyList()
}
