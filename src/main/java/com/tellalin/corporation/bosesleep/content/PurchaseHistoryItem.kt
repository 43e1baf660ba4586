/*
 * Pairs a product id string with its purchased or cancelled status.
 */
package com.tellalin.corporation.bosesleep.content

data class PurchaseHistoryItem(
    val productId : String,
    val purchaseStatus : PurchaseStatus
)
