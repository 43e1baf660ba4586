package com.tellalin.corporation.bosesleep.content

import android.app.Activity
import io.reactivex.Single

/** Interface to provide point of access for all Play Store APIs. */
interface GoogleStoreManager {

    /** Initiate Product purchase. */
    fun purchaseProduct(activity: Activity, sku: String): Single<PurchaseResult>

    /** Return a list of [ProductPriceListing]s. */
    fun getProductPriceListings(): Single<List<ProductPriceListing>>

    /** Return the [GooglePurchaseHistory]. */
    fun getPurchaseHistory(): Single<GooglePurchaseHistory>
}
