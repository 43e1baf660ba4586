/*
 * Gathers the views a row needs from either card binding into one set of fields, so
 * AlarmViewHolderBase works with the edit and view layouts alike. Both secondary constructors map
 * the same binding properties in the same order. alarmRepeats and alarmRepeat both receive
 * binding.alarmRepeats, so colouring both touches a single view.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tellalin.corporation.hypno.databinding.ItemAlarmEditCardBinding
import com.tellalin.corporation.hypno.databinding.ItemAlarmViewCardBinding

class AlarmViewHolderBaseViews(
        val rootView: ViewGroup,
        val cardView: ViewGroup,
        val alarmTime: TextView,
        val alarm_ampm: TextView,
        val alarmRepeats: TextView,
        val alarmRepeat: TextView,
        val bbaStatus: TextView,
        val topShadow: View,
        val bottomShadow: View
) {
    constructor(binding: ItemAlarmEditCardBinding) : this(
            binding.root,
            binding.cardView,
            binding.alarmTime,
            binding.alarmAmPm,
            binding.alarmRepeats,
            binding.alarmRepeats,
            binding.bbaStatus,
            binding.alarmCardTopShadow,
            binding.alarmCardBottomShadow
    )

    constructor(binding: ItemAlarmViewCardBinding) : this(
            binding.root,
            binding.cardView,
            binding.alarmTime,
            binding.alarmAmPm,
            binding.alarmRepeats,
            binding.alarmRepeats,
            binding.bbaStatus,
            binding.alarmCardTopShadow,
            binding.alarmCardBottomShadow
    )
}
