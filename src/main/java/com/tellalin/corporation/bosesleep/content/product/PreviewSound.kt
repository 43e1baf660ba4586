package com.tellalin.corporation.bosesleep.content.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reuses ImageMetadata, so the data object is read for full_url.
 */
data class PreviewSound(
    @SerializedName("data")
    val imageMetadata: ImageMetadata
) : Serializable
