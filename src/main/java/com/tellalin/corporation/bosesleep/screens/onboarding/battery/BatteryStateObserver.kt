/*
 * Mirrors battery view state onto a level widget: a known level sets the percent and reveals the
 * widget, while any other state hides it.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery

import android.view.View
import androidx.lifecycle.Observer
import com.tellalin.corporation.bosesleep.widget.BatteryLevelIconText

class BatteryStateObserver(private val iconText: BatteryLevelIconText) : Observer<BatteryViewState> {

    override fun onChanged(value: BatteryViewState) {
        // INVISIBLE rather than GONE keeps the widget's space in the layout while calibration is
        // needed.
        when (value) {
            is BatteryViewState.BatteryLevel -> {
                iconText.percent = value.percent
                iconText.visibility = View.VISIBLE
            }
            else -> iconText.visibility = View.INVISIBLE
        }
    }
}
