/*
 * Tracks the device's Do Not Disturb mode by reading the global "zen_mode" setting into a cached
 * state. A content observer registered at construction refreshes that cache whenever global
 * settings change. Queries for the interruption filter also re-read it first. Permission and
 * priority queries return fixed answers.
 */
package com.tellalin.corporation.bosesleep.util.donotdisturb

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import timber.log.Timber

class DoNotDisturbLollipop(private val context: Context) : DoNotDisturbBase() {

    // Re-reads the zen mode setting whenever global settings change.
    private inner class ZenModeObserver(handler: Handler) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            try {
                monitorDndState()
            } catch (e: Settings.SettingNotFoundException) {
                Timber.e("DnD DoNotDisturb setting not found")
            }
        }
    }

    /**
     * Stays DND_OFF until the first successful read, and keeps its last value when a read fails.
     */
    private var dndState = DoNotDisturbState.DND_OFF

    init {
        // The no-argument Handler binds to the calling thread's Looper, so construct this on a
        // Looper thread; onChange runs there.
        val observer = ZenModeObserver(Handler())
        // Passing true also reports changes to URIs below the global settings root.
        context.contentResolver.registerContentObserver(
            Settings.Global.CONTENT_URI, true, observer)
    }

    /**
     * Needs no runtime permissions.
     */
    override fun getRequiredPhonePermissions(): Array<String> {
        return arrayOf()
    }

    override fun getRequiredTextMessagePermissions(): Array<String> {
        return arrayOf()
    }

    override fun isPriorityPolicyPermissionGranted(context: Context): Boolean {
        return true
    }

    override fun isPriorityNumber(priorityType: Int, number: String): Boolean {
        return false
    }

    override fun isRepeatCallValid(timeSinceLastCall: Long): Boolean {
        return false
    }

    override fun getRepeatCallThreshold(): Long {
        return 0
    }

    /**
     * Reads the setting afresh rather than relying on the observer, falling back to the cached
     * value on failure.
     */
    override fun getGrantedInterruptionFilter(): Int {
        try {
            monitorDndState()
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        return dndState.state
    }

    private fun monitorDndState() {
        // Throws SettingNotFoundException when the key is absent, leaving dndState unchanged.
        val i = Settings.Global.getInt(context.contentResolver, "zen_mode")
        dndState = DoNotDisturbState.IdentifyZenModeValue(i)
        Timber.d("DnD lollipop setting zen mode value: %s", dndState)
    }
}
