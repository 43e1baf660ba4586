/*
 * Exposes debug settings as properties, each delegated to PersistedAsPreference with the same
 * preference name and its own key, so reads and writes go through that delegate.
 */
package com.tellalin.corporation.bosesleep.debug

import android.content.Context
import com.tellalin.corporation.bosesleep.util.preferences.PersistedAsPreference

// Debug settings persisted as preferences
class DebugRepositoryPersisted(context: Context? = null) {
    companion object {
        /**
         * Every property below passes this name, so all their keys share it.
         */
        private const val PREF = "DEBUG_PREFERENCES"
    }

    /**
     * The null as Long? default types these properties as Long?, which a bare null could not
     * infer.
     */
    var snoozeTime by PersistedAsPreference(context, PREF, "SnoozeTimeOverride", null as Long?)
    var cacheOnlineTimeoutSeconds by PersistedAsPreference(context, PREF, "CacheOnlineTimeout", null as Long?)
    var cacheOfflineTimeoutSeconds by PersistedAsPreference(context, PREF, "CacheOfflineTimeout", null as Long?)
    var startTypeLogging by PersistedAsPreference(context, PREF, "startTypeLogging", false)
    var enableSyncing by PersistedAsPreference(context, PREF, "DebugEnableSyncing", false)
    var showSleepPlanTab by PersistedAsPreference(context, PREF, "ShowSleepPlanTab", false)
    var hideMySoundsTab by PersistedAsPreference(context, PREF, "HideMySoundsTab", false)
}
