/*
 * ViewPager whose user swipes can be switched off, leaving page changes to explicit calls that
 * move one page forward, one page back, or to a given index.
 */
package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;

import javax.inject.Inject;

public class SwipeFlowViewPager extends ViewPager {

    @Inject
    AnalyticsManager analyticsManager;

    private boolean swipingEnabled = true;

    public SwipeFlowViewPager(final Context context) {
        super(context);
    }

    public SwipeFlowViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipingEnabled(final boolean enabled) {
        swipingEnabled = enabled;
    }

    /**
     * When swiping is disabled, touches are neither intercepted from children nor consumed, so
     * drags cannot change the page while child buttons still receive their taps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipingEnabled && super.onTouchEvent(ev);
    }

    /**
     * ViewPager clamps an out-of-range index, so calling this on the last page leaves it there.
     */
    public void goToNextPage() {
        setCurrentItem(getCurrentItem() + 1);
    }

    public void goToPreviousPage() {
        setCurrentItem(getCurrentItem() - 1);
    }

    public void goToPage(int page) {
        setCurrentItem(page);
    }
}
