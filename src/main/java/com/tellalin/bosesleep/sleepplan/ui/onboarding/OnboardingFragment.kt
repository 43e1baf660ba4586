package com.tellalin.bosesleep.sleepplan.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tellalin.bosesleep.common.viewBinding
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.databinding.FragmentOnboardingBinding

/**
 * Shared page: the three values are a drawable and two string resource ids, kept in the arguments
 * and applied to the views in onViewCreated.
 */
open class OnboardingFragment(
    demoImage: Int,
    onboardingTitle: Int,
    onboardingText: Int
) : Fragment(R.layout.fragment_onboarding) {

    /**
     * The fragment manager restores a page through this constructor, then gives back the
     * arguments that hold its values.
     */
    constructor() : this(0, 0, 0)

    init {
        arguments = Bundle().apply {
            putInt(KEY_DEMO_IMAGE, demoImage)
            putInt(KEY_ONBOARDING_TITLE, onboardingTitle)
            putInt(KEY_ONBOARDING_TEXT, onboardingText)
        }
    }

    val demoImage: Int get() = requireArguments().getInt(KEY_DEMO_IMAGE)
    val onboardingTitle: Int get() = requireArguments().getInt(KEY_ONBOARDING_TITLE)
    val onboardingText: Int get() = requireArguments().getInt(KEY_ONBOARDING_TEXT)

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
        private const val KEY_DEMO_IMAGE = "KEY_DEMO_IMAGE"
        private const val KEY_ONBOARDING_TITLE = "KEY_ONBOARDING_TITLE"
        private const val KEY_ONBOARDING_TEXT = "KEY_ONBOARDING_TEXT"

        fun newInstance(demoImage: Int, onboardingTitle: Int, onboardingText: Int): OnboardingFragment =
            OnboardingFragment(
                demoImage,
                onboardingTitle,
                onboardingText
            )
    }
}
