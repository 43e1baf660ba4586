/*
 * Base for the hour and minute wheels: it inflates a shared row layout, lets each subclass build
 * the holder and turn a position into a label, and passes every holder the click listener.
 */
package com.tellalin.corporation.bosesleep.widget.timepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.widget.ViewMapAdapter;

public abstract class TimePickerAdapter<T extends TimePickerViewHolder> extends ViewMapAdapter<T> {

    private PositionClickedListener listener;

    @Override
    public T onCreateMappableViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_time_picker, parent, false));
    }

    abstract T createViewHolder(View v);

    @Override
    public void onBindViewHolder(final TimePickerViewHolder holder, int position) {
        holder.bind(getValueForPosition(position), listener);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE rows make the wheel effectively endless; the subclasses in
        // TimePickerView repeat labels by taking the position modulo the hour or minute count.
        return Integer.MAX_VALUE;
    }

    abstract String getValueForPosition(int position);

    public void setPositionClickedListener(PositionClickedListener listener) {
        this.listener = listener;
    }
}
