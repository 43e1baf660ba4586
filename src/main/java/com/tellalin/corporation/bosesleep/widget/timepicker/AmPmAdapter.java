/*
 * Supplies the fixed AM/PM wheel: one row per AmPmViewHolder.AmPmCell constant, each row bound by
 * its cell and given the shared click listener, which receives the tapped adapter position.
 */
package com.tellalin.corporation.bosesleep.widget.timepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.widget.ViewMapAdapter;

public class AmPmAdapter extends ViewMapAdapter<AmPmViewHolder> {

    private PositionClickedListener positionClickedListener;

    @Override
    public AmPmViewHolder onCreateMappableViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_am_pm, parent, false);
        return new AmPmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AmPmViewHolder holder, int position) {
        // Position maps straight to the enum ordinal, so adapter positions and AmPmCell ordinals
        // stay interchangeable; a listener set later reaches only rows bound after that.
        holder.bind(AmPmViewHolder.AmPmCell.values()[position], positionClickedListener);
    }

    @Override
    public int getItemCount() {
        return AmPmViewHolder.AmPmCell.values().length;
    }

    public void setPositionClickedListener(PositionClickedListener listener) {
        positionClickedListener = listener;
    }
}
