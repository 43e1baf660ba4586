/*
 * Low-battery screen: it feeds the battery state from its view model into the level widget, and
 * closes itself when the got-it button is tapped.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.onboarding.NoPageDefs
import com.tellalin.corporation.hypno.databinding.ActivityBatteryTooLowAndChargeAndUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BatteryTooLowActivity : Hilt_BatteryTooLowActivity(
    -1,
    NoPageDefs()
) {
    /**
     * Hilt injects the factory during onCreate, so this lazy delegate must not be read before
     * super.onCreate runs.
     */
    private val viewModel: BatteryTooLowViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ActivityBatteryTooLowAndChargeAndUpdateBinding

    override fun logOnboardingEnded(completed: Boolean) {
        viewModel.logOnboardingEnded(completed)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Attaches the layout to the container returned by createBaseView rather than inflating it
        // as the whole content.
        binding = ActivityBatteryTooLowAndChargeAndUpdateBinding.inflate(
            layoutInflater,
            createBaseView(),
            true
        )

        setContentView()

        val iconText = binding.batteryLowTextIconWidget
        viewModel.state.observe(this, BatteryStateObserver(iconText))
    }

    /**
     * Only the got-it button reacts, and it finishes without setting a result, unlike the
     * charge-and-update screen.
     */
    fun onClick(view: View) {
        if (view.id == R.id.gotItButton) {
            finish()
        }
    }
}
