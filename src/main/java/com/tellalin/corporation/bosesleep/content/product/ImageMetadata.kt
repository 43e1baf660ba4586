/*
 * Carries the "full_url" value read by Gson, shared by both Image and PreviewSound.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageMetadata(
    @SerializedName("full_url")
    val fullUrl: String
) : Serializable
