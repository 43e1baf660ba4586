/*
 * Holds one AM/PM wheel row: each AmPmCell constant decides what the row shows, and the two buffer
 * constants hide the container. The scroll-distance callback fades the label between a faded and a
 * full text color. Colors and the typeface are resolved once in the constructor from the row's
 * context, and bind installs a click handler that reports the row's adapter position to the
 * listener.
 */
package com.tellalin.corporation.bosesleep.widget.timepicker;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.widget.DistanceViewHolder;

import java.util.Locale;

public class AmPmViewHolder extends RecyclerView.ViewHolder implements DistanceViewHolder {

    private static final String FONT_PATH = "fonts/GothamSSm-Bold.otf";

    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    private final TextView textView;
    private final FrameLayout container;

    /**
     * endColor is used at the exact middle and startColor once |percentFromMiddle| reaches 0.5.
     */
    private final int endColor;
    private final int startColor;

    public AmPmViewHolder(View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(R.id.text);
        this.container = itemView.findViewById(R.id.am_pm_container);

        final Context context = textView.getContext();
        endColor = ContextCompat.getColor(context, R.color.time_picker_text);
        startColor = ContextCompat.getColor(context, R.color.time_picker_faded);

        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), FONT_PATH));
    }

    @Override
    public void onDistanceFromMiddleChanged(float percentFromMiddle) {
        // Maps distance linearly so the centered row (0) gets endColor and 0.5 or more gets
        // startColor; e.g. 0.25 gives (1 - 0.25 - 0.5) * 2 = 0.5, halfway between the two.
        float colorFraction = Math.abs(percentFromMiddle);
        colorFraction = 1f - colorFraction;
        colorFraction -= .5f;
        colorFraction = colorFraction * 2f;
        colorFraction = Math.max(colorFraction, 0f);
        int color = (int) colorEvaluator.evaluate(colorFraction, startColor, endColor);
        textView.setTextColor(color);
    }

    public void bind(AmPmCell amPmCell, PositionClickedListener positionClickedListener) {
        amPmCell.bindView(this);
        // The position is read at click time, not bind time, so a recycled holder reports the row
        // it currently shows.
        textView.setOnClickListener(v -> positionClickedListener.onPositionClicked(getAdapterPosition()));
    }

    /**
     * Ordinals double as adapter positions, and TimePickerView compares against PM.ordinal(), so
     * reordering the constants changes which row reads as PM.
     */
    public enum AmPmCell {

        TOP_BUFFER {
            @Override
            void bindView(AmPmViewHolder viewHolder) {
                // INVISIBLE rather than GONE keeps the buffer row's space in the list.
                viewHolder.container.setVisibility(View.INVISIBLE);
            }
        },
        AM {
            @Override
            void bindView(AmPmViewHolder viewHolder) {
                final String text = viewHolder.textView.getResources()
                        .getString(R.string.am)
                        .toLowerCase(Locale.getDefault());

                // Both views are made visible again because a holder recycled from a buffer row
                // arrives with its container hidden.
                viewHolder.container.setVisibility(View.VISIBLE);
                viewHolder.textView.setVisibility(View.VISIBLE);
                viewHolder.textView.setText(text);
            }
        },
        PM {
            @Override
            void bindView(AmPmViewHolder viewHolder) {
                final String text = viewHolder.textView.getResources()
                        .getString(R.string.pm)
                        .toLowerCase(Locale.getDefault());

                viewHolder.container.setVisibility(View.VISIBLE);
                viewHolder.textView.setVisibility(View.VISIBLE);
                viewHolder.textView.setText(text);
            }
        },
        BOTTOM_BUFFER {
            @Override
            void bindView(AmPmViewHolder viewHolder) {
                viewHolder.container.setVisibility(View.INVISIBLE);
            }
        };

        abstract void bindView(AmPmViewHolder viewHolder);
    }
}
