package com.tellalin.corporation.bosesleep.util.donotdisturb.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager
import timber.log.Timber

/*
 * Class that checks permissions related to allowing text and / or phone call alerts in do not disturb mode.
 *
 * Besides the permissions themselves, preferences track the intent to get permissions, so that once the user
 * grants them the alert can be enabled.
 */

class DoNotDisturbPermissionChecker(
        private val context: Context,
        private val doNotDisturbManager: DoNotDisturbManager,
        private val preferenceManager: PreferenceManager
) {
    companion object {
        private const val ACTION_PHONE_PERMISSIONS = "action phone permissions"
        private const val ACTION_TEXT_PERMISSIONS = "action text permissions"
        /**
         * Public so other classes can read the alert type extra.
         */
        const val EXTRA_ALERT_TYPE = "extra alert type"
    }

    /**
     * Each type ties a switch id to its preference key and to the permission lists it reads from
     * the manager.
     */
    enum class DoNotDisturbPermissionsType constructor(
            val action: String,
            val prefsId: String,
            @IdRes val resId: Int,
            val requiredPhonePermission: (DoNotDisturbManager) -> String,
            val selector: (DoNotDisturbManager) -> Array<String>
    ) {
        PHONE_PERMISSIONS(ACTION_PHONE_PERMISSIONS, "prefs_alert_phone_calls", R.id.alert_phone_switch,
                { it.getRequiredPhoneCallPermission() }, { it.getRequiredPhonePermissions() }),
        TEXT_PERMISSIONS(ACTION_TEXT_PERMISSIONS, "prefs_alert_text_messages", R.id.alert_sms_switch,
                { it.getRequiredPhoneCallPermission() }, { it.getRequiredTextMessagePermissions() });

        companion object {
            /**
             * Linear search over all types; returns null when the id belongs to no switch, so
             * callers must handle an unknown id.
             */
            fun identify(@IdRes resId: Int): DoNotDisturbPermissionsType? {
                for (type in values()) {
                    if (type.resId == resId) {
                        return type
                    }
                }
                return null
            }
        }
    }

    /*
     An "intent to allow" only enables the alert when all permissions are granted as well.
     Missing permissions always disable the alert.
     */
    fun isAlertEnabledAndPermissionsGranted(
            dndPermissions: DoNotDisturbPermissionsType = DoNotDisturbPermissionsType.PHONE_PERMISSIONS
    ): Boolean {
        val haveAllPermissions = haveAllPermissions(dndPermissions)
        val intendToEnable: Boolean = preferenceManager.getIntendDndPermission(dndPermissions.prefsId)
        // the intent is consumed by this check
        preferenceManager.setIntendDndPermission(dndPermissions.prefsId, false)
        // With the intent set but permissions missing, the next branch turns the alert off, so the
        // intent is lost rather than kept for later.
        if (intendToEnable && haveAllPermissions) {
            //1. intendToEnable + haveAllPermissions --> alert is enabled
            Timber.d("intend to enable $intendToEnable $haveAllPermissions")
            preferenceManager.setDndPermission(dndPermissions.prefsId, true)
        } else if (!haveAllPermissions) {
            //2. (!)haveAllPermissions --> alert is disabled
            preferenceManager.setDndPermission(dndPermissions.prefsId, false)
        }
        // otherwise the stored setting is kept as it is
        return preferenceManager.getDndPermission(dndPermissions.prefsId)
    }

    // True when no further permissions are needed
    fun haveAllPermissions(dndPermissions: DoNotDisturbPermissionsType): Boolean {
        return getNeededPermissions(dndPermissions).isEmpty()
    }

    // If we need more permissions, launch the DND permissions screen
    fun invokeAlertsPermissionActivityIfNecessary(activity: Activity, dndPermissions: DoNotDisturbPermissionsType): Boolean {
        // True means nothing is left to request; false means the permissions screen was launched
        // and the alert should not be enabled yet.
        if (haveAllPermissions(dndPermissions)) return true
        val intent = Intent(context, DoNotDisturbPermissionsActivity::class.java)
        // The extra holds the switch id rather than the enum, so the receiving screen can map it
        // back with identify().
        intent.putExtra(EXTRA_ALERT_TYPE, dndPermissions.resId)
        activity.startActivity(intent)
        return false
    }

    fun getNeededPhoneCallPermission(dndPermissions: DoNotDisturbPermissionsType) : String
            = dndPermissions.requiredPhonePermission(doNotDisturbManager)

    // Permissions of the given type that are not granted yet
    fun getNeededPermissions(dndPermissions: DoNotDisturbPermissionsType): Array<String> {
        val neededPermissions: Array<String>
        try {
            // Any failure from the selector is rethrown unchecked, so callers never get a partial
            // or empty result from a failed lookup.
            neededPermissions = dndPermissions.selector(doNotDisturbManager)
        } catch (e: Exception) {
            throw java.lang.RuntimeException(e)
        }
        if (neededPermissions.isEmpty()) Timber.d("DnD no permissions are required")
        else {
            val stillNeededPermissions = getRequiredPermissionsFromList(neededPermissions)
            if (stillNeededPermissions.isEmpty()) Timber.d("DnD all permissions are already granted")
            else return stillNeededPermissions.toTypedArray()
        }
        // Empty both when the type requires nothing and when everything is already granted; the
        // two cases differ only in the log line.
        return emptyArray()
    }

    // Should show rationale: Any permission's shouldShowRequestPermissionRationale --> true
    fun checkShouldShowRationale(activity: Activity, dndPermissions: DoNotDisturbPermissionsType): Boolean {
        val stillNeededPermissions = getNeededPermissions(dndPermissions)
        Timber.d("still need " + stillNeededPermissions.asList())
        for (permission in stillNeededPermissions) {
            // Stops at the first permission that needs a rationale; with nothing left to request
            // this is always false.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return true
        }
        return false
    }

    private fun getRequiredPermissionsFromList(allPermissions: Array<String>): ArrayList<String> {
        // Keeps the input order and any duplicates from the selector's array.
        val stillNeededPermissions = ArrayList<String>()
        allPermissions.forEach { permission ->
            // notification policy access is checked through the do not disturb manager
            if (permission == Manifest.permission.ACCESS_NOTIFICATION_POLICY) {
                if (!doNotDisturbManager.isPriorityPolicyPermissionGranted(context)) {
                    stillNeededPermissions.add(permission)
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != PERMISSION_GRANTED) {
                stillNeededPermissions.add(permission)
            }
        }
        return stillNeededPermissions
    }
}
