/*
 * Shows alarms as cards in a RecyclerView, with each card giving the alarm's time, its am/pm part
 * and its repeat days. The holder works out the time through the injected Clock and formats it in
 * 24- or 12-hour form to match the device setting. It splits the result into display pieces with
 * DateUtils. A single text colour for the whole list comes from isSnoozeView, so snoozed and
 * active alarms use separate adapter instances. Assigning a new list to alarms redraws every card.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.bosesleep.util.DateUtils
import com.tellalin.corporation.hypno.databinding.ItemAlarmPopoutCardBinding
import org.threeten.bp.Clock
import java.util.Locale

class AlarmPopOutAdapter(private val isSnoozeView: Boolean, private val clock: Clock) :
    RecyclerView.Adapter<AlarmPopOutAdapter.AlarmViewHolder>() {

    /**
     * Only assignment triggers notifyDataSetChanged, so a new list must be assigned for the cards
     * to refresh. Setting it redraws all rows instead of computing per-item changes.
     */
    var alarms: List<Alarm> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder {
        val binding = ItemAlarmPopoutCardBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AlarmViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        holder.displayTimeString(alarms[position], isSnoozeView)
    }

    override fun getItemCount() = alarms.size

    inner class AlarmViewHolder(private val binding: ItemAlarmPopoutCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun displayTimeString(alarm: Alarm, isSnoozeView: Boolean) {
            val context = binding.root.context
            // The format pattern follows the device's 24-hour preference at bind time.
            val timeString = alarm.getAlarmTime(clock).format(
                if (DateFormat.is24HourFormat(binding.root.context)) DateUtils.HOURS_MINS_24_FORMAT else DateUtils.HOURS_MINS_12_FORMAT)
            // The first entry is used as the time text and the second as the am/pm text, so the
            // array must hold at least two entries.
            val titles: Array<String> = DateUtils.formatTimeComponents(timeString, context)
            // One colour goes on all four text views: the snoozed colour when the adapter was
            // built for the snooze view, otherwise the active colour.
            val textColor =
                ContextCompat.getColor(context, if (isSnoozeView) R.color.alarm_text_snoozed_popout else R.color.alarm_text_active_popout)

            binding.alarmTime.text = titles[0]
            // The am/pm text is lowercased with the device's default locale.
            binding.alarmAmPm.text = titles[1].lowercase(Locale.getDefault())
            binding.alarmTime.setTextColor(textColor)
            binding.alarmAmPm.setTextColor(textColor)
            binding.alarmRepeats.setTextColor(textColor)
            binding.alarmRepeatFixedText.setTextColor(textColor)
            binding.alarmRepeats.text = DateUtils.formatToAlarmTime(alarm.days, context)
        }
    }
}
