/*
 * Opens a URL from an Activity, either with a plain ACTION_VIEW intent or in a styled Custom Tab.
 * Both functions parse the string with Uri.parse. When no app can handle the intent, each function
 * starts NoBrowserActivity instead. Only ActivityNotFoundException is caught, so any other
 * exception goes back to the caller.
 */
package com.tellalin.corporation.bosesleep.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.about.webtabs.CustomTabActivityHelper
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.NoBrowserActivity

/**
 * Lets the system pick the app that handles the view intent for this URL.
 */
fun Activity.goToWeb(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        NoBrowserActivity.start(this)
    }
}

fun Activity.goToCustomWebTab(url: String) {
    try {
        // Sets up a white toolbar with a left-chevron close icon and a URL bar that can hide. It
        // also sets slide-in and slide-out animations for both entering and leaving the tab.
        val builder = CustomTabsIntent.Builder()
                .apply {
                    this.setToolbarColor(ContextCompat.getColor(this@goToCustomWebTab, R.color.white))
                    this.enableUrlBarHiding()
                    this.setCloseButtonIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_chevron_left_black_24dp))
                    this.setStartAnimations(this@goToCustomWebTab, R.anim.slide_in_from_right, R.anim.slide_out_left)
                    this.setExitAnimations(this@goToCustomWebTab, R.anim.slide_in_from_left, R.anim.slide_out_right)
                }

        // When CustomTabActivityHelper calls the lambda, it starts a plain ACTION_VIEW intent for
        // the uri from this Activity. The lambda's own activity parameter is not used.
        CustomTabActivityHelper.openCustomTab(
                this, builder.build(), Uri.parse(url),
                { activity, uri -> startActivity(Intent(Intent.ACTION_VIEW, uri)) })

    } catch (e: ActivityNotFoundException) {
        NoBrowserActivity.start(this)
    }
}
