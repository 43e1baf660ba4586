/*
 * Shows one sleep plan phase (passed in the navigation arguments) with its sound, duration and
 * volume, and lets the user change them. While the view is at least started, it collects the view
 * model's flow for that phase and redraws every field on each emission. Taps on the sound or
 * duration rows open picker screens for the same phase. The volume switch and volume bar write
 * changes back through the view model, and the flow's next emission redraws the screen.
 */
package com.tellalin.bosesleep.sleepplan.ui.editphase

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tellalin.bosesleep.common.extensions.loadFromUrl
import com.tellalin.bosesleep.common.extensions.restoreBackBehavior
import com.tellalin.bosesleep.common.viewBinding
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.databinding.FragmentEditSleepPhaseBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class EditSleepPlanPhaseFragment : Hilt_EditSleepPlanPhaseFragment(R.layout.fragment_edit_sleep_phase) {

    private val args by navArgs<EditSleepPlanPhaseFragmentArgs>()
    private val viewModel by viewModels<EditSleepPlanPhaseViewModel>()
    val binding by viewBinding<FragmentEditSleepPhaseBinding>(FragmentEditSleepPhaseBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before the views are set up, so back handling is in place as soon as the screen
        // appears.
        restoreBackBehavior()
        setupViews()

        // launchWhenStarted pauses collection while the view is below STARTED. collectLatest
        // cancels an unfinished render when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sleepPlanData(args.sleepPlanPhase).collectLatest { planEntryData ->
                binding.soundName.setText(planEntryData.soundName)

                binding.soundIcon.loadFromUrl(
                    imageUrl = planEntryData.soundImageUri.toString(),
                    dynamicTheming = true
                )

                binding.durationName.setText(planEntryData.duration.asString(resources))

                binding.volumeBar.setVolume(planEntryData.volume)

                // The switch's own checked state is not set here; only the bar's tint, enabled
                // state and guidance text follow customVolumeEnabled.
                updateVolumeBar(planEntryData.customVolumeEnabled)
            }
        }
    }

    private fun setupViews() {
        binding.screenTitle.setText(args.sleepPlanPhase.phaseName)
        binding.backLayout.backText.setText(R.string.edit_plan)
        binding.backLayout.root.setOnClickListener { findNavController().popBackStack() }

        binding.soundLayout.setOnClickListener {
            findNavController().navigate(
                EditSleepPlanPhaseFragmentDirections.actionEditSleepPlanPhaseFragmentToSelectSoundSleepPlanFragment(
                    args.sleepPlanPhase
                )
            )
        }

        binding.durationLayout.setOnClickListener {
            findNavController().navigate(
                EditSleepPlanPhaseFragmentDirections.actionEditSleepPlanPhaseFragmentToChooseDurationSleepPlanFragment(
                    args.sleepPlanPhase
                )
            )
        }

        // Turning the switch off sends null. Turning it on sends the level the bar already shows.
        // The !! requires the bar to hold a volume by then.
        binding.volumeSwitch.setOnCheckedChangeListener { _, enabled ->
            val volume = binding.volumeBar.volume!!
            viewModel.updateVolume(
                args.sleepPlanPhase,
                if (!enabled) null else volume
            )
        }

        // Each value picked on the bar goes straight to the view model for this phase.
        binding.volumeBar.setOnValueSelected {
            viewModel.updateVolume(args.sleepPlanPhase, it)
        }
    }

    /**
     * Greys out and disables the volume bar when custom volume is off. When it is on, the bar
     * turns white and can be dragged, and the guidance text changes to match.
     */
    fun updateVolumeBar(enabled: Boolean) {
        val tintColor =
            requireContext().getColor(
                if (enabled) com.tellalin.bosesleep.common.R.color.white
                else com.tellalin.bosesleep.common.R.color.sonicSilver
            )

        // SRC_IN keeps the icon's shape (its alpha) and replaces its colours with the single tint.
        binding.volumeBarIcon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)

        val tintColorState = ColorStateList.valueOf(tintColor)
        binding.volumeBar.thumbTintList = tintColorState
        binding.volumeBar.progressTintList = tintColorState
        binding.volumeBar.isEnabled = enabled

        binding.volumeGuidance.setText(if (enabled) R.string.volume_guidance_on else R.string.volume_guidance)
    }
}
