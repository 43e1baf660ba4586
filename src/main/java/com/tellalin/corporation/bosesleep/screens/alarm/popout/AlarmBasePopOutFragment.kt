package com.tellalin.corporation.bosesleep.screens.alarm.popout

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.tellalin.corporation.bosesleep.database.Alarm
import javax.inject.Inject
import org.threeten.bp.Clock

/**
 * base class that covers the operations shared by both snoozed and active popout screens.
 * This setups up the adapter, but each subclass must provide the logic to constrain which alarm list to refresh
 * either the active or snoozed alarm list from the presenter
 */
abstract class AlarmBasePopOutFragment(@LayoutRes layout: Int) : Fragment(layout) {

    lateinit var adapter: AlarmPopOutAdapter

    @Inject lateinit var presenter: AlarmPopOutMVP.Presenter

    @Inject lateinit var clock: Clock

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built here so it exists before onViewCreated attaches it.
        adapter = AlarmPopOutAdapter(snoozed, clock)
    }

    override fun onResume() {
        super.onResume()

        // The list is shown first, then passed to clearAlarmNotifications.
        refreshAlarms()

        presenter.clearAlarmNotifications(requireContext(), alarms)
    }

    /**
     * Not cached: every read asks the presenter again, so successive reads may differ.
     */
    val alarms: List<Alarm>
        get() = presenter.getAlarms(snoozed)

    abstract fun refreshAlarms()
    abstract val snoozed: Boolean
}
