/*
 * Slides a scaled-up background sideways as ViewPager2 pages move, giving a parallax effect. The
 * init block scales the background and stores its overflow width in delta. moveBackground then
 * maps a page index and swipe offset to a translationX between +delta/2 and -delta/2.
 */
package com.tellalin.corporation.bosesleep.widget

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class ParallaxPageTransformer(
    private val viewIdWithTag: Int,
    private val backgroundView: View,
    private val totalPages: Int,
    minScale: Float = MIN_SCALE,
    currentPageIndex: Int = 0
) : ViewPager2.PageTransformer {
    private val delta: Float

    /**
     * Only pages left of centre (position < 0) whose viewIdWithTag view carries an Int tag move
     * the background.
     */
    override fun transformPage(page: View, position: Float) {
        (page.findViewById<View>(viewIdWithTag)?.tag as? Int)
            ?.takeIf { position < 0 }
            ?.let { moveBackground(it, position) }
    }

    private fun moveBackground(currentPageIndex: Int, position: Float = 0f) {
        // With delta 100 and 3 pages, index 0 gives 50 and index 2 gives -50; page 0 at position
        // -0.3 gives 35. totalPages must exceed 1.
        backgroundView.translationX = delta / 2 - delta * (currentPageIndex - position) / (totalPages - 1)
    }

    init {
        // Measure against the parent's size when the parent is a View
        val viewGroupHeight = (backgroundView.parent as? View)?.height ?: backgroundView.height
        val viewGroupWidth = (backgroundView.parent as? View)?.width ?: backgroundView.width
        val heightScale = viewGroupHeight / backgroundView.height.toFloat()
        val widthScale = viewGroupWidth / backgroundView.width.toFloat()
        val scale = widthScale * heightScale
        // With a parent the same size, heightScale is 1, so the scale rises to 1.25.
        val minScaleAdjustment = if (heightScale < minScale) minScale / heightScale else 1f

        delta = backgroundView.apply {
            scaleX = scale * minScaleAdjustment
            scaleY = scale * minScaleAdjustment
        }.let {
            (it.width * scale * minScaleAdjustment) - viewGroupWidth.toFloat()
        }
        moveBackground(currentPageIndex)
    }

    companion object {
        private const val MIN_SCALE = 1.25f
    }

}
