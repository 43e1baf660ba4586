package com.tellalin.corporation.bosesleep.util

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Sets the given [stringRes] to the [TextView.setText] as an underlined string.
 */
fun TextView.setTextUnderlined(@StringRes stringRes: Int) {
    val value = context.getString(stringRes)
    setTextUnderlined(value)
}

/**
 * Sets the given [text] to the [TextView.setText] as an underlined string.
 */
fun TextView.setTextUnderlined(text: CharSequence) {
    val sb = SpannableStringBuilder()
    val span = UnderlineSpan()
    // The builder is empty, so start is 0 and the whole text gets underlined.
    val start = sb.length
    sb.append(text)
    // INCLUSIVE_EXCLUSIVE: text inserted at the start would be underlined, text added at the end
    // would not.
    sb.setSpan(span, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    // valueOf turns the builder into a SpannableString that keeps the underline span.
    setText(SpannableString.valueOf(sb))
}
