package com.tellalin.corporation.boselegal.widget

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Not found value for the index of any method. */
const val NOT_FOUND = -1

/** Sets each of the given spans on the first occurrence of a text inside this
 * [SpannableStringBuilder]. Nothing is set if the text is not found.
 * @param textToSpan text to be spanned.
 * @param whatToSpan span objects to set.
 * @return this builder.
 */
internal fun SpannableStringBuilder.createClickableSpans(textToSpan: String,
                                                       vararg whatToSpan: Any): SpannableStringBuilder = apply {
    for (span in whatToSpan) {
        // Every span gets the same first occurrence, so all of them cover the same range.
        val indexOfSpan = toString().indexOf(textToSpan)
        if (indexOfSpan != NOT_FOUND) {
            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge later does not widen the
            // span.
            setSpan(span, indexOfSpan, indexOfSpan + textToSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
