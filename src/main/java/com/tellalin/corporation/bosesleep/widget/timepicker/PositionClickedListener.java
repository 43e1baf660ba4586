/*
 * Callback through which wheel rows report the adapter position that was tapped.
 */
package com.tellalin.corporation.bosesleep.widget.timepicker;

public interface PositionClickedListener {
    void onPositionClicked(int position);
}
