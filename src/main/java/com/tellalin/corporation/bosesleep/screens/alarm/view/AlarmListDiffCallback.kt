/*
 * Tells RecyclerView's DiffUtil how two alarm lists differ: the same row is matched by alarm id,
 * and a row is redrawn when its whole AlarmListItem differs.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import androidx.recyclerview.widget.DiffUtil

class AlarmListDiffCallback(
    private val oldAlarmList: List<AlarmListItem>,
    private val newAlarmList: List<AlarmListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldAlarmList.size

    override fun getNewListSize(): Int = newAlarmList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // getOrNull makes an out-of-range position read as null, so two out-of-range positions
        // count as the same item instead of throwing.
        return oldAlarmList.getOrNull(oldItemPosition)?.alarmId == newAlarmList.getOrNull(newItemPosition)?.alarmId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on AlarmListItem.equals, so a change to the selection, earbud, won't-play,
        // enabled or view-mode flags also marks the row as changed.
        return oldAlarmList.getOrNull(oldItemPosition) == newAlarmList.getOrNull(newItemPosition)
    }

    companion object {
        const val EARBUD_ALARM_KEY = "earbud_alarm_key"
        const val ALARM_DIFF_KEY = "alarm_diff_key"
        const val SHOW_WONT_PLAY_KEY = "show_wont_play_key"
    }
}
