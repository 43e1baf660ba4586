package com.tellalin.corporation.bosesleep.screens.boselegal

import android.app.Activity
import android.content.Intent
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.OptOutActivity

object BoseLegalManager {

    /**
     * Launch an activity for information about Bose
     * @param requestCode when non-null use startActivityForResult otherwise use startActivity
     */
    fun launchLegalActivity(activity: Activity, legalConfig: LegalConfig, requestCode: Int?) {
        // The raw resource id travels under "EulaKey", the same key the takeover launch uses.
        val intent = Intent(activity, legalConfig.activityClass).putExtra("EulaKey", legalConfig.resId)
        launch(intent, activity, requestCode)
    }

    /**
     * Launch an activity for first time eula agreement
     * @param appName The name to be put into the End User License Agreement.
     * @param requestCode when non-null use startActivityForResult otherwise use startActivity
     */
    fun launchTakeoverActivity(appName: String, activity: Activity, requestCode: Int?, takeoverConfig: TakeoverConfig) {
        val intent = Intent(activity, takeoverConfig.activityClass).apply {
            // The app name for the agreement travels under "ANK".
            putExtra("ANK", appName)
            putExtra("EulaKey", takeoverConfig.resId)
        }
        launch(intent, activity, requestCode)
    }

    /**
     * Launches the opt-out activity
     * @param requestCode when non-null use startActivityForResult otherwise use startActivity
     */
    fun launchOptOutActivity(activity: Activity, requestCode: Int?) {
        launch(Intent(activity, OptOutActivity::class.java), activity, requestCode)
    }

    /**
     * Starts the given intent
     * @param requestCode when non-null use startActivityForResult otherwise use startActivity
     */
    private fun launch(intent: Intent, activity: Activity, requestCode: Int?) {
        // let returns Unit, never null, so startActivity runs only when requestCode is null. A
        // requestCode of 0 still uses startActivityForResult.
        requestCode?.let {
            activity.startActivityForResult(intent, requestCode)
        } ?: activity.startActivity(intent)

    }
}
