/*
 * Presents the About screen. onCreate inflates the layout into the base view, shows a fixed
 * version string and wires each row to a handler. refreshViews decides which rows are visible,
 * using the app config and the preference manager. The handlers open web tabs, the feedback email,
 * the legal and opt-out screens or the debug screen, and some also send an analytics event.
 * Results from the three request-code launches come back through onActivityResult, which may close
 * the screen.
 */
package com.tellalin.corporation.bosesleep.screens.about

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseActivity
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.feedbacksender.FeedbackSender
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity
import com.tellalin.corporation.bosesleep.screens.boselegal.BoseLegalManager
import com.tellalin.corporation.bosesleep.screens.boselegal.LegalConfig
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.goToCustomWebTab
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.hypno.databinding.ActivityAboutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity(), BaseMvp.View {

    /**
     * The request codes are kept distinct so onActivityResult can tell which launch a result
     * belongs to.
     */
    companion object {
        private const val SCREEN_NAME = "About"
        private const val SCREEN_PRIVACY_POLICY = "Privacy-Policy"
        private const val SCREEN_LEGAL = "Legal"
        private const val VERSION_NUMBER = "3.0.11 (386)"
        private const val BOSE_URL = "https://global.tellalin.com/"

        private const val FEEDBACK_REQUEST_CODE = 97
        private const val LEGAL_REQUEST_CODE = 98
        private const val OPT_OUT_REQUEST_CODE = 99
    }

    private lateinit var binding: ActivityAboutBinding

    @Inject
    lateinit var feedbackSender: FeedbackSender

    @Inject
    lateinit var urlProvider: UrlProvider

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun getToolbarParams(): ToolbarParams = ToolbarParams(false, true, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is attached to the container from createBaseView and assigned before any
        // listener is set, because every handler and refreshViews read it. A lateinit property
        // throws if it is read before it is assigned.
        binding = ActivityAboutBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        binding.aboutAppVersion.text = VERSION_NUMBER
        binding.aboutItemFeedback.setOnClickListener { onFeedbackClick() }
        binding.aboutItemRate.setOnClickListener { launchPlayStore() }
        binding.aboutItemProductSupport.setOnClickListener { onProductSupportClick() }
        binding.aboutItemBoseWebsite.setOnClickListener { onBoseWebsiteClick() }
        binding.aboutItemPrivacyPolicy.setOnClickListener { onPrivacyPolicyClick() }
        binding.aboutItemLegal.setOnClickListener { onTermsClick() }
        binding.aboutItemDebug.setOnClickListener { onDebugClick() }
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackScreenPresented(SCREEN_NAME)
    }

    /**
     * The Rate row and its divider are hidden on every call, whatever the config. The debug row
     * follows shouldShowDebugControls. The feedback row is hidden when isUserInChina is true; its
     * divider's condition is negated and flipped, which gives the same result.
     */
    override fun refreshViews() {
        binding.aboutItemRate.visibility = View.GONE
        binding.aboutDividerItemRate.visibility = View.GONE
        binding.aboutItemDebug.visibility = if (appConfig.shouldShowDebugControls()) View.VISIBLE else View.GONE
        binding.aboutDividerItemDebug.visibility = if (appConfig.shouldShowDebugControls()) View.VISIBLE else View.GONE
        binding.aboutItemFeedback.visibility = if (preferenceManager.isUserInChina()) View.GONE else View.VISIBLE
        binding.aboutDividerItemFeedback.visibility = if (!preferenceManager.isUserInChina()) View.VISIBLE else View.GONE
    }

    /**
     * Every close of this screen, including those started in onActivityResult, passes through here
     * and so gets the slide-down exit transition after super.finish.
     */
    override fun finish() {
        super.finish()
        TransitionUtils.slideDownExitTransition(this)
    }

    private fun onFeedbackClick() {
        feedbackSender.launchEmailSendIntent(this, FEEDBACK_REQUEST_CODE)
    }

    private fun onProductSupportClick() {
        goToCustomWebTab(urlProvider.getProductHelpUrl())
    }

    private fun onBoseWebsiteClick() {
        goToCustomWebTab(BOSE_URL)
        analyticsManager.trackBoseWebsiteOpened()
    }

    private fun onPrivacyPolicyClick() {
        BoseLegalManager.launchOptOutActivity(this, OPT_OUT_REQUEST_CODE)
        analyticsManager.trackScreenPresented(SCREEN_PRIVACY_POLICY)
    }

    private fun onTermsClick() {
        // The legal screen is configured from a raw HTML resource, built afresh on each click.
        val config = LegalConfig.Html(R.raw.hypno_eula_kingsley_launch)
        BoseLegalManager.launchLegalActivity(this, config, LEGAL_REQUEST_CODE)
        analyticsManager.trackScreenPresented(SCREEN_LEGAL)
    }

    private fun onDebugClick() {
        startActivity(Intent(this, DebugActivity::class.java))
    }

    override fun shouldTrackTouch(): Boolean {
        return true
    }

    /**
     * A feedback result closes this screen whatever the result code or data. Legal and opt-out
     * results close it only when data carries a true boolean under the UCB key; null data or a
     * missing extra defaults to false and keeps the screen open. Other request codes are ignored,
     * and resultCode is never checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            FEEDBACK_REQUEST_CODE -> {
                finish()
            }
            LEGAL_REQUEST_CODE -> {
                if (data?.getBooleanExtra("UCB", false) == true) {
                    finish()
                }
            }
            OPT_OUT_REQUEST_CODE -> {
                if (data?.getBooleanExtra("UCB", false) == true) {
                    finish()
                }
            }
        }
    }
}
