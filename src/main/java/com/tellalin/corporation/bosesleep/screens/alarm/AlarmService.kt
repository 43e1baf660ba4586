package com.tellalin.corporation.bosesleep.screens.alarm

// constants
const val ACTION_ALARM_SNOOZED = "action_alarm_snoozed"
/**
 * Shared with AlarmReceiver and BudBasedAlarmServiceHelper; actions match by exact string, so the
 * value must stay identical.
 */
const val ACTION_ALARM_TRIGGERED = "action_alarm_triggered"
const val ACTION_BUDS_IN_CASE = "action_buds_in_case"
const val ACTION_ALARM_STOP_RINGING = "action_stop_ringing_alarm"
private const val ACTION_ALARM_VIEW = "action_alarm_view"
private const val ACTION_ALARM_PHONE_REBOOT = "action_alarm_phone_reboot"
private const val ACTION_CANCEL_TIMER = "action_cancel_timer"
const val ACTION_ALERT_PHONE_CALL_RINGING = "action alert phone call ringing"
const val ACTION_ALERT_PHONE_CALL_ENDED = "action alert phone call ended"
const val ACTION_ALERT_PHONE_CALL_ANSWERED = "action alert phone call answered"
const val ACTION_ALERT_PHONE_CALL_MISSED = "action alert phone call missed"
private const val CHANNEL_ID = "hypno_channel_id"
/**
 * 5000 ms is five seconds.
 */
private const val WAKE_LOCK_MILLIS = 5000
