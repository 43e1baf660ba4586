/*
 * Hosts the onboarding pager: a view pager fed by OnboardingAdapter, a dots indicator tied to that
 * pager, and a cancel button. Cancel and get-started clicks go to the view model, which emits
 * one-shot events. The activity collects both events and finishes on either one. Back steps to the
 * previous page until the first page, where it behaves as usual.
 */
package com.tellalin.bosesleep.sleepplan.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tellalin.bosesleep.sleepplan.databinding.ActivityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private lateinit var binding: ActivityOnboardingBinding
    private val onboardingViewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPager.adapter = OnboardingAdapter(this)
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        binding.cancelButton.setOnClickListener {
            onboardingViewModel.onCancel()
        }

        lifecycleScope.launchWhenCreated {
            // Shared flows never complete, so each one needs its own collector
            launch {
                onboardingViewModel.cancelOnboarding.collect {
                    finish()
                }
            }
            launch {
                onboardingViewModel.completeOnboarding.collect {
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back leaves the screen only from the first page; from page 2, for example, it moves the
        // pager to page 1 instead.
        if (binding.viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
        }
    }

    companion object {
        fun startActivity(
            context: Context
        ) {
            // Opens the screen with a plain intent that carries no extras.
            context.startActivity(
                Intent(context, OnboardingActivity::class.java)
            )
        }
    }
}
