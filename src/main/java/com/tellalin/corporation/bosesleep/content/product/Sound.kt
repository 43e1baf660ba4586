/*
 * Wraps a single sound id read from JSON; the id getter throws InvalidInitializationException when
 * the id is absent, and isInitializedProperly turns that into a logged false.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.corporation.bosesleep.content.InitializationValidatable
import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class Sound(
  @SerializedName("sound_id") val _id: Int?
) : Serializable, InitializationValidatable {

    val id: Int
        get() = _id ?: throw InvalidInitializationException("No id set")

    override fun isInitializedProperly() = validateInitialization()

    private fun validateInitialization(): Boolean {
        return try {
            // Reading the getter is the check itself; its value is thrown away.
            id
            true
        } catch (e: InvalidInitializationException) {
            Timber.w("Improperly initialized Sound: ${e.message}")
            false
        }
    }
}
