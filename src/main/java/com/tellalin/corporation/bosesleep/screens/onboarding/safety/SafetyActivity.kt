/*
 * Shows a safety screen in the onboarding flow and routes its two buttons. One button continues to
 * the departure screen; the other requests a support page by sending a broadcast inside the app.
 * The tutorial flag arrives on the launching intent under "isTutorialKey" and is read back by
 * isTutorial. That flag both picks the toolbar and is passed on to the next screen. Onboarding
 * completion is reported to analytics under the screen name "safety".
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.safety

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.onboarding.NoPageDefs
import com.tellalin.corporation.bosesleep.screens.onboarding.departure.DepartureActivity
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.hypno.databinding.ActivitySafetyBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

private const val SCREEN_NAME = "safety"

@AndroidEntryPoint
class SafetyActivity : Hilt_SafetyActivity(1, NoPageDefs()) {

    /**
     * Hilt fills this during super.onCreate, before anything here uses it. It supplies the support
     * page address that moveToMoreInfo sends.
     */
    @Inject
    lateinit var urlProvider: UrlProvider

    override fun getToolbarParams(): ToolbarParams? = getToolbar(isTutorial = isTutorial(intent))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Inflating with attachToParent true puts the safety layout into the container from
        // createBaseView. Only after that is the inherited setContentView() called.
        ActivitySafetyBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()
    }

    fun onClick(view: View) {
        // Clicks on any other view id are ignored.
        when (view.id) {
            R.id.nextButton -> moveToDepartureActivity()
            R.id.learnMoreButton -> moveToMoreInfo()
        }
    }

    private fun moveToMoreInfo() {
        val moreInfoIntent = Intent().apply {
            action = "actionMoreInfo"
            // The title is stored as a string resource id, an Int, so the receiver has to resolve
            // it to text.
            putExtra("title", R.string.supportPageTitle)
            putExtra("url", urlProvider.getProductSupportUrl())
        }
        // Only receivers registered with this process's LocalBroadcastManager for "actionMoreInfo"
        // get the intent. If none is registered, nothing happens.
        LocalBroadcastManager.getInstance(this).sendBroadcast(moreInfoIntent)
    }

    private fun moveToDepartureActivity() {
        // Started for a result under the inherited pageRequestCode. The tutorial flag is passed on
        // unchanged, and the independent-tutorial flag is always false from this screen.
        startActivityForResult(
            DepartureActivity.newIntent(
                context = this,
                isTutorial = isTutorial(intent),
                isIndependentTutorial = false
            ), pageRequestCode
        )
    }

    override fun logOnboardingEnded(completed: Boolean) {
        // Nothing is tracked when no duration is available. Inside apply, this is the duration
        // handed to the tracker.
        onboardingManager.getOnboardingDuration()?.apply {
            analyticsManager.trackOnboardingCompletion(completed, SCREEN_NAME, this)
        }
    }

    private fun isTutorial(intent: Intent): Boolean {
        // A missing extra counts as false, so an intent not built by newIntent opens the
        // non-tutorial variant.
        return intent.getBooleanExtra("isTutorialKey", false)
    }

    companion object {
        /**
         * Constructs an intent for starting this activity.
         *
         * @param context Activity context.
         * @param isTutorial True if we are launching this activity via the tutorial flow.
         * @return Intent for constructing this activity.
         */
        @JvmStatic
        fun newIntent(context: Context, isTutorial: Boolean): Intent {
            return Intent(context, SafetyActivity::class.java).apply {
                putExtra("isTutorialKey", isTutorial)
            }
        }
    }
}
