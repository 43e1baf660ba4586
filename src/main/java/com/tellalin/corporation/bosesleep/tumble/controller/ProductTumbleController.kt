package com.tellalin.corporation.bosesleep.tumble.controller

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.State
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressSummary
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleType
import com.tellalin.corporation.bosesleep.ble.tumble.calculateProgressPercentage
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import timber.log.Timber

/**
 * Runs sound (product) transfers to the buds for the whole app and publishes their progress as
 * [ProductTumbleControllerModel.State] on the shared model, which the dashboard shows.
 */
class ProductTumbleController(
    private val tumbleManager: TumbleManager,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val model: MutableProductTumbleControllerModel,
    private val updateController: UpdateController
) {
    private val disposables = CompositeDisposable()

    /**
     * Resumes a transfer left unfinished, once both buds are connected; a system update that is
     * tumbling has the buds first.
     */
    fun kickStart() {
        watch()
        if (!updateController.isTumbling) {
            tumbleManager.kickStartTumble()
        }
    }

    /**
     * Starts sending the product; with a bud missing the model reports a disconnected start.
     */
    fun startProductTumble(productPreview: ProductPreview, soundsToDelete: ProductsDeleteInfo) {
        watch()
        if (!bleManagers.checkBoth { it.isConnected }) {
            model.state.value = ProductTumbleControllerModel.State.Error(ProductTumbleControllerModel.State.Error.Reason.DisconnectedStart)
            return
        }
        tumbleManager.startProductTumble(productPreview, soundsToDelete, false)
    }

    /**
     * Stops watching and cancels a running transfer, keeping its data so kickStart can resume it.
     */
    fun killRunningTumble() {
        disposables.clear()
        if (tumbleManager.isRunning) {
            tumbleManager.cancelTumble(userRequested = false, clearTumbleData = false)
        }
        model.state.value = ProductTumbleControllerModel.State.Idle
    }

    private fun watch() {
        if (disposables.size() > 0) {
            return
        }
        disposables.add(
            tumbleManager.registerForTumbleUpdates(listOf(TumbleType.Product))
                .subscribe({ onProgress(it) }, { Timber.e(it) })
        )
        disposables.add(
            tumbleManager.registerForSoundDeleted()
                .subscribe({ model.soundDeleted.value = it }, { Timber.e(it) })
        )
    }

    private fun onProgress(summary: TumbleProgressSummary) {
        val display = summary.displayProduct
        val name = display.getName(Locale.getDefault())
        val image = display.thumbnailImageURI
        val state = when (summary.state) {
            State.STARTING, State.RUNNING ->
                ProductTumbleControllerModel.State.Progress(summary.calculateProgressPercentage(), name, image ?: "")
            State.USER_PAUSED, State.FORCE_PAUSED, State.DISCONNECTED_PAUSED ->
                ProductTumbleControllerModel.State.Paused(name, image)
            State.INSUFFICIENT_BATTERY ->
                ProductTumbleControllerModel.State.Paused(name, image, ProductTumbleControllerModel.State.Paused.Reason.InsufficientBattery)
            State.DISCONNECTED_START ->
                ProductTumbleControllerModel.State.Error(ProductTumbleControllerModel.State.Error.Reason.DisconnectedStart)
            State.DISCONNECTED ->
                ProductTumbleControllerModel.State.Error(ProductTumbleControllerModel.State.Error.Reason.Interrupted)
            State.ERROR -> ProductTumbleControllerModel.State.Error()
            State.DONE -> ProductTumbleControllerModel.State.Done(name, display.productId)
            State.CANCELLED, State.NONE -> ProductTumbleControllerModel.State.Idle
            else -> null
        }
        // Repeats of the same state are not published again.
        if (state != null && state != model.state.value) {
            model.state.value = state
        }
    }
}
