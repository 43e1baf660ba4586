/*
 * Schedules and cancels exact wake-up alarms with the Android AlarmManager, firing AlarmReceiver
 * with the alarm id as the BROADCAST_ALARM_ID extra. Both methods build the same broadcast
 * PendingIntent keyed by the alarm id cut to Int, so a cancel finds what schedule set.
 */
package com.tellalin.corporation.bosesleep.screens.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.tellalin.corporation.bosesleep.database.Alarm
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class AndroidAlarmScheduler(private val context: Context) {
    fun schedule(alarm: Alarm, time: ZonedDateTime) {
        val intent = Intent(context, AlarmReceiver::class.java)
        val alarmId = alarm.id
        Timber.d("schedule alarm $alarmId")
        intent.putExtra("BROADCAST_ALARM_ID", alarm.id)
        val pendingIntent =
            PendingIntent.getBroadcast(context, alarm.id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        alarmManager?.let {
            Timber.d("set delayed alarm at %s", time.toString())
            // setAlarmClock wakes the device at the given instant and shows it as the next alarm;
            // FLAG_UPDATE_CURRENT replaces the extras of an earlier PendingIntent for the same id.
            it.setAlarmClock(AlarmManager.AlarmClockInfo(time.toInstant().toEpochMilli(), null), pendingIntent)
        } ?: Timber.e("AlarmManager is null. Failed to trigger alarm")
    }
    fun cancelScheduledAlarm(alarm: Alarm) {
        val intent = Intent(context, AlarmReceiver::class.java)
        // Extras do not count when PendingIntents are matched, so this intent without the id still
        // matches the scheduled one.
        val pendingIntent =
            PendingIntent.getBroadcast(context, alarm.id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

        alarmManager?.let {
            it.cancel(pendingIntent)
        }
    }
}
