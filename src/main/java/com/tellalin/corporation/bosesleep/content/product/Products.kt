/*
 * Gson wrapper whose product list comes from the JSON field data.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.google.gson.annotations.SerializedName

data class Products(@SerializedName("data") val productDataList: List<ProductData>)
