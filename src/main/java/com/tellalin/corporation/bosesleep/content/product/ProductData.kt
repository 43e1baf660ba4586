/*
 * ProductData is a product record filled by Gson from JSON. It keeps every field raw and nullable,
 * and exposes each one through a ProductContents property. A property either substitutes an empty
 * collection or throws when a required value is absent. isInitializedProperly turns those
 * exceptions into false and also checks formats and translations, logging a warning for each
 * failure. isValid is a separate check against the SoundInformation entries passed in. Localized
 * text comes from translationsMap, which falls back from the current language to English and then
 * to "NA".
 */
package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.content.InitializationValidatable
import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.tellalin.corporation.bosesleep.content.NoIdProductInitializationException
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation
import com.tellalin.corporation.bosesleep.util.DefaultLocaleUtil
import com.google.gson.annotations.SerializedName
import java.util.Locale
import timber.log.Timber

/**
 * All parameters are nullable because Gson sets fields from JSON without Kotlin's null checks, so
 * the underscore fields are read only through the getters below.
 */
data class ProductData(
    @SerializedName("status")
    val _status: String?,
    @SerializedName("content_types")
    val _contentTypes: Set<ProductContents.ContentType>?,
    @SerializedName("formats")
    val _formats: List<Format>?,
    @SerializedName("id")
    val _id: Int?,
    @SerializedName("image")
    val _image: Image?,
    @SerializedName("image_blurred")
    val _imageBlurred: Image?,
    @SerializedName("preview_sound")
    val _previewSound: PreviewSound?,
    @SerializedName("preview_sound_duration_ms")
    val _previewSoundDurationMs: Long?,
    @SerializedName("translations")
    val _translations: List<Translation>?,
    @SerializedName("visible")
    val _visible: Boolean?,
    @SerializedName("original_product_id")
    val _originalProductId: Int?
) : ProductContents, InitializationValidatable {

    override fun isInitializedProperly(): Boolean {
        return validateInitialization()
    }

    /**
     * id, status and previewDuration are read only for their side effect. Each getter throws on a
     * null backing field: a missing id raises NoIdProductInitializationException and the other two
     * raise InvalidInitializationException.
     */
    private fun validateInitialization(): Boolean {
        try {
            id
            status
            previewDuration
        } catch (err: InvalidInitializationException) {
            Timber.w("Improperly initialized ProductContents: ${err.message}")
            return false
        } catch (err: NoIdProductInitializationException) {
            Timber.w("ProductContents with no ID encountered")
            return false
        }

        // The formats getter maps a null _formats to an empty list, so an absent array and an
        // empty array both fail here.
        if (formats.isEmpty()) {
            Timber.w("Improperly initialized ProductContents(id=$id): no formats")
            return false
        } else {
            formats.forEach {
                // Gson can place null elements in a List<Format> despite its non-null element
                // type, so each entry is checked before use.
                if (it == null) {
                    Timber.w("Null Format in ProductContents(id=$id) - unable to parse")
                    return false
                } else if (!it.isInitializedProperly()) {
                    Timber.w("Improperly initialized Format in ProductContents(id=$id)")
                    return false
                }
            }
        }
        // The first translation that fails its own check ends validation with false.
        if (translations.isEmpty()) {
            Timber.w("No translations in ProductContents(id=$id)")
            return false
        } else {
            translations.forEach {
                if (!it.isInitializedProperly()) {
                    Timber.w("Improperly initialized Translation in ProductContents(id=$id)")
                    return false
                }
            }
        }
        return true
    }

    override val status: String
        get() = _status ?: throw InvalidInitializationException("No status set")

    /**
     * Calling toString on a null Int? yields "null", so sku never throws, unlike id.
     */
    override val sku: String get() {
        return _id.toString()
    }

    override val id: Int
        get() = _id ?: throw NoIdProductInitializationException()

    override val imageUrl: String?
            get() = _image?.imageMetadata?.fullUrl

    override val blurredImageUrl: String?
            get() = _imageBlurred?.imageMetadata?.fullUrl

    /**
     * Checks run in order and stop at the first failure: format validity, then sound availability,
     * then translations. The sound check is skipped entirely for alarm or alert products.
     */
    override fun isValid(availableSounds: Collection<SoundInformation>): Boolean {
        return if (formats.any { !it.isValid() }) {
            Timber.w("Invalid Format in ProductContents(id=${id})")
            false
        } else if (!(this.isAlarmOrAlert() || areAllSoundsAvailableWithNonNullFiles(availableSounds))) {
            false
        } else if (!this.hasOneOrMoreTranslations()) {
            Timber.w("Invalid ProductContents(id=$id): no Translations")
            false
        } else {
            true
        }
    }

    /**
     * This is true only if every sound of every format passes. A product with no formats, or
     * formats with no sounds, passes vacuously.
     */
    private fun areAllSoundsAvailableWithNonNullFiles(availableSounds: Collection<SoundInformation>): Boolean {
        return formats.all { it.sounds.all { sound -> sound.isValidSound(availableSounds) } }
    }

    // A sound is valid when it is available and, unless this is an alarm or alert, has both files and a non-zero size.
    private fun Sound.isValidSound(availableSounds: Collection<SoundInformation>): Boolean {
        // A Sound is matched to SoundInformation by comparing its id with ordinal. For example,
        // sound id 7 passes this step only if some entry has ordinal 7.
        if (availableSounds.none { it.ordinal == id }) {
            Timber.w("Invalid ProductContents(id=${this@ProductData.id}): not all sounds available")
            return false
        } else if (!this@ProductData.isAlarmOrAlert() && availableSounds.any {
                it.ordinal == id
                        && (it.leftFile == null || it.rightFile == null || it.fileSizeBytes == 0)
            }) {
            return false
        }
        return true
    }

    private fun hasOneOrMoreTranslations() = translations.isNotEmpty()

    override val previewUrl: String? get() {
        return _previewSound?.imageMetadata?.fullUrl
    }

    override val title: String get() {
        // The language is recomputed on every access, so titles follow the current locale.
        val data = translationsMap[supportedLanguage]
        return data?.title ?: "NA"
    }

    override val shortDescription: String get() {
        val data = translationsMap[supportedLanguage]
        return data?.shortDescription ?: "NA"
    }

    override val description: String get() {
        val data = translationsMap[supportedLanguage]
        return data?.description ?: "NA"
    }

    override val detailsSubheading: String get() {
        val data = translationsMap[supportedLanguage]
        return data?.detailsSubheading ?: "NA"
    }

    /**
     * If the current code is "de" and translations exist for "en" and "fr", this returns "en".
     * With only "fr" it returns null, and the text getters then return "NA".
     */
    private val supportedLanguage: String?
        get() {
            var language: String? = DefaultLocaleUtil.getCurrentLanguageIETFFormattedCode()
            if (!translationsMap.containsKey(language)) {
                language =
                    if (translationsMap.containsKey(Locale.ENGLISH.language)) Locale.ENGLISH.language else null
            }
            return language
        }

    override val previewDuration: Long
        get() = _previewSoundDurationMs ?: throw InvalidInitializationException("No preview duration set")

    override val formats: List<Format>
        get() = _formats ?: emptyList()

    override val contentTypes: Set<ProductContents.ContentType>
        get() = _contentTypes ?: emptySet()

    override val translations: List<Translation>
        get() = _translations ?: emptyList()

    override val visible: Boolean get() {
        return _visible ?: throw InvalidInitializationException("No visibility set")
    }

    override val isNew: Boolean get() {
        return false
    }

    override val originalProductId: Int?
        get() = _originalProductId

    @Suppress("ReturnCount")
    override fun availableForHardware(hardware: HardwareProduct, compatibleFormatTypes: Set<FormatType>): Boolean {
        // The result is true when any format's type string equals the typeName of a compatible
        // FormatType. An empty compatible set gives false.
        val compatibleTypeNames = compatibleFormatTypes.map { type -> type.typeName }
        return formats.any { compatibleTypeNames.contains(it.getType()) }
    }

    override fun getFormatForHardware(
        hardware: HardwareProduct,
        compatibleFormatTypes: Set<FormatType>
    ): Format? {
        // Null is returned exactly when no format matches. Otherwise the first matching format in
        // list order wins: for formats [A, B] that are both compatible, A is returned.
        if (!availableForHardware(hardware, compatibleFormatTypes)) {
            return null
        }

        val compatibleTypeNames = compatibleFormatTypes.map { type -> type.typeName }
        return formats.firstOrNull { compatibleTypeNames.contains(it.getType()) }
    }

    /**
     * The result is true if any requested type is in this product's set. Empty types, or a null
     * _contentTypes, give false.
     */
    override fun isOfType(types: Set<ProductContents.ContentType>): Boolean {
        return types.any { contentTypes.contains(it) }
    }
}
