/*
 * Holds one playlist entry read from JSON by Gson, whose SerializedName keys match the property
 * names, and flattens it into one delimited text record.
 */
package com.tellalin.corporation.bosesleep.playlists

import com.google.gson.annotations.SerializedName

data class WebPlaylist (
    @SerializedName("hours") val hours: Int,
    @SerializedName("minutes") val minutes: Int,
    @SerializedName("seconds") val seconds: Int,
    @SerializedName("milliseconds") val milliseconds: Int,
    @SerializedName("microseconds") val microseconds: Int,
    @SerializedName("state") val state: Int,
    @SerializedName("volume") val volume: Int,
    @SerializedName("fileId") val fileId: Int,
    @SerializedName("duration") val duration: Int,
    @SerializedName("fadein") val fadein: Int,
    @SerializedName("fadeout") val fadeout: Int,
    @SerializedName("tag") val tag: Int,
    @SerializedName("offset") val offset: Int,
    @SerializedName("size") val size: Int
) {
    /**
     * Writes all fourteen fields in constructor order, each followed by fieldSeparator except
     * size, which takes requestSeparator instead, so joined records stay split by it; with "," and
     * ";" the output has the form "h,m,s,...,size;".
     */
    fun toFormattedString(fieldSeparator: String, requestSeparator: String): String {
        return "$hours$fieldSeparator$minutes$fieldSeparator$seconds$fieldSeparator" +
                "$milliseconds$fieldSeparator$microseconds$fieldSeparator" +
                "$state$fieldSeparator$volume$fieldSeparator$fileId$fieldSeparator" +
                "$duration$fieldSeparator$fadein$fieldSeparator$fadeout$fieldSeparator" +
                "$tag$fieldSeparator$offset$fieldSeparator$size$requestSeparator"
    }
}
