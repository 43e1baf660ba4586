/*
 * Tests how the app's Marshmallow do-not-disturb manager reads the phone's NotificationManager
 * state. Before each test, a fake contacts provider is registered under the contacts authority and
 * notification policy access is granted. Each test then sets a policy or interruption filter and
 * checks what the manager reports for it. The three numbers in the companion are a starred
 * contact, an unstarred contact and an unknown caller; PhoneCallFilterTest reuses them and the
 * provider.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import android.app.Application
import android.app.NotificationManager
import android.app.NotificationManager.Policy
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbMarshmallow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Rules of the do-not-disturb filter that incoming calls and texts pass before an alert plays on the
 * buds: the phone's interruption filter, its priority senders (any, contacts, starred contacts) and
 * repeat callers, read through the app's do-not-disturb manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoNotDisturbFilterRulesTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val context: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var notificationManager: NotificationManager
    private lateinit var doNotDisturb: DoNotDisturbMarshmallow

    @Before
    fun setUp() {
        // Lookups of the companion's numbers are answered by Contacts from here on.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        notificationManager = context.getSystemService(NotificationManager::class.java)!!
        // The policy and filter setters used by the tests need this access to be granted.
        shadowOf(notificationManager).setNotificationPolicyAccessGranted(true)
        doNotDisturb = DoNotDisturbMarshmallow(context)
    }

    /**
     * Message senders stay ANY; only the categories and the allowed call senders change between
     * cases.
     */
    private fun policy(categories: Int, callSenders: Int) {
        notificationManager.notificationPolicy = Policy(categories, callSenders, Policy.PRIORITY_SENDERS_ANY)
    }

    @Test
    fun interruptionFilterIsThePhones() {
        // The manager returns whatever filter the phone currently has, for both PRIORITY and NONE.
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, doNotDisturb.getGrantedInterruptionFilter())
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_NONE, doNotDisturb.getGrantedInterruptionFilter())
        assertTrue(doNotDisturb.isPriorityPolicyPermissionGranted(context))
    }

    @Test
    fun priorityCallersPassAndOthersDoNot() {
        val calls = Policy.PRIORITY_CATEGORY_CALLS
        // Starred-only: CONTACT has a row but is unstarred, and STRANGER gets an empty cursor, so
        // only STARRED passes.
        policy(calls, Policy.PRIORITY_SENDERS_STARRED)
        assertTrue(doNotDisturb.isPriorityNumber(calls, STARRED))
        assertFalse(doNotDisturb.isPriorityNumber(calls, CONTACT))
        assertFalse(doNotDisturb.isPriorityNumber(calls, STRANGER))

        // Contacts: any number with a row passes, starred or not.
        policy(calls, Policy.PRIORITY_SENDERS_CONTACTS)
        assertTrue(doNotDisturb.isPriorityNumber(calls, CONTACT))
        assertFalse(doNotDisturb.isPriorityNumber(calls, STRANGER))

        // Any sender: even a number with no contact row passes.
        policy(calls, Policy.PRIORITY_SENDERS_ANY)
        assertTrue(doNotDisturb.isPriorityNumber(calls, STRANGER))

        // Calls are not a priority category at all: even a starred contact is held back.
        policy(Policy.PRIORITY_CATEGORY_MESSAGES, Policy.PRIORITY_SENDERS_ANY)
        assertFalse(doNotDisturb.isPriorityNumber(calls, STARRED))
    }

    @Test
    fun repeatCallerPassesWithinFifteenMinutes() {
        // The argument is in seconds: 900 is fifteen minutes and is itself outside the window, so
        // 899 passes and 900 does not.
        policy(Policy.PRIORITY_CATEGORY_REPEAT_CALLERS, Policy.PRIORITY_SENDERS_STARRED)
        assertTrue(doNotDisturb.isRepeatCallValid(60))
        assertTrue(doNotDisturb.isRepeatCallValid(899))
        assertFalse(doNotDisturb.isRepeatCallValid(900))
        assertEquals(900L, doNotDisturb.getRepeatCallThreshold())

        // Without the repeat-callers category, even a call 60 seconds apart does not count.
        policy(Policy.PRIORITY_CATEGORY_CALLS, Policy.PRIORITY_SENDERS_STARRED)
        assertFalse(doNotDisturb.isRepeatCallValid(60))
    }

    /** The phone's contacts: one starred, one not. */
    class Contacts : ContentProvider() {
        /**
         * Returning true lets Robolectric bring the provider up.
         */
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // Rows are the id, then the starred flag, in the default projection's order.
            val cursor = MatrixCursor(projection ?: arrayOf(ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.STARRED))
            // The number is the URI's last segment, as in a phone lookup; any other number gets an
            // empty cursor.
            when (uri.lastPathSegment) {
                STARRED -> cursor.addRow(arrayOf<Any>(1L, 1))
                CONTACT -> cursor.addRow(arrayOf<Any>(2L, 0))
            }
            return cursor
        }

        /**
         * The provider is read-only here: writes change nothing and report no rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * STRANGER has no row in Contacts.
         */
        const val STARRED = "5550101"
        const val CONTACT = "5550102"
        const val STRANGER = "5550199"
    }
}
