/*
 * Drives a dashboard battery indicator made of a text view and three image views, keeping one
 * IconState and redrawing the views from it. Battery readings, disconnects and unknown-battery
 * calls are ignored while the state is PhoneFreeMode. Otherwise they pass through a check that
 * replaces the requested state with NeedsCalibration whenever BudBatteryUtil reports that the bud
 * pair needs it. hideForPhoneFreeMode sets its state directly, and showNonPhoneFreeMode is the
 * only method here that leaves it, by replaying the last stored reading. A click opens either the
 * calibration dialog or the battery screen, depending on the current state.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.util.BudBatteryUtil
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import timber.log.Timber

/**
 * Holds the views it toggles and the bud pair used for the calibration check. lastBattery starts
 * at 0, so leaving phone-free mode before any reading shows Disconnected unless calibration is
 * needed.
 */
class DashboardBatteryIcon(
    private val batteryText: TextView,
    private val batteryImage: ImageView,
    private val batteryBackground: ImageView,
    private val infoImage: ImageView,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    var lastBattery: Int = 0
) {

    internal var state: IconState

    init {
        state = IconState.Initial
    }

    fun onClick(activity: Activity, dashboard: DashBoardMVP.View) {
        when (state) {
            is IconState.NeedsCalibration -> {
                dashboard.showDialog(DialogConfig.BatteryCalibrationInfoKingsley)
            }
            else -> {
                navigateToBattery(activity)
            }
        }
    }

    fun disconnected() {
        // This goes through the same phone-free gate, so a disconnect during phone-free mode only
        // sets lastBattery to 0.
        updateBattery(0)
    }

    fun setBatteryUnknown() {
        if (state.changableOnBatteryUpdate) {
            // Initial hides the whole icon, including its background.
            setStateAndRenderUnlessNeedsCalibration(IconState.Initial)
        }
    }

    fun showNonPhoneFreeMode() {
        updateBatteryAndState(lastBattery, forceUpdate = true)
    }

    fun hideForPhoneFreeMode() {
        // The state is set directly, skipping the calibration check, so this hides the icon even
        // when calibration is needed.
        state = IconState.PhoneFreeMode
        Timber.d("state is now pfm $state")
        render()
    }

    fun updateBattery(battery: Int) {
        updateBatteryAndState(battery)
    }

    private fun updateBatteryAndState(battery: Int, forceUpdate: Boolean = false) {
        // The reading is stored even when the state is locked. A reading of 40 received during
        // phone-free mode is what showNonPhoneFreeMode later draws as BatteryLevel(40).
        lastBattery = battery
        Timber.d("update battery to $battery")

        if (!state.changableOnBatteryUpdate && !forceUpdate) {
            Timber.d("in phone free mode do not change state")
        } else {
            setStateAndRenderUnlessNeedsCalibration(
                when {
                    // Zero or a negative value counts as disconnected.
                    battery > 0 -> IconState.BatteryLevel(battery)
                    else -> IconState.Disconnected
                }
            )
        }
    }

    private fun setStateAndRenderUnlessNeedsCalibration(stateToSet: IconState) {
        state = when {
            BudBatteryUtil.needBatteryCalibration(bleManagers) -> IconState.NeedsCalibration
            else -> stateToSet
        }
        Timber.d("state is now $state")
        render()
    }

    private fun render() {
        // Every branch below starts from these three views hidden, so only the views a state needs
        // become visible.
        batteryImage.visibility = View.GONE
        batteryText.visibility = View.GONE
        infoImage.visibility = View.GONE

        // The var is copied into a local so each branch can smart-cast it and read percent.
        when (val state = state) {
            is IconState.BatteryLevel -> {
                batteryImage.setImageLevel(state.percent)
                batteryImage.visibility = View.VISIBLE
                batteryBackground.visibility = View.VISIBLE
                // BatteryLevel is only built with a positive percent, so this keeps the text
                // hidden; the text shows only for Disconnected.
                adjustTextVisibility(state.percent)
            }
            is IconState.Disconnected -> {
                adjustTextVisibility(0)
                batteryBackground.visibility = View.VISIBLE
            }
            is IconState.Initial,
            IconState.PhoneFreeMode -> {
                batteryBackground.visibility = View.GONE
            }
            is IconState.NeedsCalibration -> {
                infoImage.visibility = View.VISIBLE
                batteryBackground.visibility = View.VISIBLE
            }
        }
    }

    private fun navigateToBattery(activity: Activity) {
        Intent(activity, BatteryActivity::class.java)
            .also { intent ->
                intent.putExtra("startedFromDashboard", true)
                TransitionUtils.slideUpEnterTransition(activity, intent, 15)
            }
    }

    private fun adjustTextVisibility(percent: Int) {
        batteryText.visibility = if (percent == 0) View.VISIBLE else View.GONE
    }
}
