/*
 * Lists the sounds for one sleep plan phase, lets the user pick one, and navigates when the view
 * model emits an event. The phase comes from the navigation arguments. Each row's binder draws a
 * SoundListEntry and, on tap, passes that entry and the phase to the view model. onViewCreated
 * sets up the back button, feeds each emitted sound list into the adapter, and turns each
 * navigation event into a destination.
 */
package com.tellalin.bosesleep.sleepplan.ui.selectsound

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
import com.tellalin.bosesleep.sleepplan.databinding.SelectSoundsFragmentBinding
import com.tellalin.bosesleep.sleepplan.databinding.SoundListEntryBinding
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel.NavigateEvent.NavigateToMainEditView
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel.NavigateEvent.NavigateToPhaseView
import com.zalmemex.rvadapter.BindingRVAdapter
import com.zalmemex.rvadapter.TypeResolver
import com.zalmemex.rvadapter.ViewBinder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import timber.log.Timber

@AndroidEntryPoint
class SelectSoundSleepPlanFragment : Hilt_SelectSoundSleepPlanFragment(R.layout.select_sounds_fragment) {

    private val args: SelectSoundSleepPlanFragmentArgs by navArgs()
    private val viewModel: SelectSoundSleepPlanViewModel by viewModels()
    private val binding by viewBinding(SelectSoundsFragmentBinding::bind)

    /**
     * Registers a single binder, keyed by the SoundListEntry class, so every row must be of that
     * type.
     */
    private val adapter: BindingRVAdapter = BindingRVAdapter().apply {
        creators[TypeResolver(SoundListEntry::class.java)] =
            ViewBinder(SoundListEntryBinding::inflate, { binding: SoundListEntryBinding, data: SoundListEntry ->
                binding.soundName.text = data.soundName
                binding.category.text = data.soundCategory
                // INVISIBLE rather than GONE keeps the checkmark's space, so selected and
                // unselected rows line up.
                binding.soundSelectedCheckmark.visibility = if (data.selected) View.VISIBLE else View.INVISIBLE
                // The icon is loaded only when the entry has a picture URI.
                data.soundPictureUri?.apply { binding.soundIcon.loadFromUrl(toString(), true) }
                binding.root.setOnClickListener {
                    Timber.i("${binding.soundName.text} sound selected")
                    // Runs on the fragment's scope, so the suspending selection only proceeds
                    // while the fragment is at least started.
                    lifecycleScope.launchWhenStarted {
                        viewModel.selectSound(args.sleepPlanPhase, data)
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        restoreBackBehavior()
        binding.backLayout.root.setOnClickListener { findNavController().popBackStack() }
        binding.backLayout.backText.setText(args.sleepPlanPhase.phaseName)

        binding.selectSoundsRecyclerview.adapter = adapter
        // With no item animator, each new list from setData appears without change animations.
        binding.selectSoundsRecyclerview.itemAnimator = null
        // Tied to the view lifecycle, so collection ends with the view and pauses while stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sleepPlanData(args.sleepPlanPhase)
                .collect { data -> adapter.setData(data) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.navigationEvent.collect { event ->
                findNavController().navigate(when(event) {
                    NavigateToPhaseView -> SelectSoundSleepPlanFragmentDirections.actionSelectSoundSleepPlanFragmentToEditSleepPlanPhaseFragment(args.sleepPlanPhase)
                    NavigateToMainEditView -> SelectSoundSleepPlanFragmentDirections.actionSelectSoundSleepPlanFragmentToEditSleepPlanFragment()
                })
            }
        }
    }

    companion object {
        fun newInstance() = SelectSoundSleepPlanFragment()
    }
}
