package com.tellalin.corporation.bosesleep.onboarding

import android.app.Activity
import org.threeten.bp.Duration

/**
 * Allows for the application to know when onboarding has been run.
 */
interface OnBoardingManager {
    /**
     * Sets the onboarding status.
     *
     * @param resultCode the result code of the onboarding flow
     */
    fun setResult(resultCode: Int)

    /**
     * Checks if onboarding already run.
     *
     * @return true if the stored result is Activity.RESULT_OK, false otherwise
     */
    fun hasRun(): Boolean

    /**
     * Launches the onboarding activity.
     *
     * @param activity the activity from which to launch onboarding
     * @param requestCode the request code used to start onboarding for a result
     */
    fun run(activity: Activity, requestCode: Int)

    /**
     * Called when onboarding is beginning to run.  Allows performance to be
     * measured.
     */
    fun recordOnboardingStart()

    /**
     * Gets the duration between the recorded start of onboarding and now.
     *
     * @return the duration of the onboarding sequence, null if the start
     * time was not recorded
     */
    fun getOnboardingDuration(): Duration?
}
