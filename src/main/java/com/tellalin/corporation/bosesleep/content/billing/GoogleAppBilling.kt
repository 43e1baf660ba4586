/*
 * Wraps the Play Billing client in RxJava types. The expected order is to connect, then query SKU
 * details, then launch a purchase with them. Purchase outcomes arrive later through
 * onPurchasesUpdated, which forwards each BillingResult into a shared PublishSubject. purchaseItem
 * listens on that subject to turn the next result into success or an error. Connection, detail
 * queries and purchases subscribe on the io scheduler, while queryPurchases runs on the
 * subscriber's thread.
 */
package com.tellalin.corporation.bosesleep.content.billing

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.tellalin.corporation.bosesleep.content.PurchaseResult

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GoogleAppBilling(context: Context) : PurchasesUpdatedListener {
    /**
     * The client registers this object as its listener, so every purchase update reaches
     * onPurchasesUpdated.
     */
    private var billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    /**
     * Hot subject with no replay, so results emitted while no purchaseItem is subscribed are
     * dropped.
     */
    private val billingSubject = PublishSubject.create<BillingResult>()

    /**
     * The purchases list is ignored; only the result code reaches subscribers.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        billingSubject.onNext(billingResult)
    }

    /**
     * Completes at once when the client is ready; otherwise it completes when setup finishes,
     * whatever that setup's result code is.
     */
    fun connectBillClient(): Completable {
        return Completable.create { emitter ->
            if (billingClient.isReady) {
                emitter.onComplete()
            } else {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                        return
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        emitter.onComplete()
                    }
                })
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Builds query params for a single in-app SKU; when isMock is true, the Play test SKU is
     * queried instead of skuId.
     */
    fun createSkuDetails(skuId: String, isMock: Boolean): SkuDetailsParams {
        val skuIdList = ArrayList<String>()
        if (isMock) {
            skuIdList.add("android.test.purchased")
        } else {
            skuIdList.add(skuId)
        }

        return SkuDetailsParams
            .newBuilder()
            .setSkusList(skuIdList)
            .setType(BillingClient.SkuType.INAPP)
            .build()
    }

    /**
     * On an OK response it emits the first entry of the returned list; any other response code
     * becomes an error.
     */
    private fun queryAsyncDetails(skuDetailsParams: SkuDetailsParams): Single<SkuDetails> {
        return Single.create { emitter: SingleEmitter<SkuDetails> ->
            billingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    skuDetailsList?.let {
                        emitter.onSuccess(skuDetailsList[0])
                    }
                } else {
                    emitter.onError(Throwable("Failed to fetch skudetails"))
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * isMock is passed as true here, so the query uses the test SKU rather than skuId.
     */
    fun queryAndCreateAsyncDetails(skuId: String): Single<SkuDetails> {
        val params = createSkuDetails(skuId, true)
        return queryAsyncDetails(params)
    }

    /**
     * Subscribes to billingSubject before launching the flow, so a result delivered during launch
     * still reaches this emitter. The first OK result gives SUCCESS, and any other code gives an
     * error carrying that code.
     */
    fun purchaseItem(activity: Activity, skuDetails: SkuDetails): Single<PurchaseResult> {
        return Single.create { emitter: SingleEmitter<PurchaseResult> ->
            val billingFlowParams = BillingFlowParams
                .newBuilder()
                .setSkuDetails(skuDetails)
                .build()
            // Purchase results arrive later through onPurchasesUpdated
            val disposable = billingSubject.subscribeOn(Schedulers.io()).subscribe(
                { result ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The isDisposed checks avoid signalling a Single that has already
                        // finished or been cancelled.
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(PurchaseResult.SUCCESS)
                        }
                    } else {
                        if (!emitter.isDisposed) {
                            emitter.onError(Throwable("Failed to Make Purchase. Response Code :${result.responseCode}"))
                        }
                    }
                },
                { error -> emitter.onError(error) }
            )

            // Only failures to launch the flow are reported here
            val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
            // A failed launch disposes the subject subscription, so no later result reaches this
            // emitter, then reports the launch code.
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                disposable.dispose()
                if (!emitter.isDisposed) {
                    emitter.onError(Throwable("Failed to Make Purchase. Response Code :${responseCode}"))
                }
            }

        }.subscribeOn(Schedulers.io())
    }

    /**
     * Reads in-app purchases synchronously from the client; a null list becomes empty, and a
     * non-OK code becomes an error.
     */
    fun queryPurchases(): Single<List<Purchase>> {
        return Single.create { emitter: SingleEmitter<List<Purchase>> ->
            val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onSuccess(result.purchasesList ?: emptyList())
            } else {
                emitter.onError(Throwable("Failed to query purchases. Response code: ${result.responseCode}"))
            }
        }
    }
}
