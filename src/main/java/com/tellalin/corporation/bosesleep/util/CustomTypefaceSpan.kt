/*
 * A text span that draws in a given Typeface and color and is always underlined. Measuring and
 * drawing both go through the same apply, so layout and rendering use identical paint settings.
 */
package com.tellalin.corporation.bosesleep.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Passes an empty family name to TypefaceSpan, since apply sets the typeface on the paint itself.
 */
class CustomTypefaceSpan(private val customTypeface: Typeface, private val color: Int) : TypefaceSpan("") {
    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    override fun updateDrawState(ds: TextPaint) = apply(ds)

    private fun apply(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: 0
        // Picks out the styles the old typeface had that the custom one lacks. For example, an old
        // BOLD_ITALIC typeface replaced by a plain one leaves both bits set, so both bold and
        // slant are faked.
        val fake = oldStyle and customTypeface.style.inv()

        if ((fake and Typeface.BOLD) != 0) {
            paint.isFakeBoldText = true
        }

        if ((fake and Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to the right, which imitates italic.
            paint.textSkewX = -0.25f
        }

        paint.color = color
        paint.isUnderlineText = true
        paint.typeface = customTypeface
    }
}
