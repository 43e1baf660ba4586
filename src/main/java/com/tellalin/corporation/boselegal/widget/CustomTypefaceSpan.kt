package com.tellalin.corporation.boselegal.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Style customization for the spanned EULA text messages. Replaces the target's original (or
 * default) typeface with a given one, sets the given colour and underlines the text.
 *
 * @param typeface typeface applied to the text.
 * @param color colour applied to the text.
 */
class CustomTypefaceSpan(private val typeface: Typeface, private val color: Int) : TypefaceSpan("") {

    private fun apply(paint: Paint) {
        // A null typeface counts as style 0, that is NORMAL.
        val oldStyle = paint.typeface?.style ?: 0
        // These are the old styles the new typeface lacks. For example, old BOLD_ITALIC (3) and
        // new BOLD (1) give 3 and ~1 = 2, so only italic is faked, using the skew.
        val fakeStyle = oldStyle and this.typeface.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.color = color
        paint.isUnderlineText = true
        paint.typeface = typeface
    }

    /**
     * The !! throws if the paint passed in is null.
     */
    override fun updateMeasureState(paint: TextPaint?) = apply(paint!!)

    override fun updateDrawState(ds: TextPaint?) = apply(ds!!)
}
