/*
 * Gson maps the price_usd and sku JSON fields onto this serializable price-and-SKU value.
 */
package com.tellalin.corporation.bosesleep.content

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProductPriceListing(
    @SerializedName("price_usd")
    val price : Float,
    @SerializedName ("sku")
    val sku: String) : Serializable
