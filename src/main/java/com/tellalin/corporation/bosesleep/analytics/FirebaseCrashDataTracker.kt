/*
 * Connects CrashDataTracker to Firebase Crashlytics. Metadata becomes typed custom keys, and
 * breadcrumbs go to both Crashlytics and Timber. A throwable is recorded after a metadata
 * snapshot, followed by a request to send pending reports. Disabling turns Crashlytics collection
 * off, and setting the user sets the Crashlytics user id.
 */
package com.tellalin.corporation.bosesleep.analytics

import android.content.SharedPreferences

import com.tellalin.corporation.bosesleep.util.device.DeviceUtil
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import timber.log.Timber

/**
 * Implementation of [CrashDataTracker] using the [FirebaseCrashlytics] report API
 *
 * @param logger instance of [FirebaseCrashlytics] to use as the crash report tool
 */
class FirebaseCrashDataTracker @Inject constructor(
    private val logger: FirebaseCrashlytics,
    sharedPreferences: SharedPreferences,
    permissionManager: PermissionManager,
    deviceUtil: DeviceUtil,
) : CrashDataTracker(sharedPreferences, permissionManager, deviceUtil) {

    /**
     * Shadows the base flag, starting from the base value, false. Construction does not touch
     * collection; only setDisabled does.
     */
    private var isDisabled = super.isDisabled()

    override fun isDisabled() = isDisabled

    override fun setDisabled(disabled: Boolean) {
        isDisabled = disabled
        logger.setCrashlyticsCollectionEnabled(!disabled)
    }

    override var user: String = super.user
        set(value) {
            field = value
            logger.setUserId(value)
        }

    override fun addMetadata(data: Metadata) {
        addKey(data.key, data.value)
    }

    override fun log(message: String) {
        Timber.tag("GFC@").d("Log crash message: $message")
        logger.log(message)
    }

    /**
     * super runs first, so the metadata keys are already set when recordException captures them.
     */
    override fun recordThrowable(throwable: Throwable) {
        super.recordThrowable(throwable)
        Timber.tag("GFC@").w(throwable, "Log crash exception")
        logger.recordException(throwable)
        logger.sendUnsentReports()
    }

    /**
     * setCustomKey has a separate overload per type, so the runtime type picks the call. Any other
     * type, such as null or a Set, is logged as a warning and dropped.
     */
    private fun addKey(key: String, value: Any?) {
        when (value) {
            is Int -> logger.setCustomKey(key, value)
            is Boolean -> logger.setCustomKey(key, value)
            is String -> logger.setCustomKey(key, value)
            is Double -> logger.setCustomKey(key, value)
            is Float -> logger.setCustomKey(key, value)
            is Long -> logger.setCustomKey(key, value)
            else -> {
                Timber.tag("GFC@").w("Unable to log crash key `$key`: $value")
                return
            }
        }
        Timber.tag("GFC@").d("Log crash key `$key`: $value")
    }
}
