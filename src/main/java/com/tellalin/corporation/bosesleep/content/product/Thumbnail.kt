/*
 * Carries one thumbnail's size, dimension label and both its relative and full URL, mapped from
 * JSON names by Gson.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Thumbnail(
  @SerializedName("dimension") val dimension: String,
  @SerializedName("height") val height: Int,
  @SerializedName("relative_url") val relativeUrl: String,
  @SerializedName("url") val url: String,
  @SerializedName("width") val width: Int
) : Serializable
