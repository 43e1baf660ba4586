package com.tellalin.corporation.bosesleep.feature.repository

import android.content.Context

import com.tellalin.corporation.bosesleep.util.preferences.PersistedAsPreference

/**
 * A collection of simple status flags used to enable/disable features persisted as SharedPreferences
 *
 * --> Flags in this repository ARE saved across app runs <--
 */
class FeatureRepositoryPersisted(context: Context? = null) {

    companion object {
        private const val PREF = "FEATURE_PREFERENCES"
    }

    /**
     * The key strings are what get stored. Renaming a key loses its saved value and falls back to
     * the default.
     */
    var chilledStartEnabled by PersistedAsPreference(
        context, PREF, "chilledStartEnabled", false
    )

    var skipConnectingDuringWarmStart by PersistedAsPreference(
        context, PREF, "skipConnectingDuringWarmStart", true
    )

    var appShortcutsEnabled by PersistedAsPreference(
        context, PREF, "appShortcutsEnabled", true
    )

    /**
     * The key is capitalized differently from the property. Matching them would stop reading
     * values already saved.
     */
    var enableMediaSession by PersistedAsPreference(
        context, PREF, "EnableMediaSession", false
    )
}
