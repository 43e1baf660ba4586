/*
 * Privacy policy screen with a tracking switch. The switch starts from
 * trackerManager.hasOptedOut() and is shown inverted, so on means tracking is allowed. A change
 * only updates optOut in memory; the value reaches trackerManager when the back button is pressed.
 * The close button finishes with the "UCB" flag and does not pass the value on. For users in China
 * the settings block is hidden, and back sends the value read at start.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.analytics.TrackerManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.bosesleep.util.goToCustomWebTab
import com.tellalin.corporation.hypno.databinding.ActivityOptOutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class OptOutActivity : Hilt_OptOutActivity() {

    private lateinit var binding: ActivityOptOutBinding

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var trackerManager: TrackerManager

    /**
     * True means opted out; onCreate replaces it before any view reads it.
     */
    private var optOut: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        optOut = trackerManager.hasOptedOut()

        binding = ActivityOptOutBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        if (preferenceManager.isUserInChina()) {
            Timber.d("Displaying China-version of the Privacy Policy.")
            binding.optOutSettings.visibility = View.GONE
        } else {
            binding.optOutContent.text = getString(R.string.opt_out_content)
            // Example: when hasOptedOut() returns true the switch starts unchecked, and checking
            // it sets optOut to false.
            binding.optOutSwitch.isChecked = !optOut
            binding.optOutSwitch.setOnCheckedChangeListener { _, isChecked -> optOut = !isChecked }
        }
    }

    override fun closeImageClick() {
        val intent = Intent()
        intent.putExtra("UCB", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun backImageClick() {
        // Sends the choice before the base class handles back navigation.
        trackerManager.optOutOfTracking(optOut)
        super.backImageClick()
    }

    override fun getToolbarParams(): ToolbarParams {
        return ToolbarParams(true, true, R.string.privacy_policy, null)
    }

    /**
     * Opens the privacy policy web page in a custom tab.
     */
    fun onPrivacyLinkClicked(view: android.view.View) = goToCustomWebTab(getString(R.string.privacy_policy_url))
}
