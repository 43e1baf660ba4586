/*
 * Fills a product-info view with the buds' serial numbers and firmware versions, then keeps its
 * update status area in step with the firmware update state. setView stores the view, pushes
 * serials and versions once, and then subscribes to updateControllerModel.updateState on the main
 * thread. The subscription goes into the base presenter's compositeDisposable, so it is disposed
 * wherever that container is. Every view call goes through the nullable view, so calls made before
 * setView do nothing.
 */
package com.tellalin.corporation.bosesleep.screens.setting.productinfo

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.base.BasePresenter
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.fumble.util.FumbleBatteryUtils
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel
import com.tellalin.corporation.bosesleep.systemspec.data.SystemFirmwareVersions
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.Clock
import timber.log.Timber

class ProductInfoPresenter(
        analyticsManager: AnalyticsManager,
        touchListener: TouchListener,
        private val bleManagers: LeftRightPair<HypnoBleManager>,
        clock: Clock,
        private val updateControllerModel: UpdateControllerModel) : BasePresenter<ProductInfoMVP.View>(analyticsManager, touchListener, clock), ProductInfoMVP.Presenter {

    private var view: ProductInfoMVP.View? = null

    /**
     * The view must be assigned before setSerials and handleVersions run, because both write
     * through view and would silently do nothing otherwise.
     */
    override fun setView(view: ProductInfoMVP.View, tumbleManager: TumbleManager) {
        this.view = view
        setSerials()
        handleVersions()

        // Stream errors are logged through Timber instead of reaching the subscriber, so one error
        // ends updates without crashing.
        compositeDisposable.add(updateControllerModel.updateState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateState, Timber::e))
    }

    override fun getView(): ProductInfoMVP.View? {
        return this.view
    }

    private fun handleVersions() {
        // Picks the lowest budFirmwareVersion among the sides that report versions; for example,
        // if left is null and right is present, right is used, and if both are null the result is
        // null and the warning below is logged.
        val systemFirmwareVersions = bleManagers.map { it.systemFirmwareVersions }.toList().filterNotNull().minByOrNull { it.budFirmwareVersion }


        systemFirmwareVersions?.let {
            view?.setBudFirmwareVersion(it.budFirmwareVersion)

            // A Drowsy pair shows only the bud version; Kingsley versions also fill system, case
            // and radio; any other type sets the bud version but shows no view.
            if (BleManagerPair.isDrowsy(bleManagers)) {
                view?.showBudFirmwareView(true)
                // Leaves only the let lambda: the debug log is skipped, and since let yields Unit
                // rather than null, the elvis warning does not fire.
                return@let
            } else if (it is SystemFirmwareVersions.KingsleySystemFirmwareVersions) {
                view?.setSystemFirmwareVersion(it.systemFirmwareVersion)
                view?.setCaseFirmwareVersion(it.caseFirmwareVersion)
                view?.setRadioFirmwareVersion(it.radioFirmwareVersion)
                view?.showSystemFirmwareView(true)
            }
            Timber.d("Set versions")
        } ?: Timber.w("Could not find system firmware versions")
    }

    /**
     * Tumble Started shows preparing, Tumble Progress shows its percentage, and any other Tumble
     * state hides the status; Fumble Failed hides it, any other Fumble state shows it, and every
     * other state hides it.
     */
    private fun onUpdateState(updateState: UpdateController.State) {
        Timber.d("Handling update state - $updateState")
        if (updateState is UpdateController.State.Tumble) {
            val tumbleState = updateState.tumbleState
            Timber.d("Tumbling - %s", tumbleState)
            if (tumbleState == UpdateController.TumbleState.Started) {
                view?.setPreparingUpdate()
            } else if (tumbleState is UpdateController.TumbleState.Progress) {
                view?.setPreparingProgress(tumbleState.percentage)
            } else {
                Timber.d("unhandled tumble state")
                showNoUpdateAvailable()
            }
        } else if (updateState is UpdateController.State.Fumble) {
            if (updateState.fumbleState is UpdateController.FumbleState.Failed) {
                Timber.w("Got an error from fumble, hiding the update button just in case it's showing")
                showNoUpdateAvailable()
            } else {
                showUpdateAvailable()
            }
        } else {
            showNoUpdateAvailable()
        }
    }

    private fun showUpdateAvailable() {
        // The status view is shown either way, with a flag saying whether battery on the bud pair
        // is enough to run the update.
        view?.showStatusView(FumbleBatteryUtils.isBatterySufficientToFumble(bleManagers))
        view?.showDivider(true)
    }

    private fun showNoUpdateAvailable() {
        view?.hideStatusView()
        view?.showDivider(false)
    }

    private fun setSerials() {
        // Each side's serial is shortened on its own, and a null serial on either side stays null
        // in the pair.
        view?.setBudSerialText(bleManagers.map { it.deviceSerialNumber?.mungeSerialNumber() })
    }
}

// Keeps the part of the serial number before the first dash, or null if that part is blank
fun String.mungeSerialNumber(): String? {
    // For example, "ABC-123-" splits to ["ABC","123",""] and gives "ABC"; "-X" gives a blank first
    // part and so null; "" splits to [""], which dropLastWhile empties, so firstOrNull returns
    // null.
    return this.split("-").dropLastWhile(String::isEmpty).firstOrNull().takeUnless(String?::isNullOrBlank)
}
