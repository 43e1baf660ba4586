/*
 * In-memory purchase history that callers fill with add and trim with remove. The items property
 * exposes the live backing list, so later changes show through it.
 */
package com.tellalin.corporation.bosesleep.content

class MockGooglePurchaseHistory : GooglePurchaseHistory {

    private val purchases = mutableListOf<PurchaseHistoryItem>()

    fun add(sku: String, status: PurchaseStatus): Boolean {
        return purchases.add(PurchaseHistoryItem(sku, status))
    }

    fun remove(sku: String): Boolean {
        return purchases.removeAll { it.productId == sku }
    }

    override val items: List<PurchaseHistoryItem>
        get() = purchases
}
