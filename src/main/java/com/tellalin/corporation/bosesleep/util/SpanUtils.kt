/*
 * Sets each given span over the first occurrence of textToSpan, or skips them all when that text
 * is absent.
 */
package com.tellalin.corporation.bosesleep.util

import android.text.Spannable
import android.text.SpannableStringBuilder

fun SpannableStringBuilder.createClickableSpans(textToSpan: String, vararg whatToSpan: Any): SpannableStringBuilder{
    whatToSpan.forEach {
        // Every span gets the same range, e.g. "a b a" with "a" covers only 0 to 1.
        val indexOfTextToSpan = this.toString().indexOf(textToSpan)

        if (indexOfTextToSpan != NOT_FOUND){
            this.setSpan(
                it,
                indexOfTextToSpan,
                (indexOfTextToSpan + textToSpan.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return this
}

const val NOT_FOUND = -1
