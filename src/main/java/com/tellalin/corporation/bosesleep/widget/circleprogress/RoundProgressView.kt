/*
 * Draws a circular progress ring: a full circle in the secondary colour with an arc in the main
 * colour on top, sweeping clockwise from startPoint. Both paths are first built in onSizeChanged,
 * once width and height are known. After that, setting progress or startPoint rebuilds only the
 * main path and invalidates the view. The track circle changes only when the size changes.
 */
package com.tellalin.corporation.bosesleep.widget.circleprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.tellalin.corporation.bosesleep.R

class RoundProgressView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private val mainPath = Path()
    private val secondaryPath = Path()
    private val mainPaint: Paint
    private val secondaryPaint: Paint

    /**
     * Half the stroke width, used to inset the paths so the thick stroke stays inside the view
     * bounds instead of being clipped at the edges.
     */
    private val offset: Float

    /**
     * Fraction of a full turn, where 1 means complete. For example 0.25 gives a 90 degree sweep.
     */
    var progress = 0f
        set(value) {
            field = value
            redraw()
        }

    /**
     * Start angle in degrees, measured clockwise from the 3 o'clock position. The default of 270
     * starts the arc at the top.
     */
    var startPoint = 270f
        set(value) {
            field = value
            redraw()
        }

    init {
        mainPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mainPaint.strokeWidth = resources.getDimensionPixelSize(R.dimen.round_progress_line_thickness).toFloat()
        mainPaint.style = Paint.Style.STROKE
        mainPaint.strokeCap = Paint.Cap.ROUND

        secondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        secondaryPaint.strokeWidth = resources.getDimensionPixelSize(R.dimen.round_progress_line_thickness).toFloat()
        secondaryPaint.style = Paint.Style.STROKE
        secondaryPaint.strokeCap = Paint.Cap.ROUND

        offset = mainPaint.strokeWidth / 2

        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)

        setColors(R.color.tumble_progress_inner, R.color.tumble_progress_outer)
    }

    fun setColors(@ColorRes primaryColor: Int, @ColorRes secondaryColor: Int) {
        mainPaint.color = resources.getColor(primaryColor, context.theme)
        secondaryPaint.color = resources.getColor(secondaryColor, context.theme)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        prepareSecondaryPath()
        prepareMainPath()
    }

    /**
     * The track is drawn first so the progress arc paints over it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(secondaryPath, secondaryPaint)
        canvas.drawPath(mainPath, mainPaint)
    }

    private fun redraw() {
        prepareMainPath()
        invalidate()
    }

    private fun prepareMainPath() {
        mainPath.reset()
        // At progress 1 or above, a closed oval is added instead of an arc, so the ring shows full
        // rather than a sweep of 360 degrees or more.
        if (progress < 1f) {
            mainPath.addArc(
                offset,
                offset,
                width - offset,
                height - offset,
                startPoint,
                progress * 360
            )
        } else {
            mainPath.addOval(offset, offset, width - offset, height - offset, Path.Direction.CW)
        }
    }

    private fun prepareSecondaryPath() {
        secondaryPath.reset()
        secondaryPath.addOval(offset, offset, width - offset, height - offset, Path.Direction.CW)
    }

}
