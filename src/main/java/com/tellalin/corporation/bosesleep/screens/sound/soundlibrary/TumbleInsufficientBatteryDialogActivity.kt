/*
 * Hosts the insufficient-battery dialog and acts as its own view. It builds its presenter from
 * inherited dependencies plus the dialog config, then renders the two properties the presenter
 * writes: a string into a text view and a level into a battery widget.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.util.BudBatteryUtil
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.widget.BatteryLevelIconText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TumbleInsufficientBatteryDialogActivity : Hilt_TumbleInsufficientBatteryDialogActivity(), TumbleInsufficientBatteryDialogMVP.View {

    override fun buildPresenter(config: DialogConfig): TumbleInsufficientBatteryDialogPresenter = TumbleInsufficientBatteryDialogPresenter(analyticsManager, touchListener, config, clock, bleManagers)

    override fun getDialogView(): TumbleInsufficientBatteryDialogActivity =
        this

    override var batteryTextResId = 0
        set(@StringRes resId) {
            // The non-null assertion throws if the layout has no such text view.
            findViewById<TextView>(R.id.dialog_tumble_battery_text)!!.text = getString(resId)
        }

    override var batteryLevel = 0
        set(value) {
            field = value
            val batteryLevelWidget = findViewById<BatteryLevelIconText>(R.id.dialog_tumble_battery_level)
            if (batteryLevelWidget != null) {
                // When calibration is needed, the widget is hidden but keeps its space, because it
                // is INVISIBLE rather than GONE. Otherwise it is shown; for example, a value of 35
                // becomes its percent.
                if (BudBatteryUtil.needBatteryCalibration(bleManagers)) {
                    batteryLevelWidget.visibility = View.INVISIBLE
                } else {
                    batteryLevelWidget.visibility = View.VISIBLE
                    batteryLevelWidget.percent = value
                }
            }
        }
}
