/*
 * Context helpers that pass permission, color and drawable lookups through ContextCompat. They
 * also read the current orientation and the primary locale from the resource configuration.
 */
package com.tellalin.corporation.bosesleep.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Convenience method for checking permissions. See ContextCompat.
 */
fun Context.checkSelfPermissionCompat(permission: String): Int =
    ContextCompat.checkSelfPermission(this, permission)

fun Context.getColorCompat(@ColorRes color: Int): Int =
    ContextCompat.getColor(this, color)

fun Context.getDrawableCompat(@DrawableRes drawable: Int): Drawable? =
    ContextCompat.getDrawable(this, drawable)

/**
 * Holds a Configuration.ORIENTATION_* constant, such as ORIENTATION_PORTRAIT.
 */
val Context.orientation: Int
    get() = resources.configuration.orientation

/**
 * From API 24 (N) the configuration holds a LocaleList, and index 0 is the user's first-choice
 * locale. Older versions only have the deprecated single locale field, which is why the
 * deprecation warning is suppressed.
 */
val Context.localeCompat: Locale
    @Suppress("DEPRECATION")
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales.get(0)
    } else {
        resources.configuration.locale
    }
