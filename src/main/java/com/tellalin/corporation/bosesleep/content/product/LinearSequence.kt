/*
 * Unlike its sibling models, LinearSequence throws InvalidInitializationException from getId and
 * getSteps when the field is missing. validateInitialization calls both inside one try block, so a
 * missing id or a missing steps list returns false instead of throwing. It also requires at least
 * one step and checks each Step in order, stopping at the first failure. Other code should call
 * the getters only after this check passes, as Format's checks do through Instructions.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.corporation.bosesleep.content.InitializationValidatable
import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class LinearSequence(
    @SerializedName("id")
    val _id: Long?,
    @SerializedName("steps")
    val _steps: List<Step>?
) : Serializable, InitializationValidatable {
    override fun isInitializedProperly(): Boolean {
        return validateInitialization()
    }

    private fun validateInitialization(): Boolean {
        try {
            getId()
            // A present but empty steps list fails too, since a sequence with no steps cannot be
            // played.
            if (getSteps().isEmpty()) {
                Timber.w("No Steps in LinearSequence")
                return false
            }
            getSteps().forEach {
                if (!it.isInitializedProperly()) {
                    Timber.w("Improperly initialized Step in LinearSequence")
                    return false
                }
            }
        } catch (e: InvalidInitializationException) {
            Timber.w("LinearSequence with no id encountered")
            return false
        }
        return true
    }

    fun getId(): Long =
        _id ?: throw InvalidInitializationException("No id set")

    fun getSteps(): List<Step> =
        _steps ?: throw InvalidInitializationException("No steps set")
}
