/*
 * Describes a serializable catalog product of sound content. Implementations supply its metadata,
 * formats, translations and the checks for type, hardware compatibility and validity. Default
 * members derive a group title, sound ids and a translation lookup from those values. ContentType
 * maps each JSON category to its string resources and groups categories into sets that can be
 * passed to isOfType.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation
import com.google.gson.annotations.SerializedName
import java.io.Serializable

interface ProductContents : Serializable {
    val id: Int
    val sku: String
    val title: String
    val description: String
    val shortDescription: String
    val detailsSubheading: String
    val status: String
    val originalProductId: Int?
    val isNew: Boolean
    val visible: Boolean
    val previewUrl: String?
    val previewDuration: Long
    val imageUrl: String?
    val blurredImageUrl: String?
    val contentTypes: Set<ContentType>
    val formats: List<Format>
    val translations: List<Translation>

    fun isOfType(types: Set<ContentType>): Boolean
    fun availableForHardware(hardware: HardwareProduct, compatibleFormatTypes: Set<FormatType>): Boolean
    fun getFormatForHardware(hardware: HardwareProduct, compatibleFormatTypes: Set<FormatType>): Format?
    fun isValid(availableSounds: Collection<SoundInformation>): Boolean

    /**
     * Needs a non-empty contentTypes, since first() throws otherwise; the set's iteration order
     * decides which type names the group.
     */
    val groupNameRes: Int get() = contentTypes.first().titleRes
    /**
     * Reads only the first format's sounds and throws if formats is empty.
     */
    fun getSoundIds(): List<Int> = formats[0].sounds.map(Sound::id)
    /**
     * Keyed by languageCode; if two translations share a code, the later one in the list wins.
     */
    val translationsMap: Map<String, Translation> get() = translations.associateBy(Translation::languageCode)
    fun isAlarmOrAlert(): Boolean = contentTypes.contains(ContentType.ALARM) || contentTypes.contains(ContentType.ALERT)

    enum class ContentType(val titleRes: Int, val learnMoreDescriptionRes: Int) {
        // Gson maps the JSON strings to constants through these names, so "guided-relaxation"
        // becomes GUIDED_RELAXATION.
        @SerializedName("masking") MASKING(R.string.soundGroupNameNoiseMasking, R.string.learn_more_description_masking),
        @SerializedName("nature") NATURE(R.string.soundGroupNameNature, R.string.learn_more_description_nature),
        @SerializedName("tranquilities") TRANQUILITIES(R.string.soundGroupNameTranquilities, R.string.learn_more_description_tranquilities),
        @SerializedName("relaxation") RELAXATION(R.string.soundGroupNameRelaxation, R.string.learn_more_description_relaxation),
        @SerializedName("guided-relaxation") GUIDED_RELAXATION(R.string.soundGroupNameGuidedRelaxation, R.string.learn_more_description_guided_relaxation),
        @SerializedName("generative-music") GENERATIVE_MUSIC(R.string.soundGroupNameGenerativeMusic, R.string.learn_more_description_generative_music),
        @SerializedName("alarm") ALARM(R.string.alarm_view_alarms, R.string.alarm_view_alarms),
        @SerializedName("alerts") ALERT(R.string.settings_alerts_title, R.string.settings_alerts_title);

        companion object {
            /**
             * Lets Java callers reach the getter as a static method on ContentType.
             */
            @JvmStatic
            val CONTENT_TYPE_CAROUSEL = setOf(MASKING, NATURE, TRANQUILITIES, RELAXATION, GUIDED_RELAXATION, GENERATIVE_MUSIC)
            /**
             * A subset of the carousel types; it leaves out both guided relaxation and generative
             * music.
             */
            val CONTENT_TYPE_SLEEP_SINGLE_SOUND = setOf(MASKING, RELAXATION, NATURE, TRANQUILITIES)
            val CONTENT_TYPES_ALARM_ALERT = setOf(ALARM, ALERT)
        }
    }
}
