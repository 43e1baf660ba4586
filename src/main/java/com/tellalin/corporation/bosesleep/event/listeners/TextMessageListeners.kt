/*
 * Receives incoming SMS broadcasts and, depending on the Do Not Disturb interruption filter the
 * app has been granted, starts the AlarmService with the SMS action. onReceive checks the action,
 * unpacks the messages and hands each sender's address to processMessage. processMessage decides
 * from the filter whether the text may get through, and starts the service when it does. A true
 * result ends the loop, so one broadcast starts the service at most once, and not at all if every
 * message is refused.
 */
package com.tellalin.corporation.bosesleep.event.listeners

import android.app.NotificationManager
import android.app.NotificationManager.INTERRUPTION_FILTER_ALL
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TextMessageListeners : Hilt_TextMessageListeners() {

    init {
        Timber.d("DnD TextMessageListeners()")
    }

    public override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects doNotDisturbManager and bleManagers in onReceive, so this
        // call must come before processMessage uses them.
        super.onReceive(context, intent)
        Timber.d("DnD onReceive()")
        val action = intent.action
        // Any other action is logged and ignored, and a broadcast with a null action also returns
        // here.
        if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION != action) {
            Timber.d("DnD Text Message Receiver sent wrong action %s", action)
            return
        }
        // stops at the first missing message or once a message has been sent on
        for (message in Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            if (message == null || processMessage(context, action, message.displayOriginatingAddress)) {
                break
            }
        }
    }

    // returns true if this is the last message to process
    private fun processMessage(context: Context, action: String, phoneNum: String?) =
        when (doNotDisturbManager.getGrantedInterruptionFilter()) {
            // ALL and any filter value not listed let the text through, while NONE and ALARMS
            // refuse it. For example, under PRIORITY a sender that isPriorityNumber accepts
            // returns true and starts the service, but a null address returns false and the loop
            // moves on to the next message.
            INTERRUPTION_FILTER_ALL -> true.also { Timber.d("DnD INTERRUPTION_FILTER_ALL") }
            NotificationManager.INTERRUPTION_FILTER_PRIORITY -> {
                if (phoneNum == null) {
                    Timber.w("DnD INTERRUPTION_FILTER_PRIORITY FAILED phone number is null")
                    false
                } else doNotDisturbManager.isPriorityNumber(8, phoneNum)
                    .also { pass ->
                        if (pass) {
                            Timber.d("DnD INTERRUPTION_FILTER_PRIORITY Succeded number %s", phoneNum)
                        } else {
                            Timber.d(
                                "DnD INTERRUPTION_FILTER_PRIORITY FAILED number %s",
                                phoneNum
                            )
                        }
                    }
            }
            NotificationManager.INTERRUPTION_FILTER_NONE -> false
                .also { Timber.d("DnD INTERRUPTION_FILTER_NONE") }
            NotificationManager.INTERRUPTION_FILTER_ALARMS -> false
                .also { Timber.d("DnD INTERRUPTION_FILTER_ALARMS") }
            else -> true
        }.also {
            // Only an accepted message starts the service, and the SMS action is passed on as the
            // service's action string.
            if (it) {
                Timber.d("DnD onReceive() sending intent to Alarm Service")
                AlarmService.start(context, action)
            }
        }

    @Inject
    lateinit var doNotDisturbManager: DoNotDisturbManager

    @Inject
    lateinit var bleManagers: LeftRightPair<HypnoBleManager>
}
