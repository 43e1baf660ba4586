package com.tellalin.corporation.bosesleep.screens.boselegal.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.boselegal.tracking.LegalEvent
import com.tellalin.corporation.bosesleep.util.CustomTypefaceSpan
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.bosesleep.util.createClickableSpans
import com.tellalin.corporation.bosesleep.util.goToCustomWebTab
import dagger.hilt.android.AndroidEntryPoint

/** Key which holds the application name. */
const val APP_NAME_KEY = "ANK"

/**
 * Shows the takeover screen, which contains a title, a checkbox, a links message and an agree
 * button. The agree button is enabled only while the checkbox is checked.
 *
 * The links message makes the privacy policy and terms of use texts open their web pages and the
 * license agreement text open [EulaActivity] with [eulaId].
 *
 * The EULA string resource ID is read as an INT from the intent extra ```EulaKey```.
 *
 * Subclasses may override [getTitleText] to show a customized title.
 *
 * @property eulaId reference id to the targeted EULA.
 */
@AndroidEntryPoint
open class TakeoverActivity : Hilt_TakeoverActivity() {

    @StringRes
    protected var eulaId: Int = 0
    private lateinit var appName: String

    private var spannedTextColor = 0
    private lateinit var boldTypeface: Typeface

    override fun getToolbarParams() = ToolbarParams(false, false, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_takeover)
        // eulaId falls back to 0 when the extra is missing, and goToEula passes it on to
        // EulaActivity unchanged.
        eulaId = intent.getIntExtra("EulaKey", 0)

        // The !! makes onCreate throw if the font cannot be loaded. The font and the colour must
        // be set before getLinksMessageText runs, because typefaceSpan reads both.
        boldTypeface = ResourcesCompat.getFont(this, R.font.gotham_bold)!!
        spannedTextColor = ContextCompat.getColor(this, R.color.takeover_link_text_color)

        val takeoverCheckbox: CheckBox = findViewById(R.id.takeoverCheckbox)!!
        val agreeButton: Button = findViewById(R.id.agreeButton)!!
        // The checkbox only changes the button's enabled state. The button's state before the
        // first change comes from the layout.
        takeoverCheckbox.setOnCheckedChangeListener { _, isChecked ->
            agreeButton.isEnabled = isChecked
        }

        val takeoverLinksMessage: TextView = findViewById(R.id.takeoverLinksMessage)!!
        val takeoverTitleText: TextView = findViewById(R.id.takeoverTitleText)!!
        takeoverLinksMessage.text = getLinksMessageText()
        takeoverTitleText.text = getTitleText()
        // LinkMovementMethod is what sends taps to ClickableSpan.onClick. Without it the spans are
        // drawn but do not respond. The title gets one too, so an overriding getTitleText can
        // return clickable text.
        takeoverLinksMessage.movementMethod = LinkMovementMethod()
        takeoverTitleText.movementMethod = LinkMovementMethod()
    }

    /**
     * Gets the title text from its string resource.
     */
    open protected fun getTitleText(): CharSequence =
        getString(R.string.privacy_takeover_title)

    /**
     * Builds the links message, making the privacy policy, license agreement and terms of use
     * texts clickable and styled.
     */
    private fun getLinksMessageText(): CharSequence {
        val privacyPolicy = getString(R.string.privacy_policy)
        val licenseAgreement = getString(R.string.license_agreement)
        val termsOfUse = getString(R.string.terms_of_use)

        // The three texts fill the resource's placeholders in this order: privacy policy, terms of
        // use, license agreement.
        val takeoverToLinksMessage =
            getString(R.string.privacy_takeover_links_message_v3, privacyPolicy, termsOfUse, licenseAgreement)
        // Each link text is matched at its first occurrence in the formatted message. The
        // typefaceSpan getter builds a new instance on every call. A single span object can cover
        // only one range, so setting it again would move it.
        return SpannableStringBuilder(takeoverToLinksMessage)
            .createClickableSpans(privacyPolicy, privacyPolicySpan, typefaceSpan)
            .createClickableSpans(licenseAgreement, licenseAgreementSpan, typefaceSpan)
            .createClickableSpans(termsOfUse, touSpan, typefaceSpan)
    }

    /**
     * Creates a span with the bold typeface and the link text colour.
     */
    protected val typefaceSpan: CustomTypefaceSpan
        get() = CustomTypefaceSpan(boldTypeface, spannedTextColor)

    /**
     * Opens the EULA identified by [eulaId] in [EulaActivity].
     */
    protected open fun goToEula() {
        EulaActivity.start(this, eulaId)
    }

    /**
     * [ClickableSpan] implementation used to start the privacy policy Url.
     */
    protected val privacyPolicySpan: ClickableSpan
        get() = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToCustomWebTab(getString(R.string.privacy_policy_url))
                log(LegalEvent.PRIVACY_POLICY_CLICKED)
            }
        }

    /**
     * [ClickableSpan] implementation used to start the [EulaActivity].
     */
    private val licenseAgreementSpan
        get() = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToEula()
                log(LegalEvent.EULA_CLICKED)
            }
        }

    /**
     * [ClickableSpan] implementation used to start the Terms of Use Url.
     */
    private val touSpan
        get() = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToCustomWebTab(getString(R.string.terms_of_use_url))
                log(LegalEvent.TOU_CLICKED)
            }
        }

    /**
     * Click handler of the agree button, set from the layout. Returns [Activity.RESULT_OK] with
     * the takeover extra set to true and closes the activity.
     */
    fun onAgreeButtonClicked(view: View) {
        log(LegalEvent.TAKEOVER_AGREE_CLICKED)
        // The result has to be set before finish() for the caller to receive it.
        setResult(Activity.RESULT_OK, resultIntent.putExtra("TAK", true))
        finish()
    }
}
