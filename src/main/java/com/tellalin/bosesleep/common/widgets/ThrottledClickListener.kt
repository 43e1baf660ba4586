package com.tellalin.bosesleep.common.widgets

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the last one passed on is at least [THROTTLE_MS] old, so a quick
 * double tap acts once.
 */
internal class ThrottledClickListener(private val listener: View.OnClickListener) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= THROTTLE_MS) {
            lastClickTime = now
            listener.onClick(view)
        }
    }

    companion object {
        const val THROTTLE_MS = 500L
    }
}
