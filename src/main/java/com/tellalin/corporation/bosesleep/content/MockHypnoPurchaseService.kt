package com.tellalin.corporation.bosesleep.content

import io.reactivex.Single

/** Just like the Bose Service, but do everything locally without actually talking to Web Service. */
class MockHypnoPurchaseService : PurchaseService {

    private var purchaseRecords: List<BosePurchaseRecord> = emptyList()

    override fun getPurchaseRecords(): Single<List<BosePurchaseRecord>> {
        return Single.just(purchaseRecords)
    }

    override fun updatePurchaseHistory(purchaseHistory: GooglePurchaseHistory):
        Single<List<BosePurchaseRecord>> {
        purchaseRecords = purchaseHistory.items.map { purchaseHistoryItem ->
            BosePurchaseRecord(purchaseHistoryItem.productId)
        }
        return Single.just(purchaseRecords)
    }
}
