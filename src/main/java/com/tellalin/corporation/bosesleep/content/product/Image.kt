/*
 * Wraps the ImageMetadata found under the JSON "data" key, Serializable like the other product
 * models.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image(
    @SerializedName("data")
    val imageMetadata: ImageMetadata
) : Serializable
