/*
 * Presenter for the alerts screen. It extends the connected presenter base, which supplies the
 * view, the preference and analytics managers, the BLE managers and a composite disposable.
 * onCreate resets the switches, works out how many buds are connected and loads the alert tone
 * preview on an IO thread; volume changes are stored and then previewed with that tone. The bud
 * connect and disconnect callbacks from the base recompute which connection panel the screen
 * shows. The preview sound is cancelled and the original restored when the screen finishes.
 */
package com.tellalin.corporation.bosesleep.screens.alerts

import android.content.Context

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.base.BaseConnectedPresenter
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock
import org.threeten.bp.Duration

import timber.log.Timber

class AlertsAppPresenter(
    analyticsManager: AnalyticsManager,
    touchListener: TouchListener,
    bleManagers: LeftRightPair<HypnoBleManager>,
    eventBus: EventBus,
    onBoardingManager: OnBoardingManager,
    soundTrackManager: SoundTrackManager,
    private val previewManager: PreviewManager,
    preferenceManager: PreferenceManager,
    crashDataTracker: CrashDataTracker,
    private val alertsTumbleManager: TumbleManager,
    clock: Clock,
    private val soundRepository: SoundRepository,
    connectionManager : BleConnectionManager,
    updateController : UpdateController,
    updateControllerModel : UpdateControllerModel
) : BaseConnectedPresenter<AlertsAppMVP.View>(analyticsManager, bleManagers, touchListener, onBoardingManager, soundTrackManager, eventBus, clock, connectionManager, updateController, updateControllerModel, crashDataTracker, preferenceManager),
        AlertsAppMVP.Presenter {
    /**
     * Set by setView and read by resetControls and getViewsToHide.
     */
    private var shouldHideTextMessageControls = false
    private var soundDisposable: Disposable? = null

    /**
     * Stays null until the first tone lookup succeeds; setVolume plays no preview while it is
     * null.
     */
    private var productPreview : ProductPreview? = null

    override fun getViewsToHide(): Collection<Int> {
        return when {
            // Covers calls made before setView has given this presenter a view.
            view == null -> emptyList()
            shouldHideTextMessageControls -> view.getViewsToHideHidingTextView()
            else -> view.getViewsToHideShowingTextView()
        }
    }

    override fun setView(view: AlertsAppMVP.View, shouldHideTextMessageControls: Boolean) {
        // The base presenter gets the tumble manager along with the view.
        super.setView(view, alertsTumbleManager)
        this.shouldHideTextMessageControls = shouldHideTextMessageControls
    }

    public override fun onCreate() {
        // The switches are reset before the connection check and the tone load, and all three rely
        // on setView having set the view and the text flag.
        resetControls()
        checkConnection()
        setAlertTone(preferenceManager.getAlertsPhoneCallProductId())
    }

    public override fun setAlertTone(productId: Int){
        // The lookup runs on an IO thread and soundLoaded runs on the main thread. A failed lookup
        // is only logged and leaves any earlier preview in place. The subscription is tracked in
        // the base presenter's composite disposable.
        compositeDisposable.add(
            soundRepository.getSoundProductPreviewByProductId(productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    soundLoaded(it)
                }, {
                    Timber.e("Unable to find product preview with Id: %d",productId)
                })
        )
    }

    private fun soundLoaded(productPreview: ProductPreview) {
        // The last lookup to complete wins, so after returning from the sounds screen the preview
        // matches the newly stored product id once it loads.
        this.productPreview = productPreview
    }

    public override fun onResume(context: Context) {
        super.onResume()

        resetControls()
    }

    override fun enableAlerts(type: DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType) {
        // Writes the enabled flag. Analytics is sent only for phone alerts, together with the
        // stored volume.
        preferenceManager.setDndPermission(type.prefsId, true)

        if (type == DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType.PHONE_PERMISSIONS) {
            analyticsManager.trackPhoneCallAlertEnabled(preferenceManager.getAlertVolume().toInt())
        }
    }

    override fun disableAlerts(type: DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType) {
        // Only the enabled flag is written here; the intent flag stored by the activity is not
        // touched.
        preferenceManager.setDndPermission(type.prefsId, false)
    }

    override fun resetControls() {
        // The phone controls are always reset, and with them the volume bar; the text switch is
        // reset only when it is shown.
        view.resetPhoneControls()

        if (!shouldHideTextMessageControls) {
            view.resetTextControls()
        }
    }

    override fun getView(): AlertsAppMVP.View {
        return view
    }

    override fun onAlertButtonClick() {
        view.gotoAlarmSoundsPage()
    }

    public override fun setVolume(context: Context, volume: Byte) {
        // For example, releasing the bar at 40 sets the bar to 40, stores 40 and previews the
        // loaded tone at volume 40. If no tone has loaded yet, the store still happens and only
        // the preview is skipped.
        view.setVolumeBar(volume)
        preferenceManager.setAlertVolume(volume)
        productPreview?.let { previewManager.previewProduct(it, volume.toInt()) }
            ?: Timber.e("No product preview set")
    }

    public override fun playOriginalSound(){
        // Any pending preview timer is cancelled first, then the original sound plays with no
        // delay.
        previewManager.cancelPreviousPreviewTimer()
        previewManager.playOriginalSound(Duration.ZERO)
    }

    override fun onDestroy() {
        // soundDisposable is disposed before the base teardown.
        soundDisposable?.dispose()
        super.onDestroy()
    }

    private fun checkConnection() {
        // checkBoth is tested before checkEither, so the result is BOTH, then SINGLE, then
        // NEITHER; for example, left connected and right not gives SINGLE. It reads isConnected,
        // while the callbacks below read cachedBudState.isBudConnected.
        view.setViewConfig(
                if (bleManagers.checkBoth { it.isConnected }) {

                    Timber.d("DnD checkConnection() both buds connected")
                    AlertsAppActivity.SettingsBudMode.BOTH
                } else if (bleManagers.checkEither { it.isConnected }) {

                    Timber.d("DnD checkConnection() one bud connected")
                    AlertsAppActivity.SettingsBudMode.SINGLE
                } else {

                    Timber.d("DnD checkConnection() both buds disconnected")
                    AlertsAppActivity.SettingsBudMode.NEITHER
                }
        )
    }

    /**
     * Each connect and disconnect callback may first set SINGLE from the other bud's cached state.
     * It then calls checkConnection, whose result is the value the screen ends up showing.
     */
    override fun onLeftDeviceConnected() {
        if (!bleManagers.right.cachedBudState.isBudConnected) {
            Timber.d("DnD onLeftDeviceConnected() left bud connected, right bud disconnected")
            view.setViewConfig(AlertsAppActivity.SettingsBudMode.SINGLE)
        } else {
            Timber.d("DnD onLeftDeviceConnected() left bud connected, right bud connected")
        }

        checkConnection()
    }

    override fun onRightDeviceConnected() {
        if (!bleManagers.left.cachedBudState.isBudConnected) {
            Timber.d("DnD onRightDeviceConnected() left bud disconnected, right bud connected")
            view.setViewConfig(AlertsAppActivity.SettingsBudMode.SINGLE)
        } else {
            Timber.d("DnD onRightDeviceConnected() left bud connected, right bud connected")
        }

        checkConnection()
    }

    /**
     * BOTH is shown at once, then checked again through checkConnection.
     */
    override fun onBothDevicesConnected() {
        Timber.d("DnD onBothDevicesConnected() left bud connected, right bud connected")
        view.setViewConfig(AlertsAppActivity.SettingsBudMode.BOTH)

        checkConnection()
    }

    override fun onLeftDeviceDisconnected() {
        if (bleManagers.right.cachedBudState.isBudConnected) {
            Timber.d("DnD onLeftDeviceDisconnected() left bud disconnected, right bud connected")
            view.setViewConfig(AlertsAppActivity.SettingsBudMode.SINGLE)
        } else {
            Timber.d("DnD onLeftDeviceDisconnected() left bud disconnected, right bud disconnected")
        }

        checkConnection()
    }

    override fun onRightDeviceDisconnected() {
        if (bleManagers.left.cachedBudState.isBudConnected) {
            Timber.d("DnD onRightDeviceDisconnected() left bud connected, right bud disconnected")
            view.setViewConfig(AlertsAppActivity.SettingsBudMode.SINGLE)
        } else {
            Timber.d("DnD onRightDeviceDisconnected() left bud disconnected, right bud disconnected")
        }

        checkConnection()
    }

    /**
     * NEITHER is shown at once, then checked again through checkConnection.
     */
    override fun onBothDeviceDisconnected() {
        Timber.d("DnD onBothDeviceDisconnected() left bud disconnected, right bud disconnected")
        view.setViewConfig(AlertsAppActivity.SettingsBudMode.NEITHER)

        checkConnection()
    }
}
