/*
 * Runs the connected-buds home screen as the view half of an MVP pair. onCreate inflates the
 * layout, wires the clicks and builds the battery icon. It then ties DashBoardStateViewModel to
 * DashBoardStateRenderer and attaches the player fragment. The navigation view model then drives
 * the bottom tabs and dialogs. The presenter receives this view and the tumble manager only in
 * onServiceBound. From then on, its calls to the View methods update widgets directly or call
 * updateUiState, which asks the state view model to recompute; the observer set up in onCreate
 * then re-renders the screen. Activity results, dialog answers, player callbacks and bridge events
 * are all routed back into the presenter.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.tellalin.ble.utils.Variant
import com.tellalin.bosesleep.common.DashboardBridge
import com.tellalin.bosesleep.common.extensions.handleEvent
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanFragment
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo
import com.tellalin.corporation.bosesleep.media.BoseMediaSession
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.player.PlayerFragment
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundViewSwitcherFragment
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity
import com.tellalin.corporation.bosesleep.screens.safetywarning.SafetyWarningViewActivity
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TransitionUtils
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import com.tellalin.corporation.bosesleep.util.config.Config
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker
import com.tellalin.corporation.bosesleep.web.ImageLoader
import com.tellalin.corporation.bosesleep.widget.AlarmButton
import com.tellalin.corporation.bosesleep.widget.dashboard.FirmwareUpdateIndicatorView
import com.tellalin.corporation.bosesleep.widget.volume.NotchedSeekBar
import com.tellalin.corporation.hypno.databinding.ActivityDashboardBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.threeten.bp.Duration

import timber.log.Timber

/**
 * The home screen once both buds are connected: the buds with their left and right pills, the
 * battery, the alarm, alerts and update buttons, the transfer pill, and the bottom tabs (home,
 * player, library and, when its flag is on, the sleep plan). The presenter drives it through
 * DashBoardMVP.View; the player pages reach it through PlayerFragment.DrawerActivity.
 */
@AndroidEntryPoint
open class DashBoardActivity : Hilt_DashBoardActivity(), DashBoardMVP.View, PlayerFragment.DrawerActivity,
    PhoneFreeModeDisableDialog.PhoneFreeDisableListener {

    @Inject
    lateinit var appConfig: Config

    /**
     * The getter is renamed so it does not clash with BaseActivity.getPresenter().
     */
    @Inject
    @get:JvmName("getScreenPresenter")
    lateinit var presenter: DashBoardMVP.Presenter

    /**
     * The left and right BLE managers. checkBoth(isConnected) gates the carried-over battery value
     * in onCreate and the phone-free disable path in onPhoneFreeDisabledForOTA; the pair is also
     * handed to the battery icon.
     */
    @Inject
    lateinit var bleManagers: LeftRightPair<HypnoBleManager>

    /**
     * Used only by budsInCaseKillAllAlarms, which clears ringing and snoozed alarms.
     */
    @Inject
    lateinit var hypnoAlarmManager: HypnoAlarmManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var doNotDisturbPermissionChecker: DoNotDisturbPermissionChecker

    /**
     * Passed to the transfer pill so it can load the sound's image from the given address.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Supplies the current network availability that pollForNetworkConnection forwards to the
     * presenter.
     */
    @Inject
    lateinit var deviceUtil: DeviceUtil

    @Inject
    lateinit var urlProvider: UrlProvider

    /**
     * Creates both activity-scoped view models, the state one and the navigation one.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Handed to the presenter together with the shortcut flag when the screen starts.
     */
    @Inject
    lateinit var mediaSessionCompat: BoseMediaSession

    /**
     * Its openAlarm flow is collected for the activity's lifetime, and each emission is handled
     * like a tap on the alarm button.
     */
    @Inject
    lateinit var dashboardBridge: DashboardBridge

    /**
     * Also read by DashBoardV2Activity.
     */
    lateinit var alarmButton: AlarmButton

    /**
     * Assigned first thing in onCreate. The content getter below reads through it, so no view can
     * be touched before inflation.
     */
    private lateinit var binding: ActivityDashboardBinding
    private val content get() = binding.contentDashBoard
    /**
     * Wraps the four battery views and the BLE managers. Battery updates, unknown, disconnected
     * and phone-free states, and the battery click all go through it.
     */
    private lateinit var batteryIcon: DashboardBatteryIcon
    private lateinit var stateRenderer: DashBoardStateRenderer
    private lateinit var stateViewModel: DashBoardStateViewModel
    private lateinit var navigationViewModel: DashboardNavigationViewModel
    /**
     * Either the fragment found again by PLAYER_TAG or a fresh one; the player state and volume
     * calls are all routed to it.
     */
    private lateinit var playerFragment: SoundViewSwitcherFragment

    /**
     * Taken from the intent in onCreate, then passed to the presenter once the BLE service binds.
     */
    private var appModeChanged = false

    /**
     * The order matters here. The layout is inflated and bindViews assigns alarmButton before any
     * observer or presenter call can reach a view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates into the base class's container with attach set to true.
        binding = ActivityDashboardBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()
        bindViews()

        appModeChanged = intent.getBooleanExtra(APP_MODE_CHANGED, false)
        Timber.d("dashboard connected in %s", intent.getSerializableExtra(CONNECTION_TIME))

        batteryIcon = DashboardBatteryIcon(
            content.batteryQuestionMark,
            content.batteryImage,
            content.batteryBackground,
            content.batteryInfo,
            bleManagers
        )
        stateRenderer = DashBoardStateRenderer(binding)
        // Scoped to this activity through ViewModelProvider, so the same instance survives a
        // configuration change.
        stateViewModel = ViewModelProvider(this, modelFactory).get(DashBoardStateViewModel::class.java)
        // Every updateUiState call ends up here as a new view state that the renderer draws.
        stateViewModel.viewState.observe(this) { stateRenderer.render(it) }

        // After the activity is recreated, the fragment manager already holds the player under its
        // tag, so that one is reused instead of adding a duplicate. commitNow attaches a new
        // player immediately, before the tab observers below can call show on it.
        playerFragment = supportFragmentManager.findFragmentByTag(PLAYER_TAG) as SoundViewSwitcherFragment?
            ?: SoundViewSwitcherFragment.newInstance(SoundViewSwitcherFragment.PlayerState.NO_SOUNDS, false).also {
                supportFragmentManager.beginTransaction().add(R.id.player_frame, it, PLAYER_TAG).commitNow()
            }

        val navigationView = binding.bottomNavigationButtons
        navigationViewModel = ViewModelProvider(this, modelFactory).get(DashboardNavigationViewModel::class.java)
        navigationView.setOnNavigationItemSelectedListener(DashBoardNavigationListener(navigationViewModel))
        // The tab visibility list and the showing tab come from the navigation view model; tab
        // selections are fed back to it through DashBoardNavigationListener.
        navigationViewModel.tabsVisible.observe(this) { DashBoardNavigationChanger.updateTabsVisibility(navigationView, it) }
        navigationViewModel.tabShowing.observe(this) {
            DashBoardNavigationChanger.show(this, navigationView, playerFragment, it)
        }
        navigationViewModel.navigateTo.handleEvent(this, DashBoardNavigationTabListener(navigationView))
        navigationViewModel.showDialog.handleEvent(this) { showDialog(it) }
        // Dialogs requested by the navigation view model and by the presenter both end in the same
        // showDialog.
        presenter.dialogToShow.handleEvent(this) { showDialog(it) }

        // Collected in lifecycleScope, so the collection stops when the activity is destroyed.
        lifecycleScope.launch {
            dashboardBridge.openAlarm.collect { runAlarmButtonClick() }
        }
        lifecycleScope.launch {
            presenter.playIfFromShortcut(intent.getBooleanExtra(IS_FROM_SHORTCUT, false), mediaSessionCompat)
        }

        // Reopened after the app mode changed: the battery the splash passed is shown until the
        // buds report again.
        val battery = intent.getIntExtra(BATTERY_LEVEL, 0)
        // A missing extra reads as 0, and 0 is skipped. For example, a battery level of 80 after a
        // mode change is shown only if both buds still report connected; otherwise the screen
        // waits for the buds to report again.
        if (appModeChanged && battery > 0 && bleManagers.checkBoth(HypnoBleManager::isConnected)) {
            setBattery(battery)
        }
        // Forces the first state computation, so the screen renders before any presenter callback
        // arrives.
        updateUiState()
    }

    /**
     * Both disconnect-status buttons open the place-buds-in-case screen. The bud image and the
     * settings button both open product settings. The phone-free update button and the update
     * button both go through onOTAButtonClick.
     */
    private fun bindViews() {
        alarmButton = content.alarmButton
        content.batteryBackground.setOnClickListener { onBatteryPercentClick() }
        content.tumbleProgressButton.setOnClickListener { onTumbleButtonClick() }
        content.phoneFreeModeUpdateButton.setOnClickListener { onOTAButtonClick() }
        content.updateButton.setOnClickListener { onOTAButtonClick() }
        content.disconnectStatusLeftBtn.setOnClickListener { disconnectStatusLeftBtnClick() }
        content.disconnectStatusRightBtn.setOnClickListener { disconnectStatusLeftBtnClick() }
        content.disablePhoneFreeModeBtn.setOnClickListener { onPhoneFreeModeDetailsBtnClick() }
        content.budImage.setOnClickListener { onSettingButtonClick() }
        alarmButton.setOnClickListener { onAlarmButtonClick() }
        content.alertsIcon.setOnClickListener { onAlertsButtonClick() }
        content.settingsBtn.setOnClickListener { onSettingButtonClick() }
    }

    /**
     * This is the first point where the presenter gets its view. Presenter calls that need the
     * view, such as refreshDashboardViewState, wait until here.
     */
    override fun onServiceBound(binder: BluetoothLeService.LocalBinder) {
        presenter.setViewWithTumbleManager(this, binder.tumbleManager, appModeChanged)
    }

    /**
     * The BLE service's connection step results go straight to the presenter.
     */
    override fun getConnectionCallbacks(): ConnectionStepCallbacks = presenter

    override fun getPresenter(): BaseMvp.Presenter = presenter

    override fun shouldTrackTouch(): Boolean = true

    override fun shouldInterceptVolumeClicks(): Boolean = true

    /**
     * The presenter resumes before it checks whether a notification should be shown.
     */
    override fun onResume() {
        super.onResume()
        presenter.onResume()
        presenter.onCheckIfNotificationAvailable()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * The presenter is torn down before the base class's onDestroy runs.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The onboarding request code is checked before any result code, so an onboarding return
        // never reaches the branches below. The others are matched on the result code alone. For
        // example, result 5 (CLOSE_UNTIL_HOME_RESULT) together with a true showCarousel extra
        // switches to the player tab.
        if (requestCode == ON_BOARDING_REQUEST_CODE) {
            presenter.onOnBoardingReturned(resultCode)
        } else if (resultCode == CLOSE_UNTIL_HOME_RESULT && data?.getBooleanExtra("showCarousel", false) == true) {
            navigationViewModel.navToPlayer()
        } else if (resultCode == SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT && data != null) {
            // A product confirmed for transfer (details, remove or tips screen) starts sending here.
            presenter.onStartProductTumbleConfirmed(data.getSerializableExtra("extra_sound_name") as ProductPreview,
                data.getParcelableExtra("extra_sound_delete_name") ?: ProductsDeleteInfo())
        } else if (resultCode == ProductSettingsActivity.SOUND_LIBRARY_RESULT) {
            // As a tap on the library tab, so the tab's own no-internet check runs.
            binding.bottomNavigationButtons.selectedItemId = R.id.soundLibraryFragment
        }
    }

    /**
     * The sleep plan fragment shares player_frame with the player. It is added on the first call
     * and shown on later calls. commit is asynchronous, so the fragment may not be attached yet
     * when this returns.
     */
    fun showSleepPlan() {
        val fragment = supportFragmentManager.findFragmentByTag(SLEEP_PLAN_TAG)
        supportFragmentManager.beginTransaction().apply {
            if (fragment == null) add(R.id.player_frame, SleepPlanFragment.newInstance(), SLEEP_PLAN_TAG) else show(fragment)
        }.commit()
    }

    /**
     * Does nothing if the sleep plan has never been added.
     */
    fun hideSleepPlan() {
        supportFragmentManager.findFragmentByTag(SLEEP_PLAN_TAG)?.let {
            supportFragmentManager.beginTransaction().hide(it).commit()
        }
    }

    // region click handlers
    fun onBatteryPercentClick() {
        batteryIcon.onClick(this, this)
    }

    fun onTumbleButtonClick() {
        presenter.onProductTumbleButtonClick()
    }

    fun onOTAButtonClick() {
        presenter.onBudUpdateButtonClick()
    }

    fun disconnectStatusLeftBtnClick() {
        launchPlaceBudsInCaseActivity()
    }

    fun onPhoneFreeModeDetailsBtnClick() {
        presenter.tryToDisablePhoneFreeMode(false)
    }

    fun onSettingButtonClick() {
        // Opens settings with SETTINGS_REQUEST_CODE. A SOUND_LIBRARY_RESULT coming back from it is
        // turned into a library tab selection in onActivityResult.
        TransitionUtils.slideUpEnterTransition(this, Intent(this, ProductSettingsActivity::class.java), SETTINGS_REQUEST_CODE)
    }

    fun onAlarmButtonClick() {
        runAlarmButtonClick()
    }

    fun onAlertsButtonClick() {
        presenter.onAlertsButtonClicked()
    }
    // endregion

    // region PlayerFragment.DrawerActivity
    override val soundVolume: Int
        get() = presenter.getSoundVolume()

    /**
     * The threshold callbacks let the presenter react when the bar crosses the safety notch in
     * either direction. Progress changes arrive rate-limited.
     */
    override val volumeBarListener: NotchedSeekBar.ProgressListener = object : NotchedSeekBar.ProgressListener() {
        override fun onAboveThreshold() {
            presenter.onBeyondVolumeThreshold()
        }

        override fun onBelowThreshold() {
            presenter.onBelowVolumeThreshold()
        }

        // The bar runs from 0 to 1 and the buds take 0 to 100.
        override fun onRateLimitedProgressChange(notchedSeekBar: NotchedSeekBar, position: Float) {
            // For example, position 0.456 becomes 45.6, rounds to 46 and is sent as byte 46.
            // Position 1.0 sends 100, which stays within a byte's positive range.
            presenter.setSoundVolume((position * 100).roundToInt().toByte())
        }
    }

    override fun onSoundListSwiped(position: Int, changedPosition: Boolean) {
        presenter.onSoundListPositionChanged(position, changedPosition)
    }

    override fun onPlayPauseButtonClicked(position: Int) {
        presenter.onPlayPauseButtonClick(position)
    }

    override fun onSafetyMoreInfoButtonClick() {
        presenter.onSafetyMoreInfoButtonClick()
    }

    override fun onFragmentViewReady() {
        // Before the BLE service is bound the presenter has no view yet; binding refreshes it.
        if (bleService != null) presenter.refreshDashboardViewState()
    }

    override fun retrySoundSync() {
        presenter.onRetrySoundSync()
    }

    override fun disconnectPhoneFreeModeClicked() {
        presenter.tryToDisablePhoneFreeMode(false)
    }
    // endregion

    // region PhoneFreeModeDisableDialog.PhoneFreeDisableListener
    override fun onPhoneFreeDisabled() {
        presenter.onConfirmDisablePhoneFreeMode()
    }

    /**
     * The buds are asked to leave phone-free mode only when both are connected. Otherwise the user
     * is sent to the place-buds-in-case screen.
     */
    override fun onPhoneFreeDisabledForOTA() {
        if (bleManagers.checkBoth(HypnoBleManager::isConnected)) {
            presenter.onConfirmDisablePhoneFreeMode()
        } else {
            launchPlaceBudsInCaseActivity()
        }
    }

    override fun onCancelClicked() {
        Timber.d("phone free mode stays on")
    }
    // endregion

    // region DashBoardMVP.View
    override fun setPlayer(productPreviewList: List<ProductPreview>, recentlyUpdatedFirmware: Boolean) {
        Timber.d("set player with %d sounds, recently updated %b", productPreviewList.size, recentlyUpdatedFirmware)
        // Phone-free mode is checked before the list, so it wins even with sounds present; an
        // empty list otherwise gives NO_SOUNDS. For example, phone-free on with 3 sounds shows
        // PHONE_FREE. recentlyUpdatedFirmware is only logged here.
        playerFragment.setPlayerState(
            when {
                presenter.checkPhoneFreeModeEnabled() -> SoundViewSwitcherFragment.PlayerState.PHONE_FREE
                productPreviewList.isEmpty() -> SoundViewSwitcherFragment.PlayerState.NO_SOUNDS
                else -> SoundViewSwitcherFragment.PlayerState.SOUNDS
            }
        )
    }

    /**
     * Both player variants get the list. A variant that does not exist yet is skipped through the
     * safe call.
     */
    override fun updateProductPreviewList(productPreviewList: List<ProductPreview>) {
        playerFragment.soundsPlayerFragment?.updateSoundInformationList(productPreviewList)
        playerFragment.phoneFreePlayerFragment?.updateSoundInformationList(productPreviewList)
    }

    override fun launchPlaceBudsInCaseActivity() {
        TransitionUtils.slideUpEnterTransition(this, Intent(this, PlaceBudsInCaseActivity::class.java))
    }

    override fun showUnsyncedSoundsState() {
        playerFragment.setPlayerState(SoundViewSwitcherFragment.PlayerState.UNSYNCED_SOUNDS)
    }

    override fun showFirstTimeRenameView() {
        TransitionUtils.slideUpEnterTransition(this, Intent(this, EditDeviceNameActivity::class.java))
    }

    override fun launchOnBoarding(onBoardingManager: OnBoardingManager) {
        onBoardingManager.run(this, ON_BOARDING_REQUEST_CODE)
    }

    override fun setDeviceName(name: String?) {
        content.nameText.text = name
    }

    override fun setSoundPositionImmediately(position: Int) {
        playerFragment.soundsPlayerFragment?.setSoundPositionImmediately(position)
        playerFragment.phoneFreePlayerFragment?.setSoundPositionImmediately(position)
    }

    override fun setSoundPosition(position: Int) {
        playerFragment.soundsPlayerFragment?.setSoundPosition(position)
        playerFragment.phoneFreePlayerFragment?.setSoundPosition(position)
    }

    /**
     * Volume steps reach only the regular sounds player, never the phone-free one.
     */
    override fun incrementVolume() {
        playerFragment.soundsPlayerFragment?.incrementVolumeBar()
    }

    override fun decrementVolume() {
        playerFragment.soundsPlayerFragment?.decrementVolumeBar()
    }

    override fun setBatteryUnknown() {
        batteryIcon.setBatteryUnknown()
    }

    override fun setBattery(percent: Int) {
        batteryIcon.updateBattery(percent)
    }

    override fun showPlayPauseBtn(isPlaying: Boolean) {
        playerFragment.soundsPlayerFragment?.setPlayingStatus(isPlaying)
    }

    override fun updateSleepTimer(timeRemaining: String) {
        playerFragment.soundsPlayerFragment?.updateSleepTimer(timeRemaining)
        playerFragment.phoneFreePlayerFragment?.updateSleepTimer(timeRemaining)
    }

    /**
     * The state view model recomputes; the observer set up in onCreate then redraws through the
     * renderer.
     */
    override fun updateUiState() {
        stateViewModel.update()
    }

    override fun showAlarmPopOut(id: Long) {
        AlarmPopOutActivity.startAlarmPopoutActivity(this, id)
    }

    override fun showAlarmStatusButton(hourValue: Int, minuteValue: Int) {
        alarmButton.showAlarmStatusButton(hourValue, minuteValue)
    }

    override fun launchAlarmScreen(budAudioCharacteristic: AudioCharacteristic?) {
        // The presenter's current sound volume is handed to the alarm screen along with the
        // characteristic, which may be null.
        TransitionUtils.slideUpEnterTransition(
            this,
            AlarmViewActivity.newIntent(this, 0, budAudioCharacteristic, presenter.getSoundVolume())
        )
    }

    override fun showAlarmSetButton() {
        alarmButton.showAlarmSetButton()
    }

    override fun showAlarmNewButton() {
        alarmButton.showAlarmNewButton()
    }

    override fun showAlarmStatusNumber(activeAlarms: Int) {
        alarmButton.showAlarmCount(activeAlarms)
    }

    /**
     * Opens the same alarm screen without a bud audio characteristic.
     */
    override fun showAlarmScreen() {
        launchAlarmScreen(null)
    }

    /**
     * The battery is hidden, the disable button is shown, and the player is forced into PHONE_FREE
     * before the state recomputes.
     */
    override fun enablePhoneFreeMode() {
        batteryIcon.hideForPhoneFreeMode()
        content.disablePhoneFreeModeBtn.visibility = View.VISIBLE
        playerFragment.setPlayerState(SoundViewSwitcherFragment.PlayerState.PHONE_FREE)
        updateUiState()
    }

    override fun disablePhoneFreeMode() {
        batteryIcon.showNonPhoneFreeMode()
        content.disablePhoneFreeModeBtn.visibility = View.GONE
        // The player is moved to SOUNDS only if it is still in PHONE_FREE. Other states, such as
        // NO_SOUNDS or UNSYNCED_SOUNDS, are left as they are.
        if (playerFragment.playerState == SoundViewSwitcherFragment.PlayerState.PHONE_FREE) {
            playerFragment.setPlayerState(SoundViewSwitcherFragment.PlayerState.SOUNDS)
        }
        updateUiState()
    }

    override fun onBothDevicesDisconnected(showDisconnectedIcons: Boolean) {
        batteryIcon.disconnected()
        // The disconnected alerts marker appears only when the presenter asks for it; the battery
        // icon switches to its disconnected look either way.
        content.alertsDisconnected.visibility = if (showDisconnectedIcons) View.VISIBLE else View.GONE
        updateUiState()
    }

    override fun onBothDevicesConnected() {
        content.alertsDisconnected.visibility = View.GONE
        playerFragment.onBothDevicesConnected()
        updateUiState()
    }

    /**
     * Each per-side connect or disconnect callback here only triggers a state recompute.
     */
    override fun onLeftDeviceConnected(showDisconnectedIcon: Boolean) {
        updateUiState()
    }

    override fun onLeftDeviceDisconnected(showDisconnectedIcon: Boolean) {
        updateUiState()
    }

    override fun onRightDeviceConnected(showDisconnectedIcon: Boolean) {
        updateUiState()
    }

    override fun onRightDeviceDisconnected(showDisconnectedIcon: Boolean) {
        updateUiState()
    }

    override fun disableSoundCarousel() {
        playerFragment.soundsPlayerFragment?.setPlayButtonEnabled(false)
    }

    override fun enableSoundCarousel() {
        playerFragment.soundsPlayerFragment?.setPlayButtonEnabled(true)
    }

    override fun shouldShowDraftProducts(): Boolean = appConfig.showDraftProducts()

    /**
     * This activity is the dialog's response listener, so its answers arrive in
     * onPhoneFreeDisabled, onPhoneFreeDisabledForOTA or onCancelClicked.
     */
    override fun showDisablePhoneFreeModeDialog(disablePFMForOTA: Boolean) {
        PhoneFreeModeDisableDialog.create()
            .setdisableForOTA(disablePFMForOTA)
            .setResponseListener(this)
            .show(supportFragmentManager)
    }

    override fun launchSearchingScreen() {
        SearchingActivity.start(this)
        // The dashboard is finished, so Back from the search screen does not come back here.
        finish()
    }

    override fun onDisconnection() {
        // Before the BLE service is bound, bleService is null and this does nothing.
        bleService?.disconnect()
    }

    override fun onDeviceConnecting(variant: Variant?, shouldShowDisconnecting: Boolean) {
        Timber.d("%s connecting", variant)
        updateUiState()
    }

    override fun hideNotification() {
        statusView.visibility = View.GONE
    }

    /**
     * Each alarm ringing now is dismissed first, and then the snoozed alarms are cleared.
     */
    override fun budsInCaseKillAllAlarms() {
        hypnoAlarmManager.ringingAlarms.forEach { hypnoAlarmManager.dismiss(it) }
        hypnoAlarmManager.clearSnoozedAlarms()
    }

    override fun showBbaFailedToArm() {
        alarmButton.showAlarmFailedToArm()
    }

    override fun launchSafetyWarningScreen() {
        TransitionUtils.slideUpEnterTransition(this, SafetyWarningViewActivity.buildIntent(this, true, false))
    }

    override fun showFireSafetyWarning() {
        playerFragment.soundsPlayerFragment?.showVolumeSafety()
    }

    override fun hideFireSafetyWarning() {
        playerFragment.soundsPlayerFragment?.hideVolumeSafety()
    }

    override fun systemUpdateComplete() {
        hideUpdateButton()
    }

    override fun systemUpdateCompleteAndVerified() {
        hideUpdateButton()
    }

    override fun showUpdateButton() {
        content.updateButton.visibility = View.VISIBLE
    }

    override fun hideUpdateButton() {
        content.updateButton.visibility = View.GONE
    }

    override fun updateUpdateButtonIfShowing(lowBattery: Boolean) {
        // A hidden button stays hidden. Only a visible one switches between the charge warning and
        // the ready mode.
        if (content.updateButton.visibility != View.VISIBLE) return
        if (lowBattery) setUpdateButtonLowBattery() else setUpdateButtonReady()
    }

    override fun setUpdateButtonReady() {
        // Each setter below picks a mode together with its click handler, then makes the button
        // visible.
        firmwareUpdateButton().mode = FirmwareUpdateIndicatorView.Mode.UpdateAvailable { onOTAButtonClick() }
        showUpdateButton()
    }

    override fun setUpdateButtonLowBattery() {
        firmwareUpdateButton().mode = FirmwareUpdateIndicatorView.Mode.ChargeWarning { onOTAButtonClick() }
        showUpdateButton()
    }

    override fun setUpdateButtonFinishUpdate() {
        firmwareUpdateButton().mode = FirmwareUpdateIndicatorView.Mode.FinishUpdate { presenter.onFinishUpdateButtonClick() }
        showUpdateButton()
    }

    override fun setUpdateButtonFirmwareTumbleInProgress() {
        firmwareUpdateButton().mode = FirmwareUpdateIndicatorView.Mode.PreparingUpdate(
            { presenter.onPreparingUpdateButtonClick() },
            { presenter.onPreparingUpdateButtonLongClick() }
        )
        showUpdateButton()
    }

    /**
     * Only the progress changes; the button's mode and visibility stay as they were.
     */
    override fun setFirmwareTumbleProgress(percentage: Int) {
        firmwareUpdateButton().progress = percentage
    }

    private fun firmwareUpdateButton() = content.updateButton

    override fun updateFumbleStart() {
        TransitionUtils.slideUpEnterTransition(this, Intent(this, FirmwareUpdatingActivity::class.java))
    }

    override fun hideProductTumbleProgress() {
        content.tumbleProgressButton.visibility = View.GONE
    }

    override fun showProductTumbleFinished() {
        hideProductTumbleProgress()
    }

    override fun showProductTumblePaused(soundName: String, imageAddress: String) {
        content.tumbleProgressButton.displayPaused(soundName, imageAddress, imageLoader)
        content.tumbleProgressButton.visibility = View.VISIBLE
    }

    override fun showProductTumbleProgress(percentage: Int, soundName: String, imageAddress: String) {
        content.tumbleProgressButton.update(percentage, soundName, imageAddress, imageLoader)
        content.tumbleProgressButton.visibility = View.VISIBLE
    }

    override fun pollForNetworkConnection() {
        // Reads the network availability now and hands it to the presenter; nothing is polled on a
        // timer here.
        presenter.onDataConnectionChanged(deviceUtil.isNetworkAvailable)
    }

    override fun gotoAlertsScreen() {
        TransitionUtils.slideUpEnterTransition(this, Intent(this, AlertsAppActivity::class.java))
    }
    // endregion

    companion object {
        /**
         * Tags for the two fragments that share player_frame, used to find them again after the
         * activity is recreated.
         */
        private const val PLAYER_TAG = "player"
        private const val SLEEP_PLAN_TAG = "sleepPlan"
        /**
         * Compared against result codes in onActivityResult.
         */
        private const val CLOSE_UNTIL_HOME_RESULT = 5
        private const val SETTINGS_REQUEST_CODE = 2

        /**
         * Intent extra keys. onCreate reads the connection time, the shortcut flag, the
         * mode-changed flag and the battery level; the factory methods below write all of them.
         */
        private const val CONNECTION_TIME = "connectionTime"
        private const val IS_FROM_SHORTCUT = "isFromShortcut"
        private const val APP_MODE_CHANGED = "appModeChanged"
        private const val BATTERY_LEVEL = "batteryLevel"
        private const val LEFT_CONNECTED = "leftConnected"
        private const val RIGHT_CONNECTED = "rightConnected"
        private const val TAB = "tab"
        private const val SOUND_POSITION = "soundPosition"

        /**
         * Opens the dashboard after a connection; a null connection time is allowed.
         */
        @JvmStatic
        fun newIntent(context: Context, connectionTime: Duration?, isFromShortcut: Boolean): Intent =
            Intent(context, DashBoardActivity::class.java)
                .putExtra(CONNECTION_TIME, connectionTime)
                .putExtra(IS_FROM_SHORTCUT, isFromShortcut)

        /**
         * Opens the dashboard again with buds that are already connected, without a new
         * handshake.
         */
        @JvmStatic
        fun newIntentAfterAppModeChanged(
            context: Context,
            batteryLevel: Int,
            leftConnected: Boolean,
            rightConnected: Boolean,
            tab: Int,
            soundPosition: Int,
            isFromShortcut: Boolean,
            connectionTime: Duration?
        ): Intent =
            newIntent(context, connectionTime, isFromShortcut)
                .putExtra(APP_MODE_CHANGED, true)
                .putExtra(BATTERY_LEVEL, batteryLevel)
                .putExtra(LEFT_CONNECTED, leftConnected)
                .putExtra(RIGHT_CONNECTED, rightConnected)
                .putExtra(TAB, tab)
                .putExtra(SOUND_POSITION, soundPosition)
    }
}
