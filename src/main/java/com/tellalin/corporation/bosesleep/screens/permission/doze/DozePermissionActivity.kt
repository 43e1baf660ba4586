/*
 * Dialog screen that asks the user to exempt the app from battery optimization (Doze). The dark
 * button opens a system settings screen chosen by createDisableDozeIntent. Each onResume closes
 * the dialog once permissionManager reports Doze off, so coming back from settings after granting
 * dismisses it. Each onPause records the current Doze state as crash metadata.
 */
package com.tellalin.corporation.bosesleep.screens.permission.doze

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DozePermissionActivity : Hilt_DozePermissionActivity() {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var crashDataTracker: CrashDataTracker

    override fun getConfig(): DialogConfig = DialogConfig.DozePermission

    override fun onDarkButtonClick() = requestDisableDoze()

    override fun onResume() {
        super.onResume()
        // This also runs on return from the settings screen, which is when a granted exemption is
        // first seen.
        if (permissionManager.isDozeOff()) finish()
    }

    override fun onPause() {
        super.onPause()
        crashDataTracker.addMetadata(CrashDataTracker.Metadata.DozeOff(permissionManager.isDozeOff()))
    }

    private fun requestDisableDoze() {
        // If no settings screen can handle the request, the dialog just closes.
        createDisableDozeIntent(packageManager, packageName)?.also {
            startActivity(it)
        } ?: run {
            finish()
        }
    }

    companion object {
        fun createDisableDozeIntent(packageManager: PackageManager, packageName: String): Intent? {
            // This first choice is the per-package request prompt, addressed with a package: URI
            // for this app.
            val primaryIntent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            primaryIntent.data = Uri.parse("package:$packageName")
            if (primaryIntent.resolveActivity(packageManager) != null) {
                return primaryIntent
            }
            // The fallback is the general battery optimization list; null means neither exists on
            // the device.
            val secondaryIntent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            return if (secondaryIntent.resolveActivity(packageManager) != null) {
                secondaryIntent
            } else {
                null
            }
        }
    }
}
