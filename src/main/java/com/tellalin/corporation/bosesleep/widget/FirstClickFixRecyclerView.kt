package com.tellalin.corporation.bosesleep.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

// Stops a scroll as soon as it starts settling, so the list does not keep moving after a tap
class FirstClickFixRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Settling is the phase after the finger lifts; stopping here ends a fling at once, so
        // movement never continues past the drag.
        if (state == SCROLL_STATE_SETTLING) {
            stopScroll()
        }
    }
}
