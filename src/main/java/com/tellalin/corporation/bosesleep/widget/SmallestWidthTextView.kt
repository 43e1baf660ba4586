package com.tellalin.corporation.bosesleep.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.ceil

/**
 * Measures its width as the width of its longest laid-out line
 */
class SmallestWidthTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Before the first layout pass there is no layout, so the width from super stands.
        if(layout != null) {
            // Compound padding includes the padding and any drawables, so they still fit beside
            // the text.
            val width = longestLineWidth + compoundPaddingLeft + compoundPaddingRight
            setMeasuredDimension(width, measuredHeight)
        }
    }

    private val longestLineWidth: Int
        /**
         * Utility function to iterate the Lines of the Layout to discover the largest width line.
         *
         * @return maximum width of a line
         */
        get() {
            var width = 0f
            val lines = layout.lineCount
            for (i in 0 until lines) {
                if (layout.getLineWidth(i) > width) {
                    width = layout.getLineWidth(i)
                }
            }
            // Rounds up so a line measuring 120.3 px gets 121 and its last glyph is not clipped.
            return ceil(width).toInt()
        }
}
