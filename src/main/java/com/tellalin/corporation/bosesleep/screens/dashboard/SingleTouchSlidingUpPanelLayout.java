/*
 * Sliding-up panel layout that drops two kinds of touch events before they reach the panel or its
 * children. It drops events from any pointer after the first, and it drops new touch-downs while
 * the panel is mid-drag.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Overrides SlidingUpPanelLayout so it doesn't pass multi-touch events down to children
 */
public class SingleTouchSlidingUpPanelLayout extends SlidingUpPanelLayout {
    public SingleTouchSlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SingleTouchSlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleTouchSlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Swallow multi-touch events, and new touches while the panel is dragging
        if (isMultitouchEvent(ev)
                || (getPanelState() == PanelState.DRAGGING && ev.getAction() == MotionEvent.ACTION_DOWN)) {
            // Returning true marks the event as handled, so neither the panel nor any child sees
            // it.
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    private boolean isMultitouchEvent(MotionEvent e) {
        // The first finger has index 0. A second finger's ACTION_POINTER_DOWN has index 1 and
        // counts as multi-touch. ACTION_MOVE reports index 0, so moves still pass through.
        return e.getActionIndex() > 0;
    }
}
