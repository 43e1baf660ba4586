/*
 * Draws a row of page dots over the bottom of a RecyclerView. onDrawOver centres the row, paints
 * every dot inactive, then paints one active dot. The active dot's position slides between dots in
 * step with how far the first visible item has scrolled.
 */
package com.tellalin.corporation.bosesleep.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.util.getColorCompat
import com.tellalin.corporation.bosesleep.util.getDrawableCompat

class CircularPageIndicatorDecoration @JvmOverloads constructor(
        context: Context,
        val itemsPerPage: Int = 1,
        private val colorActive: Int = context.getColorCompat(R.color.onboarding_monitor_dot_selected),
        private val colorInactive: Int = context.getColorCompat(R.color.onboarding_monitor_dot_unselected),
        private val indicatorHeight: Float = defaultMargin
) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Sizes use the system display density. At density 2: itemPadding is 10 px, defaultMargin
         * 34 px, dot length 5 px and dot gap 16 px.
         */
        private val DP = Resources.getSystem().displayMetrics.density
        private val itemPadding = 5 * DP
        private val defaultMargin = 22 * DP - itemPadding
        private val indicatorItemLength = 2.5f * DP
        private val indicatorItemPadding = 8 * DP
    }

    /**
     * A stroke as wide as indicatorItemLength around a circle of radius half that length draws a
     * solid disc twice the length across.
     */
    private val circlePaint = Paint().apply {
        strokeWidth = indicatorItemLength
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val interpolator = AccelerateDecelerateInterpolator()

    /**
     * Falls back to an empty ShapeDrawable when the resource lookup returns null.
     */
    private val roundedRectangle by lazy { context.getDrawableCompat(R.drawable.drawable_rectangle_rounded) ?: ShapeDrawable() }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val itemCount = parent.adapter?.itemCount ?: (1 / itemsPerPage)
        if (itemCount == 1) {
            return
        }

        val totalLength = indicatorItemLength * itemCount
        val paddingBetweenItems = Math.max(0, itemCount - 1) * indicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // At density 2 with 3 items, the row is 15 + 32 = 47 px wide. In a 1000 px list the first
        // dot centre is at (1000 - 47 + 10) / 2 = 481.5.
        val indicatorStartX = (parent.width - indicatorTotalWidth + itemPadding) / 2.0f
        val indicatorPosY = parent.height - indicatorHeight

        drawInactiveIndicators(canvas, indicatorStartX, indicatorPosY, itemCount)

        // The cast requires the RecyclerView to use a LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        val activeChild = layoutManager.findViewByPosition(activePosition)
        val width = activeChild?.width ?: 0
        val left = activeChild?.left ?: 0
        // progress is the fraction of the first visible item scrolled off to the left. Left -250
        // on width 500 gives 0.5, which the interpolator keeps at 0.5, so position 1 becomes 1.5.
        val progress = (left * -1).toFloat() / width
        val newProgress = activePosition + interpolator.getInterpolation(progress)
        drawHighlights(canvas, indicatorStartX, indicatorPosY, newProgress)
    }

    private fun drawIndicatorBackground(indicatorStartX: Float,
                                        indicatorPosY: Float,
                                        indicatorTotalWidth: Float,
                                        canvas: Canvas) {
        val startX = indicatorStartX.toInt()
        val posY = indicatorPosY.toInt()
        val pad = 3 * DP.toInt()

        roundedRectangle.setBounds(
            startX - indicatorItemLength.toInt() - pad,
            posY - indicatorItemLength.toInt() - pad,
            startX + indicatorTotalWidth.toInt() + pad,
            posY + indicatorItemLength.toInt() + pad
        )
        roundedRectangle.draw(canvas)
    }

    private fun drawInactiveIndicators(canvas: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        circlePaint.color = colorInactive
        val itemWidth = indicatorItemLength + indicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            canvas.drawCircle(start, indicatorPosY, indicatorItemLength / 2.0f, circlePaint)
            start += itemWidth
        }
    }

    private fun drawHighlights(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, progress: Float) {
        circlePaint.color = colorActive
        // Uses the same dot pitch as drawInactiveIndicators, so whole progress values land on a
        // dot. For the example, 481.5 + 1.5 × 21 = 513 is halfway between dots 1 and 2.
        c.drawCircle(indicatorStartX + indicatorItemLength * progress + indicatorItemPadding * progress,
                indicatorPosY, indicatorItemLength / 2.0f, circlePaint)
    }
}
