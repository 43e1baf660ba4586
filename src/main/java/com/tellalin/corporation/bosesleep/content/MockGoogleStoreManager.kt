/*
 * Completes purchases without billing: the SKU is added to the history as PURCHASED as soon as
 * purchaseProduct is called, before any subscription, and SUCCESS is returned. Price listings come
 * from GoogleStore with no scheduler change.
 */
package com.tellalin.corporation.bosesleep.content

import android.app.Activity
import io.reactivex.Single

/** Class used for broad mocking of Google APIs. */
open class MockGoogleStoreManager(val history: MockGooglePurchaseHistory,
                                  private val googleStore: GoogleStore): GoogleStoreManager {

    override fun purchaseProduct(activity: Activity, sku: String): Single<PurchaseResult> {
        history.add(sku, PurchaseStatus.PURCHASED)
        return Single.just(PurchaseResult.SUCCESS)
    }

    override fun getProductPriceListings(): Single<List<ProductPriceListing>> {
        return googleStore.products
    }

    override fun getPurchaseHistory(): Single<GooglePurchaseHistory> {
        return Single.just(history)
    }
}
