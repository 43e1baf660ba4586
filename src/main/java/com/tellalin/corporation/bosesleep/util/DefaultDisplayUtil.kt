/*
 * Converts between dp and pixels and reports the screen size in pixels. All values come from the
 * DisplayMetrics reference taken at construction, except resource dimensions, which go through the
 * context's resources.
 */
package com.tellalin.corporation.bosesleep.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import android.util.TypedValue
import kotlin.math.roundToInt

class DefaultDisplayUtil(private val context: Context) : DisplayUtil {

    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    override fun getScreenPixelSize(): Size = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)

    /**
     * Multiplies by density and rounds; at density 2.625, 10 dp gives 26 px (26.25 rounded).
     */
    override fun getPixelFromDp(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).roundToInt()

    /**
     * Takes a dimension resource id. getDimensionPixelSize rounds the size, and any nonzero size
     * comes out as at least 1 px.
     */
    override fun getPixelFromRes(dp: Int): Int = context.resources.getDimensionPixelSize(dp)

    /**
     * The reverse of getPixelFromDp: 26 px at density 2.625 gives 10 dp (9.90 rounded).
     */
    override fun getDpFromPixel(pixel: Int): Int = (pixel / displayMetrics.density).roundToInt()

}
