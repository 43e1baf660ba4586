package com.tellalin.corporation.bosesleep.content

/**
 * Purchase history from the Google store.
 * @property items List of purchase history items
 */
interface GooglePurchaseHistory {
    val items: List<PurchaseHistoryItem>
}
