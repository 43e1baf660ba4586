/*
 * Runs the sizing-and-fit part of onboarding as a pager of wizard pages whose adapter is built
 * from the inherited pageDef. onClick moves forward one page per next button and opens the ear tip
 * screen from two action buttons. The last check button either continues to the case info screen
 * or closes, depending on two launch flags. Back steps one page at a time and leaves the activity
 * only from the first page. Both flags are read from the launching intent, and completion is
 * reported to analytics as "sizing".
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo.CaseInfoActivity
import com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips.ChangeEartipsActivity
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.hypno.databinding.ActivitySizingFitmentBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

private const val SCREEN_NAME = "sizing"

@AndroidEntryPoint
class SizingAndFitmentActivity : Hilt_SizingAndFitmentActivity(1, SizingAndFitmentPageDefs()) {

    override fun getToolbarParams(): ToolbarParams? = getToolbar(isTutorial = isTutorial(intent))

    /**
     * Assigned in onCreate. onClick and onBackPressed read it, so they depend on onCreate having
     * run first.
     */
    private lateinit var binding: ActivitySizingFitmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySizingFitmentBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        // Inside with, this is the pager, so the adapter gets the pager itself as its third
        // argument, along with the page monitor view.
        with(binding.pager) {
            adapter = WizardPagerAdapter(
                supportFragmentManager,
                layoutInflater,
                this,
                pageDef,
                binding.pageMonitor,
            )
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            // All three next buttons do the same thing: advance the pager by one page, e.g. from
            // try (0) to feel (1).
            R.id.trySleepbudsNextButton,
            R.id.feelSleepbudsNextButton,
            R.id.lookSleepbudsNextButton -> binding.pager.currentItem = binding.pager.currentItem + 1
            // Both action buttons open the ear tip screen with a plain intent, carrying no
            // tutorial flags and not started for a result.
            R.id.feelSleepbudsActionButton,
            R.id.lookSleepbudsActionButton -> startActivity(Intent(this, ChangeEartipsActivity::class.java))
            R.id.checkSleepbudsNextButton -> {
                // Continues to case info unless this is a tutorial that is not the full product
                // one. With isTutorial false it goes on whatever the other flag says; with
                // isTutorial true and isFullProductTutorial false it finishes instead.
                if (!isTutorial(intent) || isFullProductTutorial(intent)) {
                    // The tutorial flag is passed on, and the third argument is always false from
                    // this screen.
                    startActivityForResult(
                        CaseInfoActivity.newIntent(
                            this,
                            isTutorial(intent),
                            false
                        ), pageRequestCode
                    )
                } else {
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // On page 2 (look), back shows page 1 (feel). Only on page 0 does the default back
        // handling run.
        if (binding.pager.currentItem != 0) {
            binding.pager.currentItem = binding.pager.currentItem - 1
        } else {
            super.onBackPressed()
        }
    }

    override fun logOnboardingEnded(completed: Boolean) {
        onboardingManager.getOnboardingDuration()?.apply {
            analyticsManager.trackOnboardingCompletion(completed, SCREEN_NAME, this)
        }
    }

    private fun isTutorial(intent: Intent): Boolean {
        return intent.getBooleanExtra("isTutorialKey", false)
    }

    private fun isFullProductTutorial(intent: Intent): Boolean {
        // As with isTutorial, a missing extra means false; newIntent always writes both keys.
        return intent.getBooleanExtra("isFullProductTutorialKey", false)
    }

    companion object {
        /**
         * Constructs an intent for starting this activity.
         *
         * @param context Activity context.
         * @param isTutorial True if we are launching this activity via the tutorial flow.
         * @param isFullProductTutorial True if we are launching this activity as part of the
         * full product tutorial.
         * @return Intent for constructing this activity.
         */
        @JvmStatic
        fun newIntent(context: Context, isTutorial: Boolean, isFullProductTutorial: Boolean): Intent {
            return Intent(context, SizingAndFitmentActivity::class.java).apply {
                putExtra("isTutorialKey", isTutorial)
                putExtra("isFullProductTutorialKey", isFullProductTutorial)
            }
        }
    }
}
