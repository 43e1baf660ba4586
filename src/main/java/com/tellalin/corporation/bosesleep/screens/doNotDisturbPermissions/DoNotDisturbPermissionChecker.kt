/*
 * Works out which Do Not Disturb related permissions an alert type still lacks and, when any are
 * missing, opens DoNotDisturbPermissionsActivity for that type. Each enum constant pairs an alert
 * switch's view id with a function that asks DoNotDisturbManager for the permissions it needs.
 * checkPermissions applies that function and drops the granted ones, and
 * invokeAlertsPermissionActivityIfNecessary builds on its result.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager
import io.reactivex.functions.Function
import timber.log.Timber

class DoNotDisturbPermissionChecker(private val context: Context, private val doNotDisturbManager: DoNotDisturbManager) {
    /**
     * resId ties each constant to an alert switch view, and identify performs the reverse lookup
     * from such an id.
     */
    enum class DoNotDisturbPermissionsType constructor(
        val action: String,
        val prefsId: String,
        val resId: Int,
        val function: Function<DoNotDisturbManager, Array<String>>
    ) {

        PHONE_PERMISSIONS(
            "action phone permissions",
            "prefs_alert_phone_calls",
            R.id.alert_phone_switch,
            { it.getRequiredPhonePermissions() }),
        TEXT_PERMISSIONS(
            "action text permissions",
            "prefs_alert_text_messages",
            R.id.alert_sms_switch,
            { it.getRequiredTextMessagePermissions() });

        companion object {
            /**
             * Scans both constants and returns the one whose resId matches, or null for any other
             * id.
             */
            fun identify(resId: Int): DoNotDisturbPermissionsType? {
                for (dndType in values()) {
                    if (dndType.resId == resId) {
                        return dndType
                    }
                }
                return null
            }
        }
    }

    /**
     * Returns true when nothing is missing. Otherwise it starts the activity with the type's resId
     * under EXTRA_ALERT_TYPE and returns false; FLAG_ACTIVITY_NEW_TASK lets this start from a
     * non-Activity context.
     */
    fun invokeAlertsPermissionActivityIfNecessary(dndPermissions: DoNotDisturbPermissionsType): Boolean {
        //Check permissions here
        val requiredPermissions = checkPermissions(dndPermissions)
        if (requiredPermissions.isNotEmpty()) {
            val intent = Intent(context, DoNotDisturbPermissionsActivity::class.java)
            intent.putExtra(EXTRA_ALERT_TYPE, dndPermissions.resId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return false
        }
        return true
    }

    /**
     * For example, if A and B are required and only A is granted, the result is [B]; an empty
     * array means there is nothing to request.
     */
    fun checkPermissions(dndPermissions: DoNotDisturbPermissionsType): Array<String> {
        val noPermissionsNeeded = arrayOf<String>()
        val allRequiredPermissions: Array<String>
        // Any exception from the type's function is wrapped in a RuntimeException and propagates
        // to the caller.
        allRequiredPermissions = try {
            dndPermissions.function.apply(doNotDisturbManager)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        if (allRequiredPermissions.isEmpty()) {
            Timber.d("DnD no permissions are required")
            return noPermissionsNeeded
        }
        val missingPermissions = addRequiredPermissionsToList(allRequiredPermissions)
        if (missingPermissions.isEmpty()) {
            Timber.d("DnD all permissions are already granted")
            return noPermissionsNeeded
        }
        return missingPermissions.toTypedArray()
    }

    /**
     * ACCESS_NOTIFICATION_POLICY is answered by the manager's policy-access check, and every other
     * permission by checkSelfPermission. Below API 23 nothing is added, so every permission counts
     * as present.
     */
    private fun addRequiredPermissionsToList(allRequiredPermissions: Array<String>): ArrayList<String> {
        val filteredPermissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in allRequiredPermissions) {
                if (permission ==
                    Manifest.permission.ACCESS_NOTIFICATION_POLICY
                ) {
                    if (!doNotDisturbManager.isPriorityPolicyPermissionGranted(context)) {
                        filteredPermissions.add(permission)
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(
                            context,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        filteredPermissions.add(permission)
                    }
                }
            }
        }
        return filteredPermissions
    }

    companion object {
        private const val ACTION_PHONE_PERMISSIONS = "action phone permissions"
        private const val ACTION_TEXT_PERMISSIONS = "action text permissions"
        const val EXTRA_ALERT_TYPE = "extra alert type"
    }
}
