/*
 * Takeover variant whose title inserts the privacy policy name into the repeat-takeover string and
 * turns that name into a clickable span.
 */
package com.tellalin.corporation.boselegal.activity

import android.text.SpannableStringBuilder
import com.tellalin.corporation.boselegal.R
import com.tellalin.corporation.boselegal.widget.createClickableSpans

open class RepeatTakeoverActivity : TakeoverActivity() {
    override fun getTitleText(): CharSequence {
        val privacyPolicyText = getString(R.string.privacy_policy)
        val formattedPrivacyText =
            getString(R.string.privacy_takeover_repeat_title, privacyPolicyText)
        val builder = SpannableStringBuilder(formattedPrivacyText)
        // The same privacy policy string that was formatted into the title is passed here, along
        // with the parent's link span and typeface span.
        return createClickableSpans(
            builder,
            privacyPolicyText,
            getPrivacyPolicySpan(),
            getTypefaceSpan())
    }
}
