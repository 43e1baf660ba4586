/*
 * Shows the active alarms in a list while they are snoozed, with a button to disable them and a
 * snooze button that counts down the time left. The alarm list, adapter, presenter and clock all
 * come from the base class. refreshAlarms pushes the alarms into the adapter and sets the disable
 * label. updateTitle uses getNextSnoozeTime, which finds the earliest snooze time and measures it
 * from now, to choose between a disabled countdown and an enabled snooze button. onResume redraws
 * the button and asks the presenter for the next update. updateState redraws it again while
 * attached, and otherwise cancels the presenter's snooze timer.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tellalin.bosesleep.common.viewBinding
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.database.Alarm
import com.tellalin.corporation.hypno.databinding.FragmentAlarmActivePopOutBinding

import dagger.hilt.android.AndroidEntryPoint

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

/**
 * pop out fragment for snoozing alarm
 */
@AndroidEntryPoint
class AlarmSnoozePopOutFragment : Hilt_AlarmSnoozePopOutFragment(R.layout.fragment_alarm_active_pop_out) {
    private val binding by viewBinding(FragmentAlarmActivePopOutBinding::bind)

    /**
     * Always true here, and passed as-is to the presenter when disable is tapped.
     */
    override val snoozed = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.alarmPopoutRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.alarmPopoutRecyclerview.adapter = adapter

        // setup all click listeners
        binding.disableActiveAlarmBtn.setOnClickListener {
            Timber.d("disable button click")

            presenter.onDisableButtonClick(snoozed)
        }
        binding.snoozeActiveAlarmBtn.setOnClickListener {
            Timber.d("onSnoozeButtonClick")
            // Hands the presenter the current alarm list so it snoozes exactly the alarms being
            // shown.
            presenter.onSnoozeButtonClick(requireContext(), alarms)
        }
    }

    /**
     * Label depends on the count: 1 alarm gives "disable", 3 give "disable all". An empty list
     * only logs, leaving adapter data and label as they were.
     */
    override fun refreshAlarms() {
        adapter.alarms = alarms

        if (alarms.isNotEmpty()) {
            // alarm disable button
            binding.disableActiveAlarmBtn.setText(if (alarms.size == 1)
                R.string.settings_alarm_disable_button
            else
                R.string.settings_alarm_disable_all_button)
        } else {
            Timber.e("Error: no active alarms! there should be at least 1")
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        updateTitle()
        presenter.prepareNextSnoozeTitleUpdate()
    }

    fun updateState() {
        // Views are only touched while attached; once detached, the timer is cancelled so no
        // further updates are requested.
        if (isAdded) {
            updateTitle()
        } else {
            Timber.e("SnoozeButton is null canceling snooze")
            presenter.cancelSnoozeTimer()
        }
    }

    private fun updateTitle() {
        // With no alarms the button keeps whatever state it last had.
        if (alarms.isNotEmpty()) {
            val nextSnoozeTime = getNextSnoozeTime()

            // Snooze stays disabled only while a strictly positive time remains. Null (no snooze
            // time), zero or a passed snooze time re-enable it.
            if (nextSnoozeTime != null && !nextSnoozeTime.isNegative && !nextSnoozeTime.isZero) {
                // Example: 150 s left gives toMinutes 2, and 150 s minus 2 min leaves 30 s, so the
                // arguments are (2, 30). At 59 s the arguments are (0, 59).
                binding.snoozeActiveAlarmBtn.text = binding.root.context.getString(R.string.minutes_and_seconds_remaining,
                        nextSnoozeTime.toMinutes(),
                        nextSnoozeTime.minusMinutes(nextSnoozeTime.toMinutes()).seconds)
                binding.snoozeActiveAlarmBtn.setBackgroundResource(R.drawable.background_alarm_snoozed_btn_drawable)
                binding.snoozeActiveAlarmBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.alarm_snoozed_btn_text))

                Timber.w("disable snooze button time until = %s second", nextSnoozeTime.seconds)

                // Disabled so the alarms can't be snoozed again while the countdown runs.
                binding.snoozeActiveAlarmBtn.isEnabled = false
            } else {
                binding.snoozeActiveAlarmBtn.setText(R.string.settings_alarm_snooze_button)
                binding.snoozeActiveAlarmBtn.setBackgroundResource(R.drawable.background_alarm_snooze_btn)
                binding.snoozeActiveAlarmBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

                // nextSnoozeTime may be null here, in which case the log shows null.
                Timber.w("enable button time until = ${nextSnoozeTime?.seconds} second")

                binding.snoozeActiveAlarmBtn.isEnabled = true
            }
        }
    }

    /**
     * Time from now until the earliest snooze time among the alarms, or null when no alarm has one.
     * Alarms without a snooze time are skipped. The result is negative once that time has passed.
     */
    private fun getNextSnoozeTime(): Duration? {
        if (alarms.isNotEmpty()) {
            // Starts from the first alarm even when it has no snooze time. The comparison below is
            // then null != false, which is true, so the first alarm with a snooze time replaces
            // it.
            var nextAlarm: Alarm = alarms.first()

            // Example: snooze times [none, 7:05, 7:02] make the candidate the second alarm, then
            // the third. An equal time does not replace the current one.
            alarms.forEach { alarm ->
                alarm.snoozeTime?.let { snoozeTime ->
                    // snoozeTime is before nextAlarm snooze time
                    if (nextAlarm.snoozeTime?.let { snoozeTime < it } != false) {
                        // advance next alarm
                        Timber.w("-> next alarm %s snooze time %s", nextAlarm, nextAlarm.snoozeTime)
                        nextAlarm = alarm
                    } else {
                        Timber.w("-> not next alarm %s snooze time %s", alarm, alarm.snoozeTime)
                    }
                }
            }

            Timber.w("use next alarm %s snooze time %s", nextAlarm, nextAlarm.snoozeTime)

            // Now is read from the base class clock, not the system default clock.
            return nextAlarm.snoozeTime?.let { Duration.between(ZonedDateTime.now(clock), it) }
        }
        return null
    }

    companion object {
        /**
         * Return a new instance of this fragment
         */
        @JvmStatic
        fun newInstance(): AlarmSnoozePopOutFragment {
            // Builds the fragment with no arguments bundle.
            return AlarmSnoozePopOutFragment()
        }
    }
}
