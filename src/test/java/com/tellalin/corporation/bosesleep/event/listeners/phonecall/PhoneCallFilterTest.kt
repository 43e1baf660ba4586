package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import android.app.Application
import android.app.NotificationManager
import android.app.NotificationManager.Policy
import android.content.Context
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbBase
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbMarshmallow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The call filter as the phone-state receiver runs it (PhoneCallPresenter with the app's event
 * processor, last-call record and do-not-disturb manager): a ringing call from a priority caller
 * reaches the alert, a blocked one is reported as blocked by the filter. The shipped option B holds
 * back every call while the phone is in priority mode (it asks for no contacts access and drops the
 * number), so the priority rules are tried under option A.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneCallFilterTest {

    private val context: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var notificationManager: NotificationManager
    private val outcome = mutableListOf<String>()

    private val receiver = object : PhoneCallPresenter.PhoneCallEventComplete {
        override fun blockedByDoNotDisturb(why: Int) {
            outcome += "blocked $why"
        }

        override fun insufficientPermissions() {
            outcome += "no permissions"
        }

        override fun performAction(context: Context, action: String) {
            outcome += action
        }
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(DoNotDisturbFilterRulesTest.Contacts::class.java, ContactsContract.AUTHORITY)
        notificationManager = context.getSystemService(NotificationManager::class.java)!!
        shadowOf(notificationManager).setNotificationPolicyAccessGranted(true)
        // Option A filters priority callers; the shipped option B holds back every call in priority mode.
        DoNotDisturbBase.DO_NOT_DISTURB_OPTION = DoNotDisturbBase.DoNotDisturbOption.DO_NOT_DISTURB_OPTION_A
    }

    @After
    fun restoreOption() {
        DoNotDisturbBase.DO_NOT_DISTURB_OPTION = DoNotDisturbBase.DoNotDisturbOption.DO_NOT_DISTURB_OPTION_B
    }

    /** One ringing call as the phone reports it: the same state twice, the first with the number. */
    private fun ring(number: String): List<String> {
        outcome.clear()
        val presenter = PhoneCallPresenter()
        val events = DoNotDisturbEventModule().provideDoNotDisturbEventManager()
        val doNotDisturb = DoNotDisturbMarshmallow(context)
        for (n in listOf(number, null)) {
            presenter.handleEvent(context, TelephonyManager.EXTRA_STATE_RINGING, n, doNotDisturb, events, LastCallManager(), receiver)
        }
        return outcome.toList()
    }

    @Test
    fun priorityCallerPassesAndABlockedOneDoesNot() {
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
        notificationManager.notificationPolicy = Policy(Policy.PRIORITY_CATEGORY_CALLS, Policy.PRIORITY_SENDERS_STARRED, Policy.PRIORITY_SENDERS_ANY)

        assertEquals(listOf("action alert phone call ringing"), ring(DoNotDisturbFilterRulesTest.STARRED))
        assertEquals(listOf("blocked ${NotificationManager.INTERRUPTION_FILTER_PRIORITY}"), ring(DoNotDisturbFilterRulesTest.STRANGER))
    }

    @Test
    fun repeatCallerPassesTheSecondTime() {
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
        notificationManager.notificationPolicy = Policy(Policy.PRIORITY_CATEGORY_REPEAT_CALLERS, Policy.PRIORITY_SENDERS_STARRED, Policy.PRIORITY_SENDERS_ANY)

        assertEquals(listOf("blocked ${NotificationManager.INTERRUPTION_FILTER_PRIORITY}"), ring("5550142"))
        assertEquals(listOf("action alert phone call ringing"), ring("5550142"))
    }

    @Test
    fun interruptionFilter() {
        notificationManager.notificationPolicy = Policy(Policy.PRIORITY_CATEGORY_CALLS, Policy.PRIORITY_SENDERS_ANY, Policy.PRIORITY_SENDERS_ANY)
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
        assertEquals(listOf("action alert phone call ringing"), ring(DoNotDisturbFilterRulesTest.STRANGER))
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE)
        assertEquals(listOf("blocked ${NotificationManager.INTERRUPTION_FILTER_NONE}"), ring(DoNotDisturbFilterRulesTest.STARRED))
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS)
        assertEquals(listOf("blocked ${NotificationManager.INTERRUPTION_FILTER_ALARMS}"), ring(DoNotDisturbFilterRulesTest.STARRED))
    }
}
