/*
 * Wraps one Alarm for display in the alarm list, adding per-row flags for earbud alarm, won't-play
 * warning, selection and view mode. The adapter never edits an item in place for a list update; it
 * builds copies with the copy constructor, changes the flags and hands old and new lists to
 * DiffUtil. Value equality and hashCode cover the alarm and every flag, which is what lets the
 * diff spot flag-only changes.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.database.Day
import java.util.EnumSet
import java.util.Objects
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime

class AlarmListItem(alarm: Alarm) {

    /**
     * code doubles as the RecyclerView view type; NORMAL and EMPTY share code 1, so fromCode(1)
     * returns NORMAL, the first match in declaration order.
     */
    enum class ViewMode(val code: Int, val editButtonTextId: Int, val deleteButtonTextId: Int) {
        EDIT(0, R.string.alarm_view_cancel, R.string.alarm_view_delete),
        NORMAL(1, R.string.alarm_view_edit, R.string.alarm_view_new),
        EMPTY(1, R.string.alarm_view_edit, R.string.alarm_view_new);

        companion object {
            fun fromCode(code: Int): ViewMode {
                return ViewMode.values().find { it.code == code }
                    ?: throw RuntimeException("Invalid ViewMode code.")
            }
        }
    }

    var alarm: Alarm = alarm
    val alarmId: Long
        get() = alarm.id
    val alarmDays: EnumSet<Day>
        get() = alarm.days

    /**
     * The source's Alarm object itself is shared, not duplicated. The body runs after all property
     * initializers, so these copied flags are not overwritten by the defaults declared below.
     */
    constructor(alarmListItem: AlarmListItem) : this(alarmListItem.alarm) {
        isEarbudAlarm = alarmListItem.isEarbudAlarm
        isShowWontPlay = alarmListItem.isShowWontPlay
        viewMode = alarmListItem.viewMode
        isSelected = alarmListItem.isSelected
    }

    /**
     * The getter reads the cached field rather than the Alarm. The setter writes both so they stay
     * in step.
     */
    var isAlarmEnabled: Boolean
        get() = enabled
        set(enabled) {
            alarm.isEnabled = enabled
            this.enabled = enabled
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val item = other as AlarmListItem
        return isEarbudAlarm == item.isEarbudAlarm
                && isShowWontPlay == item.isShowWontPlay
                && isSelected == item.isSelected
                && enabled == item.enabled
                && alarm == item.alarm
                && viewMode == item.viewMode
    }

    override fun hashCode(): Int {
        return Objects.hash(
            alarm,
            isEarbudAlarm,
            isShowWontPlay,
            isSelected,
            enabled,
            viewMode
        )
    }

    override fun toString(): String {
        return "AlarmListItem{" +
                "alarm id= " + alarm.id +
                ", alarm time = " + alarm.getAlarmTime(Clock.systemDefaultZone()) +
                ", earbudAlarm= " + isEarbudAlarm +
                ", showWontPlay= " + isShowWontPlay +
                '}'
    }

    fun getAlarmTime(clock: Clock): ZonedDateTime {
        return alarm.getAlarmTime(clock)
    }

    var viewMode = ViewMode.NORMAL
    var isEarbudAlarm: Boolean = false
    var isShowWontPlay: Boolean = false
    var isSelected: Boolean = false
    /**
     * Snapshot of the alarm's enabled state at construction time. A change made directly on the
     * Alarm afterwards is not seen here until a new item is built.
     */
    private var enabled: Boolean = alarm.isEnabled
}
