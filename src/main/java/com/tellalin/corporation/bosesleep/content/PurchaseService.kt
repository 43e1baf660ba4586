/*
 * Declares fetching purchase records and updating them from a purchase history, each yielding the
 * record list.
 */
package com.tellalin.corporation.bosesleep.content

import io.reactivex.Single

interface PurchaseService {
    fun getPurchaseRecords() : Single<List<BosePurchaseRecord>>
    fun updatePurchaseHistory(purchaseHistory: GooglePurchaseHistory) : Single<List<BosePurchaseRecord>>
}
