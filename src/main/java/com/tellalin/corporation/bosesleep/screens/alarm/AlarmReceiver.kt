package com.tellalin.corporation.bosesleep.screens.alarm

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.legacy.content.WakefulBroadcastReceiver
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import timber.log.Timber

class AlarmReceiver : WakefulBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // grab id of the alarm to trigger from the bundle
        // then start up the pending alarm
        var alarmId: Long = intent.getLongExtra("BROADCAST_ALARM_ID", -30000L)
        Timber.d("OnReceive() alarm triggered alarm id = %d", alarmId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Timber.d("Android Oreo phone")
            // android Oreo has a new cap on how many background services can perform and so the alarm service will
            // have to perform as a foreground service
            // check if the bluetooth service is already running and trigger the alarm
            // if it's not then send off an intent to start it back up again. The app
            // will display a quick pop up notification when the service it started up again
            // but that's the limitation that Oreo will impose
            if (!BluetoothLeService.isRunning()) {
                Timber.d("BluetoothLeService is not running so sending intent to start it")
                // start bluetooth foreground service
                val bluetoothLeServiceIntent = Intent(context, BluetoothLeService::class.java)
                bluetoothLeServiceIntent.action = ACTION_ALARM_TRIGGERED
                bluetoothLeServiceIntent.putExtra("BROADCAST_ALARM_ID", alarmId)
                // Android requires a service started this way to call startForeground promptly.
                // The action and id let it trigger this alarm once it is up.
                context.startForegroundService(bluetoothLeServiceIntent)
            } else {
                Timber.d("BluetoothLeService is running")
                // alarm can be triggered as normal
                AlarmService.triggerAlarm(context, alarmId)
            }
        } else {
            Timber.d("Phone is below Oreo")
            AlarmService.triggerAlarm(context, alarmId)
        }
    }
}
