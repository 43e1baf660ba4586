/*
 * Holds a row in the normal list. Its on/off switch writes the new state into the item, tells the
 * listener and rebinds the row. The switch track is tinted red while the won't-play warning shows
 * and uses the normal track otherwise.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import android.graphics.PorterDuff
import android.widget.CompoundButton
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.hypno.databinding.ItemAlarmViewCardBinding
import kotlin.properties.Delegates
import org.threeten.bp.Clock

class AlarmViewHolderNormal(
        val binding: ItemAlarmViewCardBinding,
        viewListener: AlarmViewListener,
        clock: Clock
) : AlarmViewHolderBase(AlarmViewHolderBaseViews(binding), viewListener, clock) {

    /**
     * Only a changed value touches the switch, so repeated binds in the same state skip resetting
     * the track. Setting the starting value again applies nothing.
     */
    private var trackResId by Delegates.observable(R.drawable.switch_track_selector) { _, old, new ->
        if (new != old) {
            binding.alarmSwitch.setTrackResource(new)
            binding.alarmSwitch.setTrackTintMode(PorterDuff.Mode.SRC)
        }
    }

    private fun enableAlarm(enabled: Boolean, listItem:AlarmListItem) {
        listItem.isAlarmEnabled = enabled
        viewListener.onAlarmSwitchChanged(listItem.alarm, enabled)
        // Rebinds with the stored neighbour flags and position so the colours, shadows and status
        // follow the new state at once.
        configureCell(listItem, previousCellEnabled, nextCellEnabled, boundPosition)
    }

    override fun displayAlarm(listItem: AlarmListItem) {
        super.displayAlarm(listItem)

        binding.alarmSwitch.setOnCheckedChangeListener(null)
        // Sync the switch while no listener is attached, so it doesn't report a change back
        if (binding.alarmSwitch.isChecked != listItem.isAlarmEnabled) {
            binding.alarmSwitch.isChecked = listItem.isAlarmEnabled
        }
        // This listener is replaced on each bind. The rebind from enableAlarm finds the switch
        // already matching, so it installs a fresh listener without firing again.
        binding.alarmSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            enableAlarm(isChecked, listItem)
        }
    }

    override fun showBbaArmedMessage() {
        super.showBbaArmedMessage()
        trackResId = R.drawable.switch_track_selector
    }

    override fun hideBbaStatus() {
        super.hideBbaStatus()
        trackResId = R.drawable.switch_track_selector
    }

    override fun showAlarmWontPlay() {
        super.showAlarmWontPlay()
        trackResId = R.drawable.switch_track_selector_red
    }

    override fun hideAlarmWontPlay() {
        super.hideAlarmWontPlay()
        trackResId = R.drawable.switch_track_selector
    }
}
