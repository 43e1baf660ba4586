/*
 * Holds a purchased product's SKU, compared by value as a data class.
 */
package com.tellalin.corporation.bosesleep.content

data class BosePurchaseRecord(val sku: String)
