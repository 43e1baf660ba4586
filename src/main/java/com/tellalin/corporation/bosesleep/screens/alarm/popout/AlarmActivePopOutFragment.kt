/*
 * Shows the active (not snoozed) alarms in a list with buttons to snooze or disable them. The base
 * class builds the adapter in onCreate and, on every resume, calls refreshAlarms and then clears
 * those alarms' notifications. Setting snoozed to false makes the presenter's getAlarms return the
 * active list. Button clicks go to the presenter.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellalin.bosesleep.common.viewBinding
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.hypno.databinding.FragmentAlarmActivePopOutBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AlarmActivePopOutFragment : Hilt_AlarmActivePopOutFragment(R.layout.fragment_alarm_active_pop_out) {

    private val binding: FragmentAlarmActivePopOutBinding by viewBinding(FragmentAlarmActivePopOutBinding::bind)

    override val snoozed = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.alarmPopoutRecyclerview.layoutManager = LinearLayoutManager(context)
        // The adapter already exists here because the base onCreate builds it before the view is
        // created.
        binding.alarmPopoutRecyclerview.adapter = adapter

        binding.disableActiveAlarmBtn.setOnClickListener {
            Timber.d("disable button click")
            presenter.onDisableButtonClick(snoozed)
        }

        binding.snoozeActiveAlarmBtn.setOnClickListener {
            Timber.d("onSnoozeButtonClick")
            // alarms asks the presenter again on every access, so the list passed here is current
            // at click time.
            presenter.onSnoozeButtonClick(requireContext(), alarms)
        }
    }

    override fun refreshAlarms() {
        adapter.alarms = alarms

        if (alarms.isEmpty()) {
            Timber.e("Error: no active alarms! there should be at least 1")
        } else {
            // One alarm shows the singular labels; two or more switch both buttons to the "all"
            // labels. An empty list leaves the labels unchanged.
            binding.snoozeActiveAlarmBtn
                .setText(
                    if (alarms.size == 1) R.string.settings_alarm_snooze_button
                    else R.string.settings_alarm_snooze_all_button
                )

            binding.disableActiveAlarmBtn
                .setText(
                    if (alarms.size == 1) R.string.settings_alarm_disable_button
                    else R.string.settings_alarm_disable_all_button
                )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AlarmActivePopOutFragment {
            return AlarmActivePopOutFragment()
        }
    }
}
