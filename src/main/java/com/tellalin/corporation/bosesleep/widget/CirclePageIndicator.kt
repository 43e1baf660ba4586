/*
 * Fills a LinearLayout with one dot view per page and marks the selected page. layoutDots rebuilds
 * the dots and stores the count that setSelectedIndicator loops over.
 */
package com.tellalin.corporation.bosesleep.widget

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import com.tellalin.corporation.bosesleep.R

class CirclePageIndicator(private val context: Activity,
                          private val pageIndicatorContainer: LinearLayout) {

    private var viewPagerSize: Int = 0

    fun layoutDots (viewPagerSize: Int, selectedIndex: Int) {
        this.viewPagerSize = viewPagerSize
        pageIndicatorContainer.removeAllViews()

        if (viewPagerSize > 0) {
            for (i in 0 until viewPagerSize) {
                // The cast in setSelectedIndicator requires item_indicator_dot's root to be an
                // ImageView.
                pageIndicatorContainer.addView(
                    context.layoutInflater.inflate(R.layout.item_indicator_dot, pageIndicatorContainer, false)
                )
            }
        }
        setSelectedIndicator(selectedIndex)
    }

    fun setSelectedIndicator(selected: Int) {
        if (viewPagerSize > 0) {
            // For size 3 and selected 1, dot 1 gets the selected drawable and dots 0 and 2 the
            // unselected one. An index outside 0..2 leaves every dot unselected.
            for (i in 0 until viewPagerSize) {
                (pageIndicatorContainer.getChildAt(i) as ImageView).setBackgroundResource(
                        if (i == selected) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected)
            }
        }
    }

}
