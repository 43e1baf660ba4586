package com.tellalin.bosesleep.sleepplan.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tellalin.bosesleep.common.viewBinding
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.databinding.FragmentOnboardingBinding

/**
 * Shared page: the three values are a drawable and two string resource ids, applied to the views
 * in onViewCreated.
 */
open class OnboardingFragment(
    val demoImage: Int,
    val onboardingTitle: Int,
    val onboardingText: Int
) : Fragment(R.layout.fragment_onboarding) {

    /**
     * Protected so subclasses such as Onboarding4Fragment can configure extra views in the same
     * layout.
     */
    protected val binding: FragmentOnboardingBinding by viewBinding(FragmentOnboardingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.demoImage.setImageResource(demoImage)
        binding.onboardingTitle.setText(onboardingTitle)
        binding.onboardingText.setText(onboardingText)
    }

    companion object {
        fun newInstance(demoImage: Int, onboardingTitle: Int, onboardingText: Int): OnboardingFragment =
            OnboardingFragment(
                demoImage,
                onboardingTitle,
                onboardingText
            )
    }
}
