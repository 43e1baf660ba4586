package com.tellalin.bosesleep.common.extensions

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives the view an outline with the top corners rounded by radius pixels; the bottom corners stay
 * square. The view shows it when clipToOutline is set.
 */
fun View.roundTopCorners(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rectangle reaches radius below the view, so only its top corners are rounded.
            outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
        }
    }
}
