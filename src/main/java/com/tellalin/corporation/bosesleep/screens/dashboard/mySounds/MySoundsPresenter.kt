/*
 * Fetches single sleep sound previews, shows them in the attached view and records which sound the
 * user selected. Attaching a view through setView starts the fetch. The repository call runs on
 * the io scheduler, and its results come back on the Android main thread for the view's recycler
 * list. The subscription is held in compositeDisposable, which onDestroy disposes after the base
 * class cleanup.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.mySounds

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.base.BasePresenter
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Clock
import timber.log.Timber

class MySoundsPresenter(
    private val soundRepository: SoundRepository,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    clock: Clock
) : BasePresenter<MySoundsMVP.View>(analyticsManager, touchListener, clock), MySoundsMVP.Presenter {

    private var currentView: MySoundsMVP.View? = null
    override var selectedSoundId = 0

    override fun getView(): MySoundsMVP.View? = currentView

    /**
     * Every call starts a new fetch, including a call with null. With no view attached,
     * onSoundsFetched drops the results.
     */
    override fun setView(view: MySoundsMVP.View?) {
        currentView = view

        fetchBudMaskingSoundList()
    }

    private fun fetchBudMaskingSoundList() {
        val disposable = soundRepository.getSingleSleepSoundProductPreviews()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sounds -> onSoundsFetched(sounds) },
                { throwable -> Timber.e(throwable) })

        compositeDisposable.add(disposable)
    }

    private fun onSoundsFetched(productPreviewList: List<ProductPreview>) {
        view?.loadSoundRecyclerView(productPreviewList)
    }

    override fun onSoundSelectionClick(productPreview: ProductPreview?, checked: Boolean, position: Int) {
        view?.updateSoundItemView(position)
        // Stores the first sound track id. A null preview or a null id list leaves the value at 0.
        selectedSoundId = productPreview?.soundTrackIds?.get(0) ?: 0
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onSoundPlayButtonClick(productPreview: ProductPreview?) {
    }
}
