/*
 * Stores the onboarding result code in SharedPreferences and times one onboarding run in memory.
 * The preference key is worked out again on every access from the product reported by the left BLE
 * manager. So setResult and hasRun read and write the same entry only while that product stays the
 * same. A missing entry reads as 0, so hasRun stays false until Activity.RESULT_OK is stored.
 * recordOnboardingStart stamps a start time from the injected clock, and getOnboardingDuration
 * measures against it once. run only launches WelcomeActivity for a result and stores nothing
 * itself.
 */
package com.tellalin.corporation.bosesleep.onboarding

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.screens.onboarding.welcome.WelcomeActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class OnBoardingManagerImpl(
    private val sharedPreferences: SharedPreferences,
    private val clock: Clock,
    private val bleManagers: LeftRightPair<HypnoBleManager>
) : OnBoardingManager {

    /**
     * Held only in memory and lost with this instance; null means no start was recorded, or
     * getOnboardingDuration has already used it.
     */
    private var onboardingStart: ZonedDateTime? = null

    /**
     * Stores the onboarding result.
     *
     * @param resultCode the result code of the onboarding flow
     */
    override fun setResult(resultCode: Int) {
        with(sharedPreferences.edit()) {
            putInt(onboardingKey, resultCode)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a hasRun call right after this already sees the new value.
            apply()
        }
    }

    /**
     * Checks if onboarding already run.
     *
     * @return true if the stored result is Activity.RESULT_OK, false otherwise
     */
    override fun hasRun(): Boolean =
        sharedPreferences.getInt(onboardingKey, 0) == Activity.RESULT_OK

    /**
     * Kingsley stores its onboarding state under its own key; other products
     * use the Drowsy key.
     */
    val onboardingKey: String
        get() {
            // Only the left side is checked; e.g. a KINGSLEY left manager selects
            // KingsleyOnBoardingStateKey whatever the right manager reports.
            val isKingsley: Boolean = bleManagers.left.product == HardwareProduct.KINGSLEY
            return if (isKingsley) KINGSLEY_ON_BOARDING_STATE_KEY else DROWSY_ON_BOARDING_STATE_KEY
        }

    /**
     * Launches the onboarding activity.
     */
    override fun run(activity: Activity, requestCode: Int) {
        val startIntent = Intent(activity, WelcomeActivity::class.java)
        activity.startActivityForResult(startIntent, requestCode)
    }

    override fun recordOnboardingStart() {
        onboardingStart = ZonedDateTime.now(clock)
    }

    override fun getOnboardingDuration(): Duration? {
        val startVal = onboardingStart
        if (startVal == null) {
            Timber.w("getOnboardingDuration: start time was not recorded.")
            return null
        }

        val endVal = ZonedDateTime.now(clock)
        val duration = Duration.between(startVal, endVal)
        // Clearing the start makes each measurement one-shot: a second call without a new
        // recordOnboardingStart logs a warning and returns null.
        onboardingStart = null
        return duration
    }

    companion object {
        const val DROWSY_ON_BOARDING_STATE_KEY = "OnBoardingStateKey"
        const val KINGSLEY_ON_BOARDING_STATE_KEY = "KingsleyOnBoardingStateKey"
    }
}
