/*
 * Charge-and-update version of the battery screen. It reuses the battery-too-low layout, swaps in
 * its own icon, texts and guideline position, and shows the same battery state. Tapping got-it
 * goes through the view model, which logs completion and emits a finish event. The activity then
 * sets RESULT_OK and finishes, so the caller can tell a completed screen from one left with back,
 * which yields RESULT_CANCELED.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.onboarding.NoPageDefs
import com.tellalin.corporation.hypno.databinding.ActivityBatteryTooLowAndChargeAndUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChargeAndUpdateActivity : Hilt_ChargeAndUpdateActivity(
    1,
    NoPageDefs()
) {
    private val viewModel: ChargeAndUpdateViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ActivityBatteryTooLowAndChargeAndUpdateBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        binding = ActivityBatteryTooLowAndChargeAndUpdateBinding.inflate(
            layoutInflater,
            createBaseView(),
            true
        )
        setContentView()

        // Must run after inflation, because it writes to views held by the binding.
        adaptBatteryLowView()

        binding.apply {
            viewModel.state.observe(this@ChargeAndUpdateActivity, BatteryStateObserver(batteryLowTextIconWidget))
            // The observer ignores the event payload, so any emission ends the screen.
            viewModel.finishEvent.observe(this@ChargeAndUpdateActivity) { finishWithResultOk() }
        }
    }

    override fun logOnboardingEnded(completed: Boolean) {
        viewModel.logOnboardingEnded(completed)
    }

    fun onClick(view: View) {
        if (view.id == R.id.gotItButton) {
            viewModel.onGotItClick()
        }
    }

    private fun adaptBatteryLowView() {
        binding.apply {
            dialogImage.setImageResource(R.drawable.ic_exclamation_icon_circle)
            batteryLowPageText.text = getString(R.string.charge_and_update_body_text)
            pageLabel.text = getString(R.string.charge_and_update_header_text)
            // If no guideline with that id is found, the call is skipped and the layout keeps its
            // default split. Assigning layoutParams again makes the new percent take effect.
            findViewById<Guideline>(R.id.guideline)?.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // A guidePercent of 0.5 places the guideline at the middle of its parent.
                params.guidePercent = 0.5f
                this.layoutParams = params
            }
        }
    }

    private fun finishWithResultOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
