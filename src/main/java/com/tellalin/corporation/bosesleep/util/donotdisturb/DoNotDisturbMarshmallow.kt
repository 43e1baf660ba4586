/*
 * Answers Do Not Disturb questions from the system notification policy: permission lists for the
 * app's phone and text features, the active interruption filter, and whether a caller or texter
 * may break through. For a sender check, isPriorityNumber first tests that the policy allows the
 * category, then isPrioritySender compares the policy's allowed senders against a contacts lookup
 * of the number. Repeat calls are judged in seconds against a fifteen-minute threshold. The phone
 * permission list depends on the shared DO_NOT_DISTURB_OPTION, read at each call.
 */
package com.tellalin.corporation.bosesleep.util.donotdisturb

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

import java.util.concurrent.TimeUnit

import timber.log.Timber

open class DoNotDisturbMarshmallow(context: Context)
    : DoNotDisturbBase() {

    protected var context: Context = context
    /**
     * Resolved once, from the context held at first access; assigning context later does not
     * change it.
     */
    protected val notificationManager: NotificationManager by lazy {
        this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun getRequiredPhoneCallPermission(): String {
        return Manifest.permission.READ_PHONE_STATE
    }

    override fun getRequiredTextMessagePermissions(): Array<String> {
        return arrayOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_NOTIFICATION_POLICY)
    }

    override fun getRequiredPhonePermissions(): Array<String> {
        // Read on every call, so changing the shared option changes the list; option A adds
        // READ_CONTACTS, which the contacts lookup in isPrioritySender needs.
        return if (DoNotDisturbOption.DO_NOT_DISTURB_OPTION_A == DO_NOT_DISTURB_OPTION) {
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_NOTIFICATION_POLICY)
        } else {
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NOTIFICATION_POLICY)
        }
    }

    override fun getGrantedInterruptionFilter(): Int {
        Timber.d("DnD getGrantedInterruptionFilter()")
        return notificationManager.currentInterruptionFilter
    }

    override fun getRepeatCallThreshold(): Long {
        return REPEAT_CALL_THRESHOLD
    }

    // called to see if the number is in the user's priority call or message list
    override fun isPriorityNumber(priorityType: Int, number: String): Boolean {
        val policy = notificationManager.notificationPolicy
        // Any priorityType other than messages or calls, or a category the policy does not allow,
        // falls through to false.
        when(priorityType) {
            NotificationManager.Policy.PRIORITY_CATEGORY_MESSAGES -> {
                // Bit test: a policy that allows calls but not messages makes every text return
                // false, whatever the sender.
                if (policy.priorityCategories and NotificationManager.Policy.PRIORITY_CATEGORY_MESSAGES == NotificationManager.Policy.PRIORITY_CATEGORY_MESSAGES) {
                    val result = isPrioritySender(policy.priorityMessageSenders, number)

                    Timber.d("DnD isPriorityNumber (text message) returning %b", result)
                    return result
                }
            }

            NotificationManager.Policy.PRIORITY_CATEGORY_CALLS -> {
                if (policy.priorityCategories and NotificationManager.Policy.PRIORITY_CATEGORY_CALLS == NotificationManager.Policy.PRIORITY_CATEGORY_CALLS) {
                    val result = isPrioritySender(policy.priorityCallSenders, number)

                    Timber.d("DnD isPriorityNumber (phone call) returning %b", result)
                    return result
                }
            }
        }

        return false
    }

    // Returns true when the policy allows repeat callers and the last call
    // from the same number came within REPEAT_CALL_THRESHOLD seconds.
    override fun isRepeatCallValid(timeSinceLastCall: Long): Boolean {
        // timeSinceLastCall is taken as seconds, so 905 logs as 15 minutes 5 seconds.
        val minutes = timeSinceLastCall / 60
        val seconds = timeSinceLastCall % 60
        Timber.d("DnD isRepeatCallValid() time since last call %d minutes %d seconds", minutes, seconds)

        val policy = notificationManager.notificationPolicy
        // Both must hold: repeat callers allowed in the policy and strictly under 900 seconds; 899
        // passes, 900 fails.
        if (NotificationManager.Policy.PRIORITY_CATEGORY_REPEAT_CALLERS == policy.priorityCategories and NotificationManager.Policy.PRIORITY_CATEGORY_REPEAT_CALLERS &&
            timeSinceLastCall < REPEAT_CALL_THRESHOLD
        ) {
            Timber.d("DnD isRepeatCallValid (REPEAT_CALL_THRESHOLD) returning true")
            return true
        }

        Timber.d("DnD isRepeatCallValid time since returning false")
        return false
    }

    override fun isPriorityPolicyPermissionGranted(context: Context): Boolean {
        // Uses the given context's application context, not the stored one, to fetch its own
        // NotificationManager.
        val notificationManager =
            context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val result = notificationManager.isNotificationPolicyAccessGranted

        Timber.d("DnD isPriorityPolicyPermissionGranted %b", result)
        return result
    }

    private fun isPrioritySender(prioritySenders: Int, number: String): Boolean {
        // ANY returns before the contacts query, so unknown numbers pass without a lookup.
        if (prioritySenders == NotificationManager.Policy.PRIORITY_SENDERS_ANY) {
            Timber.d("DnD isPrioritySender (PRIORITY_SENDERS_ANY) returning true")
            return true
        }
        val callerUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        val projection = arrayOf(ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.STARRED)
        var starred = 0
        var exists = false
        // A null cursor or no matching row leaves exists false and starred 0, so only ANY can
        // pass; use closes the cursor, and only the first matching contact is read.
        context.contentResolver.query(callerUri, projection, null, null, null)
            ?.apply {
                use { cursor ->
                    if (cursor.moveToFirst()) {
                        exists = true
                        starred = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.STARRED))
                    }
                }
            }

        if (prioritySenders == NotificationManager.Policy.PRIORITY_SENDERS_CONTACTS && exists) {
            Timber.d("DnD isPrioritySender (PRIORITY_SENDERS_CONTACTS) returning true")
            return true
        }

        // STARRED needs the first matching contact to be starred; CONTACTS needs only a match. Any
        // other sender value returns false.
        if (prioritySenders == NotificationManager.Policy.PRIORITY_SENDERS_STARRED && starred == 1) {
            Timber.d("DnD isPrioritySender (PRIORITY_SENDERS_STARRED returning true")
            return true
        }

        Timber.d("DnD isPrioritySender returning false")
        return false
    }

    companion object {
        /**
         * Fifteen minutes expressed in seconds, 900, the same unit as timeSinceLastCall.
         */
        protected val REPEAT_CALL_THRESHOLD = TimeUnit.MINUTES.toSeconds(15)
    }
}
