/*
 * Shows the sleep-plan editing screen as one RecyclerView whose rows come from whatever list the
 * view model emits. A multi-type adapter pairs each section class with a view binding and a bind
 * lambda: a cancel/save header, screen and section titles, and enabled or disabled phase rows.
 * Tapping any phase row navigates to sound selection with that phase's info, and save asks the
 * view model to persist the plan before the activity finishes. Each emission of
 * viewModel.sleepPlanData is pushed into the adapter while the view is started.
 */
package com.tellalin.bosesleep.sleepplan.ui.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tellalin.bosesleep.common.extensions.loadFromUrl
import com.tellalin.bosesleep.common.viewBinding
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.databinding.CancelSaveHeaderBinding
import com.tellalin.bosesleep.sleepplan.databinding.GenericRecyclerViewBinding
import com.tellalin.bosesleep.sleepplan.databinding.ItemDisabledPhaseChevronBinding
import com.tellalin.bosesleep.sleepplan.databinding.ItemEnabledPhaseChevronBinding
import com.tellalin.bosesleep.sleepplan.databinding.ItemScreenTitleBinding
import com.tellalin.bosesleep.sleepplan.databinding.ItemSectionTitleBinding
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanSections
import com.zalmemex.rvadapter.BindingRVAdapter
import com.zalmemex.rvadapter.TypeResolver
import com.zalmemex.rvadapter.ViewBinder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class EditSleepPlanFragment : Hilt_EditSleepPlanFragment(R.layout.generic_recycler_view) {
    companion object {
        fun newInstance() = EditSleepPlanFragment()
    }

    private val viewModel: EditSleepPlanViewModel by viewModels()
    private val binding by viewBinding(GenericRecyclerViewBinding::bind)

    /**
     * Each creators entry is keyed by an exact section class. The bind lambdas capture the
     * fragment, so getText, resources, viewModel and findNavController are resolved only at bind
     * or click time, when the fragment must be attached.
     */
    val adapter = BindingRVAdapter().apply {
        creators.put(
            TypeResolver<EditSleepPlanSections.ActionButtons>(EditSleepPlanSections.ActionButtons::class.java),
            ViewBinder(CancelSaveHeaderBinding::inflate) { binding, data: EditSleepPlanSections.ActionButtons ->
                binding.cancelButton.text = getText(data.cancelButtonText)
                binding.saveButton.text = getText(data.saveButtonText)
                binding.cancelButton.setOnClickListener {
                    // Cancel only goes back and never touches the view model, so edits are not
                    // saved on this path.
                    requireActivity().onBackPressed()
                }
                binding.saveButton.setOnClickListener {
                    // The save is requested before finish() so the call is made while the activity
                    // and its view model still exist.
                    viewModel.saveSleepPlan()
                    requireActivity().finish()
                }
            })
        creators.put(
            TypeResolver<SleepPlanSections.ScreenTitle>(SleepPlanSections.ScreenTitle::class.java),
            ViewBinder(ItemScreenTitleBinding::inflate) { binding, data: SleepPlanSections.ScreenTitle ->
                binding.root.setText(data.titleResId)
            })
        creators.put(
            TypeResolver<SleepPlanSections.SectionTitle>(SleepPlanSections.SectionTitle::class.java),
            ViewBinder(ItemSectionTitleBinding::inflate) { binding, data: SleepPlanSections.SectionTitle ->
                binding.root.setText(data.titleResId)
            })
        // Enabled phases show name, duration and icon, and pass their phaseInfo as the navigation
        // argument for the chosen phase.
        creators.put(
            TypeResolver<EditSleepPlanSections.EnabledPhase>(EditSleepPlanSections.EnabledPhase::class.java),
            ViewBinder(ItemEnabledPhaseChevronBinding::inflate) { binding, data: EditSleepPlanSections.EnabledPhase ->
                binding.phaseName.text = data.name
                binding.phaseDuration.text = data.duration.asString(resources)
                binding.phaseIcon.loadFromUrl(data.imageUrl, true)
                binding.enabledPhase.setOnClickListener {
                    findNavController().navigate(
                        EditSleepPlanFragmentDirections.actionEditSleepPlanFragmentToSelectSoundSleepPlanFragment(
                            data.phaseInfo
                        )
                    )
                }
            })
        // Disabled rows bind no text or image, only a click target, yet open the same
        // sound-selection destination with their own phaseInfo.
        creators.put(
            TypeResolver<EditSleepPlanSections.DisabledPhase>(EditSleepPlanSections.DisabledPhase::class.java),
            ViewBinder(ItemDisabledPhaseChevronBinding::inflate) { binding, data: EditSleepPlanSections.DisabledPhase ->
                binding.disabledPhase.setOnClickListener {
                    findNavController().navigate(
                        EditSleepPlanFragmentDirections.actionEditSleepPlanFragmentToSelectSoundSleepPlanFragment(
                            data.phaseInfo
                        )
                    )
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sleepPlanContainer.setAdapter(adapter)
        // Without an item animator, rows replaced by setData are not animated.
        binding.sleepPlanContainer.itemAnimator = null

        // The scope belongs to the view lifecycle, so collection stops when the view is destroyed
        // and pauses while it is below STARTED. Each emission replaces the adapter's whole list.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sleepPlanData.collect {
                adapter.setData(it)
            }
        }

    }
}
