package com.tellalin.bosesleep.common.base.preference

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Preferences shared by the modules. The volume is the one the app stores for the sound player
 * (0 to 100).
 */
class CommonPreferenceManager(private val sharedPreferences: SharedPreferences) {

    val hasSeenSleepPlanOnBoarding: Boolean
        get() = sharedPreferences.getBoolean(HAS_SEEN_SLEEP_PLAN_ONBOARDING_KEY, false)

    fun setHasSeenSleepPlanOnBoarding(hasSeen: Boolean) {
        sharedPreferences.edit().putBoolean(HAS_SEEN_SLEEP_PLAN_ONBOARDING_KEY, hasSeen).apply()
    }

    /**
     * Emits the stored volume on collection and again each time it is changed.
     */
    fun getVolumeChanges(): Flow<Int> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == VOLUME_KEY) trySend(prefs.getInt(VOLUME_KEY, DEFAULT_VOLUME))
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        trySend(sharedPreferences.getInt(VOLUME_KEY, DEFAULT_VOLUME))
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private companion object {
        const val HAS_SEEN_SLEEP_PLAN_ONBOARDING_KEY = "has_seen_sleep_plan_onboarding"
        const val VOLUME_KEY = "Sound_Volume"
        const val DEFAULT_VOLUME = 50
    }
}
