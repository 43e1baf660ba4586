/*
 * Holds one language's text for an item, read from JSON. Description, language code and title are
 * required, and their getters throw InvalidInitializationException when null, while
 * detailsSubheading and shortDescription pass null through. isInitializedProperly reads the
 * required getters and returns false with a warning instead of throwing.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.corporation.bosesleep.content.InitializationValidatable
import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class Translation(
  @SerializedName("description") val _description: String?,
  @SerializedName("details_subheading") val _detailsSubheading: String?,
  @SerializedName("language_code") val _languageCode: String?,
  @SerializedName("short_description") val _shortDescription: String?,
  @SerializedName("title") val _title: String?
) : Serializable, InitializationValidatable {

    val description: String
        get() = _description ?: throw InvalidInitializationException("No description set")
    /**
     * Optional, unlike the throwing getters, so validation never checks it and callers must handle
     * null.
     */
    val detailsSubheading: String?
        get() = _detailsSubheading
    val languageCode: String
        get() = _languageCode ?: throw InvalidInitializationException("No language code set")
    val shortDescription: String?
        get() = _shortDescription
    val title: String
        get() = _title ?: throw InvalidInitializationException("No title set")

    override fun isInitializedProperly() = validateInitialization()

    private fun validateInitialization(): Boolean {
        // Checks description, language code and title in that order; the first missing one ends
        // the check and is the only one logged.
        return try {
            description
            languageCode
            title
            true
        } catch (e: InvalidInitializationException) {
            Timber.w("Improperly initialized Translation: ${e.message}")
            false
        }
    }
}
