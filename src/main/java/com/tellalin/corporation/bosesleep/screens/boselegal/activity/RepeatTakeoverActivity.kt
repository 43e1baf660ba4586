/*
 * Takeover variant whose title is a repeat message with the privacy policy name inserted; that
 * name is then passed, with privacyPolicySpan and typefaceSpan, to createClickableSpans.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity

import android.text.SpannableStringBuilder
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.util.createClickableSpans

open class RepeatTakeoverActivity : TakeoverActivity() {

    override fun getTitleText(): CharSequence {
        val title = getString(R.string.privacy_policy)
        return SpannableStringBuilder(getString(R.string.privacy_takeover_repeat_title, title))
            .createClickableSpans(title, privacyPolicySpan, typefaceSpan)
    }
}
