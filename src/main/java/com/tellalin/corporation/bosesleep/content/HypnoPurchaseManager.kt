/*
 * Combines the store manager with the purchase service. Purchased SKUs come from the service after
 * it is given the store's purchase history, and every purchase that does not return FAILURE
 * triggers that same sync. Errors from the sync are absorbed rather than passed to callers.
 */
package com.tellalin.corporation.bosesleep.content

import android.app.Activity
import io.reactivex.Single

/** Purchase manager used to trigger a purchase of a given SkuId. */
class HypnoPurchaseManager(
    private val purchaseService: PurchaseService,
    private val storeManager: GoogleStoreManager
) : PurchaseManager {

    override fun getPurchasedItemIds(): Single<List<String>> {
        return storeManager.getPurchaseHistory()
            .flatMap { purchaseService.updatePurchaseHistory(it) }
            .map { bosePurchaseRecords ->
                bosePurchaseRecords.map { bosePurchaseItem ->
                    bosePurchaseItem.sku
                }
            }
            .onErrorResumeNext {
                // If the sync fails, the store history is read again and only items with status
                // PURCHASED are kept, so this list can differ from the service's records.
                storeManager.getPurchaseHistory()
                    .map { purchaseHistory ->
                        purchaseHistory.items.filter { purchaseHistoryItem ->
                            purchaseHistoryItem.purchaseStatus == PurchaseStatus.PURCHASED
                        }.map { purchasedItem ->
                            purchasedItem.productId
                        }
                    }
            }
    }

    override fun getProductPriceListings(): Single<List<ProductPriceListing>> {
        return storeManager.getProductPriceListings()
    }

    override fun purchase(activity: Activity, sku: String): Single<PurchaseResult> {
        return storeManager.purchaseProduct(activity, sku).flatMap { purchaseResult ->
            when (purchaseResult) {
                PurchaseResult.FAILURE -> {
                    Single.just(purchaseResult)
                }
                else -> {
                    // Any result other than FAILURE is reported as SUCCESS. The sync only decides
                    // when that result is emitted, not which result it is, since errors also map
                    // to SUCCESS.
                    storeManager.getPurchaseHistory()
                        .flatMap { purchaseService.updatePurchaseHistory(it) }
                        .ignoreElement()
                        .andThen(Single.just(PurchaseResult.SUCCESS))
                        .onErrorReturnItem(PurchaseResult.SUCCESS)
                }
            }
        }
    }
}
