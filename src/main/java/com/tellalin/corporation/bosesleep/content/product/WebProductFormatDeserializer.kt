/*
 * Converts a JSON object into a Format built from its type string, optional instructions and a
 * list of sounds. Only the linear-sequence type gets instructions, and every other type gets null.
 * Any missing element, bad cast or parse error is logged and yields null rather than throwing.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import timber.log.Timber

class WebProductFormatDeserializer : JsonDeserializer<Format> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Format? {
        return try {
            val gson = Gson()
            val baseJson = json as JsonObject
            val formatType = baseJson.get(TYPE_ELEMENT).asString
            val instructions = when (formatType) {
                FormatType.KINGSLEY_LINEAR_SEQUENCE.typeName -> {
                    val str = baseJson.get(INSTRUCTIONS_ELEMENT).asString
                    // The instructions element holds JSON text rather than a nested object, so it
                    // is parsed a second time before mapping.
                    val instructionJson = JsonParser().parse(str).asJsonObject
                    gson.fromJson<Instructions>(
                        instructionJson,
                        Instructions::class.java
                    )
                }
                else -> null
            }
            val jsonSounds = baseJson.get(SOUNDS_ELEMENT).asJsonArray
            // The TypeToken keeps the List element type at runtime, which erasure would otherwise
            // lose.
            val webSoundListType = object : TypeToken<List<Sound>>() {}.type
            val sounds = gson.fromJson<List<Sound>>(jsonSounds, webSoundListType)
            Format(instructions, sounds, formatType)
        } catch (error: Exception) {
            Timber.w(error)
            null
        }
    }

}
