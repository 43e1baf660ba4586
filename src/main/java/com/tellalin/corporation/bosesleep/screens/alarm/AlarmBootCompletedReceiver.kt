package com.tellalin.corporation.bosesleep.screens.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

// hilt and injection
@AndroidEntryPoint(BroadcastReceiver::class)
class AlarmBootCompletedReceiver : Hilt_AlarmBootCompletedReceiver() {

    @Inject
    lateinit var hypnoAlarmManager: HypnoAlarmManager

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base injects hypnoAlarmManager here, so this call must stay before
        // any use of it.
        super.onReceive(context, intent)
        // Any other broadcast action reaching this receiver is ignored.
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            // alarms need to be reset after boot since phone data resets
            // after reboot so the alarms that were previously scheduled will be off
            Timber.d("Phone rebooted, resetting all alarms")
            hypnoAlarmManager.resetAlarms()
            Timber.d("All alarms now reset after reboot")
        }
    }
}
