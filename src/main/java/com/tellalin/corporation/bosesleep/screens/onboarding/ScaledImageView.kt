/*
 * Image view that sizes itself like a fixed 600 by 640 dp video frame. On each measure pass it
 * converts those sizes to pixels and caps each side by both the parent spec and a 600 dp limit,
 * less margins. It then shrinks one side so the box keeps the frame's aspect ratio.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt

class ScaledImageView : AppCompatImageView {

    private var videoWidth = 0
    private var videoHeight = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet)
        : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
        : super(context, attrs, defStyle)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        videoHeight = dpToPx(640F, context)
        videoWidth = dpToPx(600F, context)
        //Get the available width and height(with margins removed), and apply the video aspect
        // proportions to the smaller opposite dimension
        var dw = getPreferredSize(widthSpec, videoWidth, 40F, 600F)
        var dh = getPreferredSize(heightSpec, videoHeight, 0F, 600F)
        // set the new dimensions based on the video aspect
        val wr = videoWidth.toFloat() / videoHeight.toFloat()
        // Compares aspect ratios by cross-multiplying. For example, at density 1 with exact specs
        // of 1080 by 1920, dw = min(1000, 520) = 520 and dh = min(1920, 600) = 600. Since 600*600
        // > 640*520, dh becomes round(520 / 0.9375) = 555.
        if (videoWidth * dh > videoHeight * dw) {
            dh = (dw / wr).roundToInt()
        } else if (videoWidth * dh < videoHeight * dw) {
            dw = (dh*wr).roundToInt()
        }
        setMeasuredDimension(dw, dh)
    }

    private fun getPreferredSize(spec: Int, prefSize: Int,
                                 margin: Float, max: Float): Int {
        // The margin applies on both sides, so 40 dp removes 80 dp from both the spec size and the
        // cap.
        val marginInt =  dpToPx(margin, context) * 2
        return Math.min(getDefaultSize(prefSize, spec) - marginInt,
                dpToPx(max, context) - marginInt)
    }

    private fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
