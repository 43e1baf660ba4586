/*
 * Holds one hour or minute row: bind sets the label and a click handler that reports the row's
 * adapter position, and the distance callback fades the text from a faded color to the full
 * hour/minute color near the center. LeftAligned changes only the text gravity, and TimePickerView
 * uses it for the minute wheel.
 */
package com.tellalin.corporation.bosesleep.widget.timepicker;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.widget.DistanceViewHolder;

public class TimePickerViewHolder extends RecyclerView.ViewHolder implements DistanceViewHolder {

    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    final TextView textView;

    private final Integer endColor;
    private final Integer startColor;

    public TimePickerViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text);

        final Context context = itemView.getContext();
        endColor = ContextCompat.getColor(context, R.color.time_picker_hour_minute_text);
        startColor = ContextCompat.getColor(context, R.color.time_picker_faded);
    }

    @Override
    public void onDistanceFromMiddleChanged(float percentFromMiddle) {
        // The fade band is narrower than the AM/PM wheel's: full color at 0, halfway at
        // |percentFromMiddle| = 0.1, since (0.9 - 0.8) * 5 = 0.5, and startColor from 0.2 outward.
        float colorFraction = 1f - Math.abs(percentFromMiddle);
        colorFraction = colorFraction - .8f;
        colorFraction = colorFraction * 5f;
        colorFraction = Math.max(colorFraction, 0f);
        Integer color = (Integer) argbEvaluator.evaluate(colorFraction, startColor, endColor);
        textView.setTextColor(color);
    }

    public void bind(String displayValue, final PositionClickedListener positionClickedListener) {
        textView.setText(displayValue);
        textView.setOnClickListener(v -> positionClickedListener.onPositionClicked(getAdapterPosition()));
    }

    static class LeftAligned extends TimePickerViewHolder {
        LeftAligned(View itemView) {
            super(itemView);
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
    }
}
