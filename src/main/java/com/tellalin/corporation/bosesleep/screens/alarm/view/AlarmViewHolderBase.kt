/*
 * Binds one alarm row. configureCell stores the item, its neighbours' enabled flags and the
 * position, then fills the time and repeat text, sets the edge shadows, wires the card click and
 * picks a status message. It applies the enabled or disabled colours last. Subclasses extend the
 * status and display hooks. The click and long-press listeners read the lateinit listItem, so
 * configureCell must run before any press.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import android.text.format.DateFormat
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.util.DateUtils
import java.util.Locale
import org.threeten.bp.Clock
import timber.log.Timber

open class AlarmViewHolderBase(
        private val views: AlarmViewHolderBaseViews,
        val viewListener: AlarmViewListener,
        val clock: Clock
) :
        RecyclerView.ViewHolder(views.rootView) {

    /**
     * Set only in configureCell, and both row listeners read it, so a press before the first bind
     * throws.
     */
    protected lateinit var listItem: AlarmListItem
    protected var nextCellEnabled: Boolean = false
    protected var previousCellEnabled: Boolean = false
    /**
     * Stays -1 until the first bind, and is kept so subclasses can rebind the row at the same
     * position.
     */
    protected var boundPosition: Int = -1

    init {
        // The listener's Boolean result comes from onLongPress and tells the view whether the
        // press was consumed.
        views.rootView.setOnLongClickListener {
            viewListener.onLongPress(listItem.alarm)
        }
    }

    open fun showBbaArmedMessage() {
        views.bbaStatus.visibility = View.VISIBLE
        views.bbaStatus.setTextColor(
                ContextCompat.getColor(
                        itemView.context,
                        R.color.alarm_view_item_saved_to_sleepbuds
                )
        )
        views.bbaStatus.setText(R.string.saved_to_sleepbuds_v1)

        // Fades the message from transparent to opaque over 250 ms, after a 20 ms delay, and plays
        // it once.
        val fade = AlphaAnimation(0f, 1f)
        fade.duration = 250
        fade.startOffset = 20
        fade.repeatCount = 0
        views.bbaStatus.startAnimation(fade)
    }

    open fun showAlarmWontPlay() {
        views.bbaStatus.visibility = View.VISIBLE
        views.bbaStatus.setTextColor(
                ContextCompat.getColor(
                        itemView.context,
                        R.color.bba_failed_to_arm_red
                )
        )
        views.bbaStatus.setText(R.string.alarm_wont_play)
    }

    open fun hideAlarmWontPlay() {
        // INVISIBLE rather than GONE keeps the row's height the same whether or not a status is
        // shown.
        views.bbaStatus.visibility = View.INVISIBLE
    }

    open fun hideBbaStatus() {
        views.bbaStatus.visibility = View.INVISIBLE
    }

    /**
     * Enabled rows show no shadows. A disabled row shows a top shadow when the row above is
     * enabled and a bottom shadow when the row below is. For example, a disabled row with the
     * previous row enabled and the next disabled gets only the top shadow.
     */
    fun showShadows(isEnabled: Boolean, previousEnabled: Boolean, nextEnabled: Boolean) {
        if (isEnabled) {
            views.bottomShadow.visibility = View.GONE
            views.topShadow.visibility = View.GONE
        } else {
            views.bottomShadow.visibility = if (nextEnabled) View.VISIBLE else View.GONE
            views.topShadow.visibility = if (previousEnabled) View.VISIBLE else View.GONE
        }
    }

    open fun displayAlarm(listItem: AlarmListItem) {
        Timber.d("displayAlarm id: ${listItem.alarmId}, enabled: ${listItem.isAlarmEnabled}")
        val colorResId = if (listItem.isAlarmEnabled) R.color.alarm_text_enabled else R.color.alarm_text_disabled
        val color = ContextCompat.getColor(itemView.context, colorResId)
        // Both branches set the same text colour, chosen above, and differ only in the card
        // background.
        if (listItem.isAlarmEnabled) {
            views.cardView.setBackgroundResource(R.color.alarm_background_enabled)
            views.alarmTime.setTextColor(color)
            views.alarm_ampm.setTextColor(color)
            views.alarmRepeats.setTextColor(color)
            views.alarmRepeat.setTextColor(color)
        } else {
            views.cardView.setBackgroundResource(R.color.alarm_background_disabled)
            views.alarmTime.setTextColor(color)
            views.alarm_ampm.setTextColor(color)
            views.alarmRepeats.setTextColor(color)
            views.alarmRepeat.setTextColor(color)
        }
    }

    private fun displayTimeString(alarm: AlarmListItem) {
        val formatter = if (DateFormat.is24HourFormat(itemView.context)) {
            DateUtils.HOURS_MINS_24_FORMAT
        } else {
            DateUtils.HOURS_MINS_12_FORMAT
        }

        val formattedTimeStr = alarm.getAlarmTime(clock).format(formatter)
        // Element 0 goes into the time field, and element 1, lowercased with the default locale,
        // goes into the am/pm field.
        val timeComponents = DateUtils.formatTimeComponents(formattedTimeStr, itemView.context)

        views.alarmTime.text = timeComponents[0]
        views.alarm_ampm.text = timeComponents[1].lowercase(Locale.getDefault())

        views.alarmRepeats.text = DateUtils.formatToAlarmTime(alarm.alarmDays, itemView.context)
    }

    open fun configureCell(
            item: AlarmListItem,
            previousCellEnabled: Boolean,
            nextCellEnabled: Boolean,
            position: Int
    ) {
        boundPosition = position
        this.previousCellEnabled = previousCellEnabled
        this.nextCellEnabled = nextCellEnabled
        this.listItem = item

        displayTimeString(listItem)
        showShadows(listItem.isAlarmEnabled, previousCellEnabled, nextCellEnabled)

        views.cardView.setOnClickListener {
            viewListener.onDetailsBtnClick(listItem.alarm)
        }

        // An enabled earbud alarm without the won't-play flag shows the armed message, and an
        // enabled alarm with the flag shows the warning. Anything else hides the status, so a
        // disabled alarm with the flag set still hides it.
        if (item.isEarbudAlarm && !item.isShowWontPlay && item.isAlarmEnabled) {
            showBbaArmedMessage()
        } else if (item.isShowWontPlay && item.isAlarmEnabled) {
            showAlarmWontPlay()
        } else {
            hideBbaStatus()
        }

        displayAlarm(listItem)
    }
}
