/*
 * Hosts the sleep-plan editing navigation graph and, on first creation only, jumps straight to
 * sound selection for a phase passed in the launching intent. The companion builds the launch
 * intents: newIntentWithPhase stores the phase as a serializable extra under a private key that
 * onCreate reads back. onBackPressed plays a slide animation after the default back handling.
 */
package com.tellalin.bosesleep.sleepplan.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.databinding.ActivityEditSleepPlanBinding
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanFragmentDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditSleepPlanActivity : Hilt_EditSleepPlanActivity() {

    private lateinit var binding: ActivityEditSleepPlanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditSleepPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Checking savedInstanceState keeps a recreated activity from navigating a second time,
        // because the nav controller restores its own back stack. An intent without the extra
        // leaves the graph's start destination showing.
        if (savedInstanceState == null) intent.getSerializableExtra(SLEEP_PLAN_SELECTED_PHASE)?.let {
            val navHostFragment =
                findNavController(R.id.navHostOnboarding)
            navHostFragment.navigate(
                EditSleepPlanFragmentDirections.actionEditSleepPlanFragmentToSelectSoundSleepPlanFragment(
                    it as SleepPlanPhase
                )
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        TransitionUtils.slideInLeftExitAnimation(this)
    }

    companion object {
        private const val SLEEP_PLAN_SELECTED_PHASE = "SLEEP_PLAN_SELECTED_PHASE"

        fun newIntent(activity: FragmentActivity) =
            Intent(activity, EditSleepPlanActivity::class.java)

        fun newIntentWithPhase(
            activity: FragmentActivity,
            sleepPhase: SleepPlanPhase,
        ) = Intent(activity, EditSleepPlanActivity::class.java).apply {
            putExtra(SLEEP_PLAN_SELECTED_PHASE, sleepPhase)
        }
    }
}
