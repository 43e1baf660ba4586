/*
 * Runs the call and text alert settings screen and hands every decision to the injected presenter.
 * onCreate wires the switches, volume bar and sound row, then calls setView before
 * presenter.onCreate. The presenter then calls back into this view: it resets the switches from
 * stored preferences, shows the connection panel and loads the preview sound. Releasing the volume
 * bar stores the volume and plays a preview. Tapping the sound row opens AlarmSoundsActivity, and
 * its result makes the presenter reload the tone from the product id kept in preferences. finish
 * restores the sound that was playing before the preview.
 */
package com.tellalin.corporation.bosesleep.screens.alerts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.widget.SwitchCompat

import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsPresenter
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType
import com.tellalin.corporation.hypno.databinding.ActivityAlertsAppBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Sent to analytics on every onResume, so each return to this screen is counted again.
 */
private const val SCREEN_NAME = "Alerts"

/**
 * Call and text alert settings: one switch per alert type, the alert volume and the alert sound.
 */
@AndroidEntryPoint
class AlertsAppActivity : Hilt_AlertsAppActivity(), AlertsAppMVP.View {

    /**
     * How many buds are connected; the presenter picks it and the screen shows the matching panel.
     */
    enum class SettingsBudMode {
        BOTH,
        SINGLE,
        NEITHER
    }

    companion object {
        /**
         * Intent extra key; when the extra is missing, getBooleanExtra falls back to false and the
         * text message controls are shown.
         */
        private const val EXTRA_HIDE_TEXT_MESSAGE_CONTROLS = "hide text message controls"
        /**
         * onActivityResult matches only this request code and ignores both the result code and the
         * returned data.
         */
        private const val ALERT_SOUNDS_REQUEST_CODE = 3
        /**
         * Handed to AlarmSoundsActivity as its last argument; this class never compares it with
         * anything itself.
         */
        private const val ALERT_SOUNDS_RESULT_CODE = 3

        @JvmStatic
        fun newInstance(context: Context, shouldHideTextMessageControls: Boolean): Intent {
            return Intent(context, AlertsAppActivity::class.java)
                .putExtra(EXTRA_HIDE_TEXT_MESSAGE_CONTROLS, shouldHideTextMessageControls)
        }
    }

    @Inject
    lateinit var presenter: AlertsAppMVP.Presenter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var doNotDisturbManager: DoNotDisturbManager

    @Inject
    lateinit var doNotDisturbPermissionChecker: DoNotDisturbPermissionChecker

    /**
     * Only the left manager is read here, for the audio characteristic passed to the sounds
     * screen.
     */
    @Inject
    lateinit var bleManagers: LeftRightPair<HypnoBleManager>

    private lateinit var binding: ActivityAlertsAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated into the base view and attached to it, and setContentView then
        // installs that base view.
        binding = ActivityAlertsAppBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        binding.alertsSoundContainer.setOnClickListener { presenter.onAlertButtonClick() }
        binding.alertsDisconnectedBudPanel.setOnClickListener { onDisconnectedPanelClick() }
        binding.alertVolumeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Only the end of a drag is reported, so one gesture writes the preference once and
            // starts one preview. toByte keeps the low 8 bits, so a progress above 127 would
            // arrive as a negative value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                presenter.setVolume(this@AlertsAppActivity, seekBar.progress.toByte())
            }
        })

        // The flag must reach the presenter before onCreate, which resets the controls.
        presenter.setView(this, intent.getBooleanExtra(EXTRA_HIDE_TEXT_MESSAGE_CONTROLS, false))
        // onCreate resets the switches and volume bar, picks the connected-bud panel and starts
        // loading the alert tone preview.
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackScreenPresented(SCREEN_NAME)
        // Resets the switches again on every resume, so a permission granted on another screen
        // shows up when the user comes back.
        presenter.onResume(this)
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun finish() {
        // A preview of the alert sound may still be playing; the buds go back to the sound from before.
        presenter.playOriginalSound()
        super.finish()
        // The exit animation is applied after finish.
        TransitionUtils.slideDownExitTransition(this)
    }

    override fun getToolbarParams(): ToolbarParams {
        return ToolbarParams(true, true, R.string.settings_alerts_title, R.color.main_background)
    }

    /**
     * Read by the base screen; it returns the ids of the text message rows only when the hide flag
     * was passed in.
     */
    override fun getViewsToHide(): Collection<Int> = presenter.getViewsToHide()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ALERT_SOUNDS_REQUEST_CODE) {
            // Also runs when the sounds screen was cancelled; the tone is reloaded from whatever
            // product id is then stored.
            presenter.setAlertTone(preferenceManager.alertsPhoneCallProductId)
        }
    }

    private fun onDisconnectedPanelClick() {
        TransitionUtils.slideUpEnterTransition(this, Intent(this, AlertsNeedToConnectActivity::class.java))
    }

    /**
     * Turning a switch on first asks for what its alert type still lacks; the wish is kept, so the
     * alert turns on once the permissions screen has them all.
     */
    private fun onAlertSwitchChanged(type: DoNotDisturbPermissionsType, isChecked: Boolean) {
        if (!isChecked) {
            presenter.disableAlerts(type)
        } else if (doNotDisturbPermissionChecker.invokeAlertsPermissionActivityIfNecessary(this, type)) {
            presenter.enableAlerts(type)
        } else {
            preferenceManager.setIntendDndPermission(type.prefsId, true)
        }
    }

    /**
     * Removing the listener before setting isChecked stops this programmatic change from reaching
     * onAlertSwitchChanged, which would otherwise enable or disable alerts or open the permissions
     * screen. The switch shows on only when the alert is enabled and its permissions are granted,
     * so a stored intent alone leaves it off.
     */
    private fun SwitchCompat.reset(type: DoNotDisturbPermissionsType) {
        setOnCheckedChangeListener(null)
        isChecked = doNotDisturbPermissionChecker.isAlertEnabledAndPermissionsGranted(type)
        setOnCheckedChangeListener { _, checked -> onAlertSwitchChanged(type, checked) }
    }

    override fun setViewConfig(budMode: SettingsBudMode) {
        // For example, BOTH hides the disconnected panel and both status texts; SINGLE shows the
        // panel with the one-bud status; NEITHER shows the panel with the no-bud status.
        binding.alertsDisconnectedBudPanel.visibility = if (budMode == SettingsBudMode.BOTH) View.GONE else View.VISIBLE
        binding.alertsOneConnectedStatus.visibility = if (budMode == SettingsBudMode.SINGLE) View.VISIBLE else View.GONE
        binding.alertsNoneConnectedStatus.visibility = if (budMode == SettingsBudMode.NEITHER) View.VISIBLE else View.GONE
    }

    override fun gotoAlarmSoundsPage() {
        // Passes the current alert product id, the left bud's cached audio characteristic and the
        // stored alert volume.
        val intent = AlarmSoundsActivity.newIntent(
            this,
            preferenceManager.alertsPhoneCallProductId,
            0x20,
            bleManagers.left.cachedBudState.budAudioCharacteristic,
            R.string.settings_alerts_sounds,
            false,
            preferenceManager.alertVolume.toInt(),
            AlarmSoundsPresenter.ALERT_PHONE_CALL_PRODUCT_ID,
            ALERT_SOUNDS_RESULT_CODE
        )
        // Started with the request code so that onActivityResult runs when that screen returns.
        TransitionUtils.slideRightEnterTransition(this, intent, ALERT_SOUNDS_REQUEST_CODE)
    }

    override fun setVolumeBar(volume: Byte) {
        // This does not loop back into the presenter: onProgressChanged is empty and
        // onStopTrackingTouch fires only for a touch.
        binding.alertVolumeSeekbar.progress = volume.toInt()
    }

    override fun resetPhoneControls() {
        binding.alertPhoneSwitch.reset(DoNotDisturbPermissionsType.PHONE_PERMISSIONS)
        // A phone reset also restores the volume bar from preferences, so a value that was dragged
        // but never released is dropped.
        setVolumeBar(preferenceManager.alertVolume)
    }

    override fun resetTextControls() {
        // The presenter calls this only when the text message controls are not hidden.
        binding.alertSmsSwitch.reset(DoNotDisturbPermissionsType.TEXT_PERMISSIONS)
    }

    override fun getViewsToHideHidingTextView(): Collection<Int> =
        listOf(R.id.alert_text_message_layout, R.id.alert_text_message_divider)

    override fun getViewsToHideShowingTextView(): Collection<Int> = emptyList()
}
