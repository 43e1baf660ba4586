/*
 * Shows a battery percentage as formatted text beside a start icon whose drawable level follows
 * the same value.
 */
package com.tellalin.corporation.bosesleep.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.hypno.databinding.ViewBatteryIconTextBinding

class BatteryLevelIconText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views straight to this ConstraintLayout.
     */
    private val binding: ViewBatteryIconTextBinding = ViewBatteryIconTextBinding.inflate(LayoutInflater.from(context), this)

    var percent: Int = 0
        set(value) {
            with(binding) {
                batteryText.text = context.getString(R.string.battery_too_low_battery_level, value)
                // Only the first relative compound drawable gets the level. If there is none, the
                // ?. call skips it and only the text changes.
                batteryText.compoundDrawablesRelative.firstOrNull()?.level = value
            }

            field = value
        }
}
