/*
 * Draws a row of page dots into a given container, one dot per page, with one dot shown as
 * selected. layoutDots rebuilds the whole row for a new page count, and setSelectedIndicator then
 * moves the highlight. The dots array and viewPagerSize, which both methods share, must agree.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tellalin.corporation.bosesleep.R;

public class CircleIndicator {

    final Context context;
    final LinearLayout dotsContainer;
    int viewPagerSize;
    ImageView[] dots;
    /**
     * Largest width and height of each dot, read from a dimension resource in pixels.
     */
    final int indicatorMaxSize;

    final int marginEnd;

    public CircleIndicator(Context context, int viewPagerSize, LinearLayout dotsContainer) {
        this.viewPagerSize = viewPagerSize;
        this.dotsContainer = dotsContainer;
        this.context = context;
        indicatorMaxSize = (int) context.getResources().getDimension(R.dimen.plus_max_size);
        marginEnd = (int) context.getResources().getDimension(R.dimen.plus_margin_end);
    }

    public void layoutDots(int newViewPagerSize, int currentPage) {
        // One params object is shared by every dot, so all dots get the same size and end margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMarginEnd(marginEnd);

        // Destroy the old dots
        dotsContainer.removeAllViews();
        // The stored count changes even when the row stays empty.
        viewPagerSize = newViewPagerSize;

        // Don't create dots if there are no pages
        if (viewPagerSize == 0) {
            return;
        }

        // An out-of-range page falls back to the first page. With 3 pages and currentPage 5, three
        // dots are built and dot 0 is selected.
        if (currentPage >= viewPagerSize) {
            currentPage = 0;
        }

        dots = new ImageView[viewPagerSize];

        for (int i = 0; i < viewPagerSize; i++) {
            dots[i] = new ImageView(context);
            dots[i].setMaxWidth(indicatorMaxSize);
            dots[i].setMaxHeight(indicatorMaxSize);

            dots[i].setBackgroundResource(R.drawable.ic_dot_unselected);
            dots[i].setLayoutParams(params);
            dotsContainer.addView(dots[i]);
        }

        dots[currentPage].setBackgroundResource(R.drawable.ic_dot_selected);
    }

    /**
     * Needs layoutDots to have built the dots first, and position must run from 0 to one less than
     * the page count, or the call throws.
     */
    public void setSelectedIndicator(int position) {
        for (int i = 0; i < viewPagerSize; i++) {
            dots[i].setBackgroundResource(R.drawable.ic_dot_unselected);
        }
        dots[position].setBackgroundResource(R.drawable.ic_dot_selected);
    }

    public int getViewPagerSize() {
        return viewPagerSize;
    }
}
