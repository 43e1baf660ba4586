/*
 * Shows the first onboarding screen, which starts the sizing-and-fitment step, records the
 * onboarding start and shows a case image for the product. Two boolean intent extras, written by
 * newIntent and read by the private Intent helpers, choose tutorial mode. In tutorial mode the
 * screen gets a transparent toolbar and back behaves normally. Otherwise back logs an incomplete
 * onboarding and restarts the app at the search screen. Hilt fills bleManagers during
 * super.onCreate, before the image lookup needs it.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tellalin.corporation.bosesleep.HardwareResource
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.screens.onboarding.NoPageDefs
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.SizingAndFitmentActivity
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.bosesleep.util.resourceForProduct
import com.tellalin.corporation.hypno.databinding.ActivityWelcomeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity(1, NoPageDefs()) {

    @Inject
    lateinit var bleManagers: LeftRightPair<HypnoBleManager>

    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation attaches the layout to the container from createBaseView, so the no-argument
        // setContentView runs after it.
        binding = ActivityWelcomeBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        supportActionBar?.hide()

        binding.startLearningButton.setOnClickListener {
            // Both tutorial flags are passed on, so the next screen runs in the same mode as this
            // one.
            startActivityForResult(
                SizingAndFitmentActivity.newIntent(this, intent.isTutorial(), intent.isFullProductTutorial()),
                pageRequestCode
            )
        }

        onboardingManager.recordOnboardingStart()

        // The image depends only on the product of the item that eitherItem returns from the pair.
        binding.topImageView.setImageResource(resourceForProduct(HardwareResource.CASE, bleManagers.eitherItem().product))
    }

    /**
     * Outside tutorial mode no toolbar parameters are supplied.
     */
    override fun getToolbarParams(): ToolbarParams? =
        if (intent.isTutorial()) ToolbarParams(true, true, null, R.color.transparent)
        else null


    @Suppress("DEPRECATION")
    override fun onBackPressed() =
        if (intent.isTutorial()) super.onBackPressed()
        else {
            // Leaving from here outside a tutorial counts as not completed.
            logOnboardingEnded(false)
            val intent = Intent(this@WelcomeActivity, SearchingActivity::class.java)
            // CLEAR_TASK with NEW_TASK leaves the search screen alone in a fresh task, and
            // finishAffinity closes the remaining activities without a transition animation.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            overridePendingTransition(0, 0)
            finishAffinity()
        }

    override fun logOnboardingEnded(completed: Boolean) {
        // If no duration is available, no completion event is sent.
        onboardingManager.getOnboardingDuration()?.let { duration ->
            analyticsManager.trackOnboardingCompletion(completed, SCREEN_NAME, duration)
        }
    }

    /**
     * A missing extra reads as false, so a launch not built by newIntent behaves as non-tutorial.
     */
    private fun Intent.isTutorial() = getBooleanExtra("isTutorialKey", false)

    private fun Intent.isFullProductTutorial() = getBooleanExtra("isFullProductTutorialKey", false)

    companion object {
        private const val SCREEN_NAME = "welcome"

        @JvmStatic
        fun newIntent(context: Context, isTutorial: Boolean, isFullProductTutorial: Boolean) =
            Intent(context, WelcomeActivity::class.java).apply {
                putExtra("isTutorialKey", isTutorial)
                putExtra("isFullProductTutorialKey", isFullProductTutorial)
            }
    }
}
