/*
 * Row of day buttons that the user toggles to choose a set of days. Each button's TextView is
 * mapped to its Day, and daySet holds the selection. A click toggles one day and then restyles
 * every button. buildViews sorts each day into unselected, alone, or the start, middle or end of a
 * run of selected days next to each other, and each sort has its own background and text color.
 * The selection is copied both when it is set and when it is read, so callers never share it.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.database.Day;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;

public class DayPickerView extends ConstraintLayout implements View.OnClickListener {
    private static final String DAY_FONT_PATH = "fonts/GothamSSm-Bold.otf";
    /**
     * Lookup from a clicked view back to its Day, filled once in init.
     */
    private final HashMap<View, Day> dayViewMap = new HashMap<>();
    /**
     * Starts empty; setSelectedDays replaces it with a copy.
     */
    private EnumSet<Day> daySet = EnumSet.noneOf(Day.class);

    public DayPickerView(Context context) {
        super(context);
        init();
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Does not call render, so the buttons keep their layout styling until the first click or
     * setSelectedDays.
     */
    private void init() {
        inflate(getContext(), R.layout.view_day_picker, this);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), DAY_FONT_PATH);
        for(Day day : Day.values()) {
            // Each Day gives the ID of its own button in view_day_picker.
            TextView dayView = (TextView)findViewById(day.getButtonId());
            dayView.setTypeface(typeface);
            dayView.setOnClickListener(this);
            dayViewMap.put(dayView, day);
        }
    }

    @Override
    public void onClick(View v) {
        final Day day = dayViewMap.get(v);
        if(daySet.contains(day)) {
            daySet.remove(day);
        } else {
            daySet.add(day);
        }
        // The whole row is redrawn because toggling one day can change its neighbours. Selecting a
        // day whose previous and next days are already selected turns them from SELECTED_ALONE
        // into START_GROUP and END_GROUP, and the new day becomes MID_GROUP.
        render();
    }

    private void render() {
        EnumMap<Day, DayViewType> views = DayViewType.buildViews(daySet);
        for (EnumMap.Entry<Day, DayViewType> entry : views.entrySet()) {
            updateView(entry.getKey().getButtonId(), entry.getValue());
        }
    }

    public void setSelectedDays(EnumSet<Day> daySet) {
        // Uses the EnumSet overload of copyOf, which also works on an empty set; later changes the
        // caller makes to its set do not reach this view.
        this.daySet = EnumSet.copyOf(daySet);
        render();
    }

    public EnumSet<Day> getSelectedDays() {
        // Hands out a copy so callers cannot change the selection without a render.
        return EnumSet.copyOf(daySet);
    }

    private void updateView(int dayViewId, DayViewType dayViewType) {
        final TextView dayView = ((TextView) findViewById(dayViewId));
        dayView.setTextColor(ContextCompat.getColor(getContext(), dayViewType.getTextColorId()));

        final int backgroundId = dayViewType.getBackgroundId();
        // A background ID of 0 marks UNSELECTED, so the background is cleared instead of a
        // resource being loaded.
        if(backgroundId == 0) {
            dayView.setBackground(null);
        } else {
            dayView.setBackgroundResource(backgroundId);
        }
    }

    enum DayViewType {
        UNSELECTED(0, R.color.day_picker_faded),
        SELECTED_ALONE(R.drawable.background_alarm_selected_alone, R.color.day_picker_unfaded),
        START_GROUP(R.drawable.background_alarm_start_group, R.color.day_picker_unfaded),
        MID_GROUP(R.drawable.background_alarm_mid_group, R.color.day_picker_unfaded),
        END_GROUP(R.drawable.background_alarm_end_group, R.color.day_picker_unfaded);

        private final int backgroundId;
        private final int textColorId;

        /**
         * Works only from whether each day's previous and next days are in the set. A null
         * neighbour counts as unselected, so runs wrap around only if getPreviousDay and
         * getNextDay wrap.
         */
        static EnumMap<Day, DayViewType> buildViews(EnumSet<Day> daySet) {
            final EnumMap<Day, DayViewType> viewTypeMap = new EnumMap<>(Day.class);

            for(Day day : Day.values()) {
                final DayViewType dayViewType;
                if(daySet.contains(day)) {
                    final Day previousDay = day.getPreviousDay();
                    final Day nextDay = day.getNextDay();

                    // No previous and no next gives SELECTED_ALONE. Next only gives START_GROUP.
                    // Previous only gives END_GROUP. Both give MID_GROUP.
                    if(previousDay == null || !daySet.contains(previousDay)) {
                        if(nextDay == null || !daySet.contains(nextDay)) {
                            dayViewType = SELECTED_ALONE;
                        } else {
                            dayViewType = START_GROUP;
                        }
                    } else {
                        if(nextDay == null || !daySet.contains(nextDay)) {
                            dayViewType = END_GROUP;
                        } else {
                            dayViewType = MID_GROUP;
                        }
                    }
                } else {
                    dayViewType = UNSELECTED;
                }
                viewTypeMap.put(day, dayViewType);
            }

            return viewTypeMap;
        }

        DayViewType(int backgroundId, int textColorId) {
            this.backgroundId = backgroundId;
            this.textColorId = textColorId;
        }

        public int getBackgroundId() {
            return backgroundId;
        }

        public int getTextColorId() {
            return textColorId;
        }
    }
}
