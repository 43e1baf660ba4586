/*
 * Supplies the four onboarding pages to the pager. Positions 0 to 2 are shared pages, each built
 * from an image and two string resources, and position 3 is the get-started page. Any other
 * position throws, so PAGE_COUNT and the when branches must change together.
 */
package com.tellalin.bosesleep.sleepplan.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellalin.bosesleep.sleepplan.R

class OnboardingAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = PAGE_COUNT

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> OnboardingFragment.newInstance(
                R.drawable.ob_image_intro,
                R.string.sleep_plan_onboarding_title1,
                R.string.sleep_plan_onboarding_text1
            )
            1 -> OnboardingFragment.newInstance(
                R.drawable.ob_image_relax,
                R.string.sleep_plan_onboarding_title2,
                R.string.sleep_plan_onboarding_text2,
            )
            2 -> OnboardingFragment.newInstance(
                R.drawable.ob_image_sleep,
                R.string.sleep_plan_onboarding_title3,
                R.string.sleep_plan_onboarding_text3
            )
            3 -> Onboarding4Fragment.newInstance()
            else -> error("createFragment - wrong position: $position")
        }

    companion object {
        /**
         * getItemCount returns this value, so the pager never asks for a position past 3.
         */
        const val PAGE_COUNT = 4
    }
}
