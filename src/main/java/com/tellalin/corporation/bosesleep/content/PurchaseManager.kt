/*
 * Declares reactive purchase operations: owned item ids, price listings, and buying one SKU from
 * an activity.
 */
package com.tellalin.corporation.bosesleep.content

import android.app.Activity

import io.reactivex.Single

interface PurchaseManager{
    fun getPurchasedItemIds(): Single<List<String>>
    fun getProductPriceListings(): Single<List<ProductPriceListing>>
    fun purchase(activity : Activity, sku: String): Single<PurchaseResult>
}
