package com.tellalin.corporation.bosesleep.screens.onboarding

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.sprylab.android.widget.TextureVideoView
import kotlin.math.roundToInt

class ScaledVideoView : TextureVideoView {

    private var videoHeight = 0
    private var videoWidth = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        //do default measure for zero dimension video. Normally, onMeasure should not be called
        // before media resolution, but just in case
        if (videoHeight <= 0 || videoWidth <= 0) {
            super.onMeasure(widthSpec, heightSpec)
            return
        }
        //Get the available width and height(with margins removed), and apply the video aspect
        // proportions to the smaller opposite dimension
        var dw = getPreferredSize(widthSpec, videoWidth, 40F, 600F)
        // Height has no margin, so it is only capped at 600 dp. Width loses 40 dp each side and is
        // capped at 520 dp.
        var dh = getPreferredSize(heightSpec, videoHeight, 0F, 600F)
        // set the new dimensions based on the video aspect
        val wr = videoWidth.toFloat() / videoHeight.toFloat()
        // Fits the real video aspect into the box. A 1920x1080 video in a 480x600 box gives
        // 1920*600 > 1080*480, so dh becomes 480/1.777 = 270.
        if (videoWidth * dh > videoHeight * dw) {
            dh = (dw / wr).roundToInt()
        } else if (videoWidth * dh < videoHeight * dw) {
            dw = (dh*wr).roundToInt()
        }
        setMeasuredDimension(dw, dh)
    }

    private fun getPreferredSize(spec: Int, prefSize: Int,
                                 margin: Float, max: Float): Int {
        val marginInt =  dpToPx(margin, context) * 2
        return Math.min(getDefaultSize(prefSize, spec) - marginInt,
                dpToPx(max, context) - marginInt)
    }

    private fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * This only stores the size. The view must be laid out again for onMeasure to use it, and
     * until both values are positive it measures by default.
     */
    fun setVideoSize(width: Int, height: Int) {
        this.videoWidth = width
        this.videoHeight = height
    }
}
