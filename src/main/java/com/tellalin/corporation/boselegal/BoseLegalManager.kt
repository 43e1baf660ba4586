package com.tellalin.corporation.boselegal

import android.app.Activity
import android.content.Intent
import androidx.annotation.StyleRes
import com.tellalin.corporation.boselegal.activity.OptOutActivity
import com.tellalin.corporation.boselegal.activity.goToWeb
import com.tellalin.corporation.boselegal.tracking.EventListener
import com.tellalin.corporation.boselegal.tracking.EventManager

object BoseLegalManager {

    /**
     * Launches the Legal Text or Html activity.
     *
     * @param activity that is launching the Legal activity
     * @param legalConfig of which Legal Text or HTML page to load
     * @param requestCode specifies if app wants to know result of startActivityForResult
     * @param appTheme of the Legal activity
     */
    fun launchLegalActivity(
        activity: Activity,
        legalConfig: LegalConfig,
        requestCode: Int?,
        @StyleRes appTheme: Int = DEFAULT_APP_THEME
    ) {
        // Legal pages reuse the "EulaKey" extra for their resource id, like EULA and takeover
        // launches.
        val legalIntent = Intent(activity, legalConfig.activityClass)
            .putExtra("EulaKey", legalConfig.resId)
            .putExtra("APP_THEME", appTheme)
        launch(legalIntent, activity, requestCode)
    }

    /**
     * Launches the EULA Text or Html activity.
     *
     * @param activity that is launching the EULA activity
     * @param eulaConfig of which EULA Text or HTML page to load
     */
    fun launchEulaActivity(activity: Activity, eulaConfig: EulaConfig) {
        // No theme and no request code are sent, so the caller never gets a result back.
        val eulaIntent = Intent(activity, eulaConfig.activityClass)
            .putExtra("EulaKey", eulaConfig.resId)
        launch(eulaIntent, activity)
    }

    /**
     * Launches a web view to the specified url or a browser
     * @param activity of which to launch from
     */
    fun launchPrivacyPolicy(activity: Activity) {
        activity.goToWeb("https://www.vendor.example/privacypolicy")
    }

    /**
     * Launches a web view to the specified url or a browser
     * @param activity of which to launch from
     */
    fun launchTermsOfUse(activity: Activity) {
        activity.goToWeb("https://www.vendor.example/termsofuse")
    }

    /**
     * Launches the Data Acquisition (Take Over) activity
     *
     * @param appName used in this usage situation
     * @param activity that is launching the Take Over activity
     * @param requestCode used to let caller know of result from this activity (use onActivityResult)
     * @param takeoverConfig of which Take Over Text or HTML to be displayed
     */
    fun launchTakeoverActivity(
        appName: String,
        activity: Activity,
        requestCode: Int?,
        takeoverConfig: TakeoverConfig
    ) {
        // No theme extra is sent, so the takeover activity never gets one from here.
        val takeOverActivity = Intent(activity, takeoverConfig.activityClass)
            .putExtra("ANK", appName)
            .putExtra("EulaKey", takeoverConfig.resId)

        launch(takeOverActivity, activity, requestCode)
    }

    /**
     * Launches the Tracking Opt-Out activity
     *
     * @param appName used in this usage situation
     * @param currentlyOptedOut status of tracking for appName
     * @param activity that is launching the tracking activity
     * @param requestCode used to let caller know of result from this activity (use onActivityResult)
     * @param appTheme of the Opt Out activity
     */
    fun launchOptOutActivity(
        appName: String,
        currentlyOptedOut: Boolean,
        activity: Activity,
        requestCode: Int?,
        @StyleRes appTheme: Int = DEFAULT_APP_THEME
    ) {
        // Sends the caller's current opt-out state under the same key the result may use.
        val trackingOptOut = Intent(activity, OptOutActivity::class.java)
            .putExtra("ANK", appName)
            .putExtra("APP_THEME", appTheme)
            .putExtra(TRACKING_OPT_OUT_KEY, currentlyOptedOut)
        launch(trackingOptOut, activity, requestCode)
    }

    fun registerEventListener(legalEventListener: EventListener?) {
        // Only one listener is held at a time; a new call replaces the old one, and null clears
        // it.
        EventManager.eventListener = legalEventListener
    }

    /**
     * A non-null requestCode uses startActivityForResult. Null uses plain startActivity, so
     * onActivityResult is never called.
     */
    private fun launch(intent: Intent, activity: Activity, requestCode: Int? = null) {
        requestCode?.let {
            activity.startActivityForResult(intent, requestCode)
        } ?: activity.startActivity(intent)
    }
}
