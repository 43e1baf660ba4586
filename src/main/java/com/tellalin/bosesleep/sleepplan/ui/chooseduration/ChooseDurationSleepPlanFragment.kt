/*
 * Lists the duration choices for the sleep plan phase passed in the navigation arguments, lets the
 * user pick one, then opens that phase's edit screen. The view model supplies the rows as a flow
 * for that phase and records a tapped duration through selectDuration. A separate
 * goToSleepPhaseScreen flow drives the navigation.
 */
package com.tellalin.bosesleep.sleepplan.ui.chooseduration

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tellalin.bosesleep.common.extensions.restoreBackBehavior
import com.tellalin.bosesleep.common.viewBinding
import com.tellalin.bosesleep.common.widgets.NoLastLineItemDecoration
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.databinding.ChooseDurationFragmentBinding
import com.tellalin.bosesleep.sleepplan.databinding.DurationListEntryBinding
import com.zalmemex.rvadapter.BindingRVAdapter
import com.zalmemex.rvadapter.TypeResolver
import com.zalmemex.rvadapter.ViewBinder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ChooseDurationSleepPlanFragment :
    Hilt_ChooseDurationSleepPlanFragment(R.layout.choose_duration_fragment) {

    private val args: ChooseDurationSleepPlanFragmentArgs by navArgs()

    private val viewModel by viewModels<ChooseDurationSleepPlanViewModel>()
    private val binding by viewBinding(ChooseDurationFragmentBinding::bind)

    /**
     * The binder lambda runs at bind time, so it reads resources, args and viewModel only once
     * rows are shown.
     */
    private val adapter = BindingRVAdapter().apply {
        creators[TypeResolver(DurationListEntry::class.java)] = ViewBinder(DurationListEntryBinding::inflate) { data: DurationListEntry ->
            durationText.text = data.text.asString(resources)
            // isInvisible keeps the checkmark's space when it is hidden, so selected and
            // unselected rows lay out alike.
            durationSelectedCheckmark.isInvisible = !data.selected
            root.setOnClickListener {
                // This uses the fragment's own lifecycleScope, not the view's, and the call waits
                // until the fragment is at least started.
                lifecycleScope.launchWhenStarted {
                    viewModel.selectDuration(args.sleepPlanPhase, data.duration)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreBackBehavior()

        binding.apply {
            backLayout.root.setOnClickListener {
                findNavController().popBackStack()
            }
            backLayout.backText.setText(args.sleepPlanPhase.phaseName)
            chooseDurationRecyclerView.adapter = adapter
            // With no item animator, each list from setData is redrawn without change animations.
            chooseDurationRecyclerView.itemAnimator = null
            // If the divider drawable cannot be loaded, the list is shown without a decoration.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
                chooseDurationRecyclerView.addItemDecoration(NoLastLineItemDecoration(it))
            }
        }

        // Each emitted list replaces the adapter's whole data set.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.sleepPlanData(args.sleepPlanPhase).collect {
                adapter.setData(it)
            }
        }

        // Every emission navigates once, using the same phase this screen was opened with.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.goToSleepPhaseScreen.collect {
                findNavController().navigate(
                    ChooseDurationSleepPlanFragmentDirections
                        .actionChooseDurationSleepPlanFragmentToEditSleepPlanPhaseFragment(
                            args.sleepPlanPhase
                        )
                )
            }
        }
    }

    companion object {

        fun newInstance() = ChooseDurationSleepPlanFragment()
    }
}
