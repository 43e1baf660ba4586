/*
 * Routes purchases through the billing client and records each one that completes in an in-memory
 * history, which is also what getPurchaseHistory returns. Price listings are fetched from
 * GoogleStore on the IO scheduler.
 */
package com.tellalin.corporation.bosesleep.content

import android.app.Activity
import com.tellalin.corporation.bosesleep.content.billing.GoogleAppBilling
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** Class to provide point of access to all Play Store APIs. */
class DefaultGoogleStoreManager(
    private val googleAppBilling: GoogleAppBilling,
    private val history: MockGooglePurchaseHistory,
    private val googleStore: GoogleStore
) : GoogleStoreManager {

    override fun purchaseProduct(activity: Activity, sku: String): Single<PurchaseResult> {
        // The steps run in order: connect, query the details for the SKU, then launch the
        // purchase. An error at any step ends the chain before the history is updated.
        return googleAppBilling.connectBillClient()
            .andThen(googleAppBilling.queryAndCreateAsyncDetails(sku))
            .flatMap { skuDetails -> googleAppBilling.purchaseItem(activity, skuDetails) }
            .doOnSuccess {
                history.add(sku, PurchaseStatus.PURCHASED)
            }
    }

    override fun getProductPriceListings(): Single<List<ProductPriceListing>> {
        return googleStore.products
            .subscribeOn(Schedulers.io())
    }

    override fun getPurchaseHistory(): Single<GooglePurchaseHistory> {
        return Single.just(history)
    }
}
