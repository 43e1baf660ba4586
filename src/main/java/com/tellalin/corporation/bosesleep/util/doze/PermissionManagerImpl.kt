/*
 * Answers readiness questions by reading live system state each time: Bluetooth through the
 * injected adapter, location mode from secure settings, location permissions through
 * ContextCompat, and battery-optimization exemption through PowerManager. No readiness answer is
 * cached. The doze check works as a one-shot gate: calling isDozeOff sets checkedDoze, which turns
 * shouldCheckDoze false until resetDozeCheck clears it again.
 */
package com.tellalin.corporation.bosesleep.util.doze

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.tellalin.ble.utils.BoseBluetoothAdapter
import timber.log.Timber

class PermissionManagerImpl(
    private val context: Context,
    private val boseBluetoothAdapter: BoseBluetoothAdapter,
) : PermissionManager {
    /**
     * Set by every isDozeOff call, even when PowerManager is unavailable; only resetDozeCheck
     * clears it.
     */
    private var checkedDoze = false

    override fun isDozeOff(): Boolean {
        checkedDoze = true
        // A missing power service returns false, the same answer as an app that is not exempt from
        // battery optimization.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager? ?: return false
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    override val shouldCheckDoze: Boolean
        get() {
            return !checkedDoze
        }

    override fun resetDozeCheck() {
        checkedDoze = false
    }

    override val shouldShowPermissions: Boolean
        get() {
            // True when any one check fails; evaluation stops at the first failure in the order
            // location, Bluetooth, permission, so later checks and their log lines are skipped.
            return (!isLocationOn() || !isBluetoothOn() || !isLocationPermissionGranted())
        }

    private fun isBluetoothOn(): Boolean {
        val isBluetoothAdapterEnabled = boseBluetoothAdapter.isEnabled()
        if (!isBluetoothAdapterEnabled) {
            Timber.d("Bluetooth Not Enabled!")
        }
        return isBluetoothAdapterEnabled
    }

    private fun isLocationOn(): Boolean {
        // A missing setting falls back to LOCATION_MODE_OFF and so counts as location disabled.
        val locationMode = Settings.Secure.getInt(
            context.contentResolver,
            Settings.Secure.LOCATION_MODE,
            Settings.Secure.LOCATION_MODE_OFF
        )
        val locationEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF
        if (!locationEnabled) {
            Timber.d("Location Not Enabled")
        }
        return locationEnabled
    }

    private fun isLocationPermissionGranted(): Boolean {
        val checkCoarseLocation = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val checkFineLocation = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Both coarse and fine location must be granted; a denial of either one fails the check.
        val locationPermissionGranted =
            !(checkCoarseLocation == PackageManager.PERMISSION_DENIED || checkFineLocation == PackageManager.PERMISSION_DENIED)
        if (!locationPermissionGranted) {
            Timber.d("Location Permission Not Granted!")
        }
        return locationPermissionGranted
    }
}
