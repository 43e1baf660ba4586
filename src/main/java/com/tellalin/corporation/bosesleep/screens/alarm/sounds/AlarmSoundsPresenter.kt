/*
 * Drives the alarm sound picker: it loads the sound list on an IO thread, marks the current
 * product (or a default when that is missing) as selected, previews it, and hands the states to
 * the view. A tap reports the id to the view, saves it under the preference key set by
 * setResultPrefsId, and previews it at the view's volume. setView must come before loading, since
 * results arriving with no view are dropped. onDestroy disposes pending loads and detaches the
 * view.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.sounds

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmPreviewPresenter
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Clock
import timber.log.Timber

/**
 * bleManagers and previewManager are used here through the AlarmPreviewPresenter base, which
 * receives them.
 */
class AlarmSoundsPresenter(
    private val model: AlarmSoundsMVP.Model,
    bleManagers: LeftRightPair<HypnoBleManager>,
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    previewManager: PreviewManager,
    private val preferenceManager: PreferenceManager,
    private val crashDataTracker: CrashDataTracker,
    clock: Clock
) : AlarmPreviewPresenter<AlarmSoundsMVP.View>(bleManagers, analyticsManager, touchListener, previewManager, clock), AlarmSoundsMVP.Presenter {

    private var view: AlarmSoundsMVP.View? = null
    private var alarmSoundsCompositeDisposable = CompositeDisposable()
    /**
     * A null or unmatched value means selections are reported and previewed but not saved.
     */
    private var resultPrefsId: String? = null

    override fun setView(view: AlarmSoundsMVP.View) {
        this.view = view
    }

    override fun getView(): AlarmSoundsMVP.View {
        // Returns the stub when detached, so callers never get null.
        return view ?: defaultView
    }

    // Fallback used when no view is attached; any call is reported as a non-fatal error
    private val defaultView = object : AlarmSoundsMVP.View {
        private fun accessedDefaultView() {
            crashDataTracker.recordThrowable(Exception("alarm sounds accessedDefaultView"))
        }

        override fun showToast(message: Int) {
            accessedDefaultView()
        }

        override fun showToast(message: String) {
            accessedDefaultView()
        }

        override fun showDialog(config: DialogConfig) {
            accessedDefaultView()
        }

        override fun showDialogFromRight(config: DialogConfig) {
            accessedDefaultView()
        }

        override fun launchPlayStore() {
            accessedDefaultView()
        }

        override fun closeUntilRoot() {
            accessedDefaultView()
        }

        override fun closeUntilSoundCarousel() {
            accessedDefaultView()
        }

        override fun initSoundAlarmList(alarmSoundStateList: List<AlarmSoundState>) {
            accessedDefaultView()
        }

        override fun prepareResult(productId: Int) {
            accessedDefaultView()
        }

        override fun getPreviewVolume(): Int {
            accessedDefaultView()
            // Stub preview volume after the error is recorded.
            return 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The container is not recreated, so a later prepareAlarmSoundList adds to a disposed
        // container and its subscription is disposed at once.
        alarmSoundsCompositeDisposable.dispose()
        view = null
    }

    override fun onTrackSelected(alarmInfo: AlarmSoundState) {
        updateAlarmAlert(alarmInfo.productPreview)
    }

    private fun updateAlarmAlert(productPreview: ProductPreview) {
        // With no view attached, nothing is saved or previewed.
        view?.let {
            it.prepareResult(productPreview.id)

            // Example: with key "alert_sms_product_id" and product id 7, only
            // setAlertsTextMsgProductId(7) runs; the literal "product_id" routes to the alarm
            // product.
            when (resultPrefsId) {
                ALERT_PHONE_CALL_PRODUCT_ID -> preferenceManager.setAlertsPhoneCallProductId(
                    productPreview.id
                )
                "product_id" -> preferenceManager.setAlarmProductId(productPreview.id)
                ALERT_TEXT_MESSAGE_PRODUCT_ID -> preferenceManager.setAlertsTextMsgProductId(
                    productPreview.id
                )
            }

            // Volume is read from the view at tap time, not the volume given to
            // prepareAlarmSoundList.
            previewManager.previewProduct(productPreview, it.getPreviewVolume())
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning false leaves back handling to the caller.
        return false
    }

    override fun setResultPrefsId(resultPrefsId: String) {
        this.resultPrefsId = resultPrefsId
    }

    /**
     * productId is the current choice, defaultProduct its fallback, and volume the level for
     * previewing the initial selection.
     */
    override fun prepareAlarmSoundList(productId: Int, volume: Int, defaultProduct: Int) {
        alarmSoundsCompositeDisposable.add(
            model.getAlarmSoundList(bleManagers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ productPreviewList ->
                    onSoundFound(productPreviewList, volume, productId, defaultProduct)
                }, {
                    // Failures are only logged and recorded; the view gets no list and no message.
                    Timber.e(it, "something went wrong finding the alarm sound list")
                    crashDataTracker.recordThrowable(it)
                })
        )
    }

    private fun onSoundFound(
        productPreviewList: List<ProductPreview>,
        volume: Int,
        selectedProductId: Int,
        defaultProduct: Int
    ) {
        // Example: ids [3, 5], selected 9, default 5, so 9 is absent and 5 is selected. If the
        // default is missing too, nothing is selected or previewed.
        val hasSelectedProduct = productPreviewList.any { it.id == selectedProductId }
        if (hasSelectedProduct) {
            Timber.d("Has selected product")
        } else {
            Timber.d("Does not have selected product using default")
        }
        onSoundFound(
            productPreviewList, volume,
            if (hasSelectedProduct) selectedProductId else defaultProduct
        )
    }

    private fun onSoundFound(
        productPreviewList: List<ProductPreview>,
        volume: Int,
        selectedProductId: Int
    ) {
        view?.run {
            val soundList = mutableListOf<AlarmSoundState>()
            // Each item whose id matches is selected; duplicate ids repeat prepareResult and the
            // preview.
            productPreviewList.forEach {
                AlarmSoundState(it).let { alarmSoundState ->
                    if (it.id == selectedProductId) {
                        alarmSoundState.isSelected = true
                        prepareResult(selectedProductId)
                        previewManager.previewProduct(it, volume)
                    } else {
                        alarmSoundState.isSelected = false
                    }

                    soundList.add(alarmSoundState)
                }
            }

            // The view gets the full list even when nothing matched.
            initSoundAlarmList(soundList)
        }
    }

    companion object {
        private const val ALERT_TEXT_MESSAGE_PRODUCT_ID = "alert_sms_product_id"

        /**
         * Public and static for Java callers, unlike the text message key; updateAlarmAlert
         * matches resultPrefsId against it.
         */
        @JvmStatic
        val ALERT_PHONE_CALL_PRODUCT_ID = "alert_phone_product_id"
    }
}
