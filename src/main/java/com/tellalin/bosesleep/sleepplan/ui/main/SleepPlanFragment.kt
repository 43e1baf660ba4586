/*
 * Shows the sleep plan screen as one RecyclerView whose rows come from the SleepPlanSections list
 * emitted by SleepPlanViewModel. The adapter maps each section class to a ViewBinder that inflates
 * a row binding and fills its views and click listeners. Row clicks either call the view model or
 * open the onboarding or edit-plan activities. onViewCreated attaches the adapter, may open
 * onboarding once, then collects the section flow and appends a BottomMargin row to every emitted
 * list.
 */
package com.tellalin.bosesleep.sleepplan.ui.main

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.tellalin.bosesleep.common.extensions.loadFromUrl
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.bosesleep.common.viewBinding
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.databinding.ItemDisabledPhaseBinding
import com.tellalin.bosesleep.sleepplan.databinding.ItemEnabledPhaseBinding
import com.tellalin.bosesleep.sleepplan.databinding.ItemPlayAndAlarmBinding
import com.tellalin.bosesleep.sleepplan.databinding.ItemSectionTitleBinding
import com.tellalin.bosesleep.sleepplan.databinding.ItemTopHeaderBinding
import com.tellalin.bosesleep.sleepplan.databinding.ItemVolumeBarBinding
import com.tellalin.bosesleep.sleepplan.databinding.SleepPlanBottomMarginBinding
import com.tellalin.bosesleep.sleepplan.databinding.SleepPlanFragmentBinding
import com.tellalin.bosesleep.sleepplan.ui.EditSleepPlanActivity
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanSections.BottomMargin
import com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingActivity
import com.zalmemex.rvadapter.BindingRVAdapter
import com.zalmemex.rvadapter.TypeResolver
import com.zalmemex.rvadapter.ViewBinder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

/**
 * Hilt injects this fragment. The layout id passed to the superclass is the view that the binding
 * delegate below binds to.
 */
@AndroidEntryPoint
class SleepPlanFragment : Hilt_SleepPlanFragment(R.layout.sleep_plan_fragment) {

    companion object {

        /**
         * Takes no arguments, so the fragment gets no Bundle and all of its state comes from the
         * view model.
         */
        fun newInstance(): SleepPlanFragment {
            return SleepPlanFragment()
        }
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and
     * configuration changes.
     */
    private val viewModel: SleepPlanViewModel by viewModels()

    /**
     * Binds lazily to the fragment's view, so it must only be read while a view exists, as in
     * onViewCreated.
     */
    private val binding: SleepPlanFragmentBinding by viewBinding(SleepPlanFragmentBinding::bind)

    /**
     * Built with the fragment instance rather than its view. Each creators entry keys a ViewBinder
     * by section class. Data setters run on every bind, so listeners are replaced on each bind and
     * capture that bind's data. Calls such as requireActivity inside click lambdas are resolved
     * only at click time.
     */
    val adapter = BindingRVAdapter().apply {
        // The top header loads both images from their URLs' string form. Only the main image
        // passes true to loadFromUrl.
        creators[TypeResolver<SleepPlanSections.TopHeader>()] =
            ViewBinder(
                bindingInflater = ItemTopHeaderBinding::inflate,
                bindingDataSetter = { itemBinding, data ->
                    itemBinding.mainImage.loadFromUrl(data.mainImageUrl.toString(), true)
                    itemBinding.bgImage.loadFromUrl(data.cmsImageUrl.toString())
                    itemBinding.sleepPlanTitle.text = data.title
                    itemBinding.infoButton.apply {
                        // Opens onboarding on demand, regardless of shouldShowOnBoardingOnStart.
                        setOnClickListener {
                            OnboardingActivity.startActivity(requireActivity())
                        }
                    }
                    itemBinding.editButton.setOnClickListener {
                        // The view model is told that editing has started before the edit activity
                        // is launched.
                        viewModel.startEditingSleepPlan()
                        TransitionUtils.slideRightEnterTransition(
                            activity,
                            EditSleepPlanActivity.newIntent(requireActivity()),
                            0
                        )
                    }
                }
            )

        // The bar is set from the emitted volumePosition. Values the user selects go straight to
        // setVolumeProgress.
        creators[TypeResolver<SleepPlanSections.Volume>()] =
            ViewBinder(
                bindingInflater = ItemVolumeBarBinding::inflate,
                bindingDataSetter = { itemBinding, data ->
                    itemBinding.volumeBar.setVolume(data.volumePosition)
                    itemBinding.volumeBar.setOnValueSelected(viewModel::setVolumeProgress)
                }
            )

        // The row's root view is itself the title text, set from a string resource id.
        creators[TypeResolver<SleepPlanSections.SectionTitle>()] =
            ViewBinder(
                bindingInflater = ItemSectionTitleBinding::inflate,
                bindingDataSetter = { itemBinding, data ->
                    itemBinding.root.setText(data.titleResId)
                }
            )

        // The play icon shows stop while the phase is playing and play otherwise.
        creators[TypeResolver<SleepPlanSections.EnabledPhase>()] =
            ViewBinder(
                bindingInflater = ItemEnabledPhaseBinding::inflate,
                bindingDataSetter = { itemBinding, data ->
                    itemBinding.phaseName.text = getString(data.phase.phaseName)
                    itemBinding.phaseDuration.text = data.duration.asString(resources)
                    itemBinding.phaseIcon.loadFromUrl(data.imageUrl.toString(), true)
                    itemBinding.phasePlayButton.setImageResource(if (data.isPlaying) R.drawable.ic_stop else R.drawable.ic_play)
                    itemBinding.phasePlayButton.setOnClickListener {
                        //TODO: play the phase
                        Toast.makeText(
                            requireContext(),
                            "Phase play button clicked",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    itemBinding.root.setOnClickListener {
                        // Opens the edit screen focused on this row's phase rather than the whole
                        // plan.
                        TransitionUtils.slideRightEnterTransition(
                            activity,
                            EditSleepPlanActivity.newIntentWithPhase(requireActivity(), data.phase),
                            0
                        )
                    }
                }
            )

        // Disabled rows only get a click listener. Their visible content comes entirely from the
        // layout.
        creators[TypeResolver<SleepPlanSections.DisabledPhase>()] =
            ViewBinder(
                bindingInflater = ItemDisabledPhaseBinding::inflate,
                bindingDataSetter = { itemBinding, data ->

                    itemBinding.root.setOnClickListener {
                        TransitionUtils.slideRightEnterTransition(
                            activity,
                            EditSleepPlanActivity.newIntentWithPhase(requireActivity(), data.phase),
                            0
                        )
                    }
                }
            )

        // Play is enabled from isPlayEnabled. The alarm button is disabled and dimmed to 0.6 alpha
        // only when alarmStatus is NO_ALARM.
        creators[TypeResolver<SleepPlanSections.PlayAndAlarm>()] =
            ViewBinder(
                bindingInflater = ItemPlayAndAlarmBinding::inflate,
                bindingDataSetter = { itemBinding, data ->
                    itemBinding.playButton.isEnabled = data.isPlayEnabled
                    itemBinding.playButton.setImageResource(if (data.isPlaying) R.drawable.ic_stop else R.drawable.ic_play)
                    itemBinding.alarmButton.isEnabled = data.alarmStatus != AlarmStatus.NO_ALARM
                    itemBinding.alarmButton.alpha = if (itemBinding.alarmButton.isEnabled) 1f else 0.6f

                    when (data.alarmStatus) {
                        // With NO_ALARM the button shows a fixed string, with ON it shows the
                        // alarm time text, and with OFF it shows the off string.
                        AlarmStatus.NO_ALARM -> itemBinding.alarmButton.setText(R.string.no_alarm)
                        AlarmStatus.ON -> itemBinding.alarmButton.text = data.alarmTime
                        AlarmStatus.OFF -> itemBinding.alarmButton.setText(R.string.alarm_off)
                        else -> {}
                    }
                    itemBinding.playButton.setOnClickListener {
                        // The view model decides whether this press starts or stops playback.
                        viewModel.togglePlayPause()
                    }

                    itemBinding.alarmButton.setOnClickListener {
                        // Alarm handling is left to the view model. This is reached only when the
                        // button is enabled, meaning some alarm status other than NO_ALARM.
                        viewModel.openAlarmsScreen()
                    }


                }
            )

        // The binder sets nothing. The row exists only to add space after the last section.
        creators[TypeResolver<BottomMargin>()] =
            ViewBinder<SleepPlanBottomMarginBinding, BottomMargin>(
                bindingInflater = SleepPlanBottomMarginBinding::inflate,
                bindingDataSetter = { itemBinding, data ->
                }
            )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter outlives each view, so it is reattached every time a new view is created.
        binding.sleepPlanContainer.adapter = adapter
        // Removing the item animator means rows replaced by setData change without animation.
        binding.sleepPlanContainer.itemAnimator = null
        // The block is suspended while the view lifecycle is below STARTED and cancelled when the
        // view is destroyed, so the onboarding check runs again for each new view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Checked before the collect below, which never returns: the plan's flows never
            // complete.
            if (viewModel.shouldShowOnBoardingOnStart) {
                OnboardingActivity.startActivity(requireActivity())
            }

            // Each emission replaces the adapter data. For example, a list of five sections
            // becomes six rows, with BottomMargin last.
            viewModel.sleepPlanSections.collect { sleepPlanSections ->
                adapter.setData(sleepPlanSections + BottomMargin)
            }
        }
    }
}
