/*
 * Hosts a three-page walkthrough about the charging case, with the pager built by
 * WizardPagerAdapter from the page definitions given to the base class. The Next buttons on the
 * inner pages move the pager forward. Back moves it back one page, and on the first page back
 * falls through to the normal handling. The final button either returns RESULT_OK when launched as
 * an independent tutorial or continues to SafetyActivity for a result. The tutorial flags travel
 * as intent extras written by newIntent.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.onboarding.safety.SafetyActivity
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.WizardPagerAdapter
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.hypno.databinding.ActivityCaseInfoBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class CaseInfoActivity : Hilt_CaseInfoActivity(1, CaseInfoPageDefs()) {
    private lateinit var binding: ActivityCaseInfoBinding

    override fun getToolbarParams(): ToolbarParams? = getToolbar(isTutorial(intent))

    companion object {
        private const val ACTIVITY_CASE_INFO = "case-info"

        @JvmStatic
        fun newIntent(context: Context, isTutorial: Boolean, isIndependentTutorial: Boolean): Intent {
            return Intent(context, CaseInfoActivity::class.java)
                    .putExtra("isTutorialKey", isTutorial)
                    .putExtra("isIndependentTutorialKey", isIndependentTutorial)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is attached to the container from createBaseView (the third argument is
        // true), and only then does setContentView() run.
        binding = ActivityCaseInfoBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        binding.pager.adapter = WizardPagerAdapter(
            supportFragmentManager,
            layoutInflater,
            binding.pager,
            pageDef,
            binding.pageMonitor as ViewGroup
        )
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.powerAndChargingNextButton,
            R.id.chargingInfoNextButton -> {
                binding.pager.currentItem = binding.pager.currentItem + 1
            }
            R.id.nextButton -> {
                // Both flags must be true to close right away. Any other combination goes on to
                // the safety screen, which receives only the tutorial flag.
                if (isTutorial(intent) && isIndependentTutorial(intent)) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    startActivityForResult(SafetyActivity.newIntent(this, isTutorial(intent)), pageRequestCode)
                }
            }
        }
    }

    override fun onBackPressed() {
        // For example, on page 2 back shows page 1, and on page 0 it leaves the screen.
        if (binding.pager.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.pager.currentItem = binding.pager.currentItem - 1
        }
    }

    override fun logOnboardingEnded(completed: Boolean) {
        val duration = onboardingManager.getOnboardingDuration()
        if (duration != null) {
            // The fixed name "case-info" identifies this screen in the completion event.
            analyticsManager.trackOnboardingCompletion(completed, ACTIVITY_CASE_INFO, duration)
        }
    }

    private fun isTutorial(intent: Intent) = intent.getBooleanExtra("isTutorialKey", false)

    private fun isIndependentTutorial(intent: Intent) =
        intent.getBooleanExtra("isIndependentTutorialKey", false)
}
