/*
 * Feeds alarm rows to a RecyclerView and switches each row between a normal card and an edit card.
 * Every state change (view mode, selection, earbud alarm, won't-play warning, removal) maps the
 * current list into fresh AlarmListItem copies. updateList then diffs them against the old list
 * and dispatches only the changed rows. Holders receive each item plus whether its neighbours are
 * enabled.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmListItem.ViewMode
import com.tellalin.corporation.hypno.databinding.ItemAlarmEditCardBinding
import com.tellalin.corporation.hypno.databinding.ItemAlarmViewCardBinding
import kotlin.properties.Delegates
import org.threeten.bp.Clock
import timber.log.Timber

class AlarmViewAdapter (
    alarms: List<AlarmListItem>,
    val clock: Clock,
    private val viewListener: AlarmViewListener
) : RecyclerView.Adapter<AlarmViewHolderBase>() {

    var alarms: List<AlarmListItem> = alarms

    /**
     * The observable delegate runs changeViewMode on every assignment, even when the same mode is
     * set again, which also clears all selections.
     */
    var viewMode by Delegates.observable(AlarmListItem.ViewMode.NORMAL) { _, _, new -> changeViewMode(new) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolderBase {
        // The view type is the item's ViewMode code, so only code 0 (EDIT) gets the edit card;
        // NORMAL and EMPTY both get the normal card.
        return if (ViewMode.fromCode(viewType) == ViewMode.EDIT) {
            val alarmViewCardEdit = ItemAlarmEditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The bound reference lets the edit card report checkbox changes back so the selection
            // is held in the item list.
            AlarmViewHolderEdit(alarmViewCardEdit, viewListener, clock, ::setAlarmSelected)
        } else {
            val alarmViewCard = ItemAlarmViewCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AlarmViewHolderNormal(alarmViewCard, viewListener, clock)
        }
    }

    override fun onBindViewHolder(holder: AlarmViewHolderBase, position: Int) {
        val item = alarms[position]
        Timber.d("onBindViewHolder alarm id: ${item.alarmId}, enabled: ${item.isAlarmEnabled}")
        val previous = previousAlarmEnabled(position)
        val next = nextAlarmEnabled(position)
        holder.configureCell(item, previous, next, position)
    }

    private fun previousAlarmEnabled(position: Int): Boolean {
        // Position 0 has no previous row and yields false without indexing.
        return position != 0 && alarms[position - 1].isAlarmEnabled
    }

    private fun nextAlarmEnabled(position: Int): Boolean {
        // The last row (position size - 1) has no next row and yields false.
        return position < alarms.size - 1 && alarms[position + 1].isAlarmEnabled
    }

    override fun getItemCount(): Int {
        return alarms.size
    }

    override fun getItemViewType(position: Int): Int {
        return alarms[position].viewMode.code
    }

    private fun changeViewMode(viewMode: ViewMode) {
        // Copies are built instead of mutating items so the old list keeps its values and DiffUtil
        // can see the difference.
        val newAlarms = alarms.map {
            AlarmListItem(it).apply {
                this.viewMode = viewMode
                isSelected = false
            }
        }
        updateList(newAlarms)
    }

    fun setAlarmSelected(alarmId: Long, selected: Boolean) {
        val newAlarms = alarms.map {
            AlarmListItem(it).apply {
                if (this.alarmId == alarmId) {
                    isSelected = selected
                }
            }
        }
        updateList(newAlarms)
    }

    fun setSavedToSleepbuds(nextBbaAlarm: Alarm?) {
        // A null alarm maps to id -1, which clears the earbud flag on every row unless an item has
        // id -1.
        val alarmId = nextBbaAlarm?.id ?: -1L
        val newAlarms = alarms.map {
            AlarmListItem(it).apply {
                isEarbudAlarm = this.alarmId == alarmId
            }
        }
        updateList(newAlarms)
    }

    fun updateList(alarmListItems: List<AlarmListItem>) {
        // The diff compares the current alarms against the new list, so alarms is replaced only
        // after the updates are dispatched. Passing true asks DiffUtil to also detect moved items.
        val diffResult = DiffUtil.calculateDiff(AlarmListDiffCallback(alarms, alarmListItems), true)
        diffResult.dispatchUpdatesTo(this)
        alarms = alarmListItems
    }

    fun setAlarmWontPlay(alarmWontPlayId: Long) {
        val newAlarms = alarms.map {
            AlarmListItem(it).apply {
                if (alarmId == alarmWontPlayId) {
                    // This only sets the flag; clearing happens in clearAlarmWontPlays.
                    isShowWontPlay = true
                }
            }
        }
        updateList(newAlarms)
    }

    fun clearAlarmWontPlays() {
        val newAlarms = alarms.map {
            AlarmListItem(it).apply {
                isShowWontPlay = false
            }
        }
        updateList(newAlarms)
    }

    fun getSelectedAlarms(): Collection<AlarmListItem> {
        return alarms.filter { it.isSelected }
    }

    fun removeAlarms(alarmsToRemove: Collection<AlarmListItem>) {
        // Rows are matched by alarm id, not equality, so items from an earlier getSelectedAlarms
        // call still match even if their flags have since changed.
        val newAlarms = alarms.filter { alarmListItem ->
            alarmsToRemove.none { alarmRemove ->
                alarmRemove.alarmId == alarmListItem.alarmId
            }
        }
        updateList(newAlarms)
    }
}
