/*
 * Kotlin property delegate that keeps a value in a named private SharedPreferences file under one
 * key. Each read and write calls the prefs getter, which fetches the preferences again. When the
 * context is null, reads return defaultValue and writes do nothing. On release, QA release and
 * stable builds, it can instead return a fixed value.
 */
package com.tellalin.corporation.bosesleep.util.preferences

import android.content.Context
import android.content.SharedPreferences

import com.tellalin.corporation.bosesleep.util.BuildConfigUtil

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PersistedAsPreference<T>(
    private val context: Context?,
    private val preferencesName: String,
    private val name: String,
    private val defaultValue: T,
    private val useValueForRelease: Boolean = false,
    private val valueForRelease: T = defaultValue
) : ReadWriteProperty<Any?, T> {

    /**
     * This is evaluated on every read, so a debug build with useValueForRelease true still reads
     * the stored preferences.
     */
    private val shouldUseValueForRelease: Boolean
        get() = useValueForRelease && BuildConfigUtil.isCurrentBuildOfTypes(
            BuildConfigUtil.Type.RELEASE,
            BuildConfigUtil.Type.QA_RELEASE,
            BuildConfigUtil.Type.STABLE
        )

    private val prefs: SharedPreferences?
        get() = context?.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        if (shouldUseValueForRelease) {
            valueForRelease
        } else {
            // A missing key returns defaultValue. The stored value is cast to T without a type
            // check.
            prefs?.all?.get(name) ?: defaultValue
        } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        prefs?.also { preference ->
            preference.edit().apply {
                // Only Long, String, Int, Boolean and Float are stored. Any other value, null
                // included, removes the key, so later reads return defaultValue.
                when (value) {
                    is Long -> putLong(name, value).apply()
                    is String -> putString(name, value).apply()
                    is Int -> putInt(name, value).apply()
                    is Boolean -> putBoolean(name, value).apply()
                    is Float -> putFloat(name, value).apply()
                    else -> remove(name).apply()
                }
            }
        }
    }
}
