/*
 * Builds the last onboarding page from the shared page with the wake image and fourth strings, and
 * shows a get-started button that reports completion.
 */
package com.tellalin.bosesleep.sleepplan.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.tellalin.bosesleep.sleepplan.R

class Onboarding4Fragment : OnboardingFragment(
    R.drawable.ob_image_wake,
    R.string.sleep_plan_onboarding_title4,
    R.string.sleep_plan_onboarding_text4
) {

    /**
     * Shared with the hosting activity, so this is the same instance whose completion event
     * OnboardingActivity collects.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.getStartedBtn.setOnClickListener {
            viewModel.onGetStarted()
        }
        binding.getStartedBtn.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance(): Onboarding4Fragment =
            Onboarding4Fragment()
    }
}
