/*
 * Callback for a view holder that is told its distance from the middle, as a float.
 */
package com.tellalin.corporation.bosesleep.widget;

public interface DistanceViewHolder {
    void onDistanceFromMiddleChanged(float distanceFromMiddle);
}
