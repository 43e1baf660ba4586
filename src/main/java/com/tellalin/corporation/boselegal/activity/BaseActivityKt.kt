/*
 * Holds the extra key for a caller-chosen night mode and opens a URL in another app, showing
 * NoBrowserActivity when no app can view it.
 */
@file:JvmName("BaseActivityKt")

package com.tellalin.corporation.boselegal.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

const val APP_THEME_KEY = "APP_THEME"

internal fun Activity.goToWeb(url: String) {
    try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    catch (e: ActivityNotFoundException) { NoBrowserActivity.start(this) }
}
