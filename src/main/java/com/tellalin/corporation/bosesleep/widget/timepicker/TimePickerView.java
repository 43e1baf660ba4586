/*
 * Builds a time picker from three RecyclerView wheels: hours and minutes are effectively endless
 * lists whose labels repeat by modulo, and an optional AM/PM wheel has four fixed rows. Each wheel
 * gets a snap helper, a distance listener that fades rows away from the center, and a
 * tap-to-scroll listener, and a SnapStopListener records the centered position when scrolling
 * stops. getTime combines the recorded hour and minute positions with isPm through the current
 * Mode, which also decides the hour labels and whether the AM/PM wheel and its layout constraints
 * apply. setTime scrolls all three wheels and writes the same fields directly.
 */
package com.tellalin.corporation.bosesleep.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.widget.CenterLayoutManager;
import com.tellalin.corporation.bosesleep.widget.DistanceScrollListener;

import java.util.Locale;

import org.threeten.bp.LocalTime;

import timber.log.Timber;

/**
 * Hour, minute and optional AM/PM wheels. The time that is read back comes from the last snapped
 * positions or from what setTime last requested, whichever came later.
 */
public class TimePickerView extends ConstraintLayout {

    private static final int HOURS_24 = 24;
    private static final int HOURS_12 = 12;
    private static final int MINUTES = 60;
    /**
     * Both start positions lie near the middle of the Integer.MAX_VALUE rows, leaving roughly a
     * billion rows to scroll in either direction.
     */
    private static final int START_POSITION_MINS = 1073741818;
    private static final int START_POSITION_HOURS = 1073741806;
    private RecyclerView hourRecycler;
    private RecyclerView minuteRecycler;
    private ImageView amPmBackground;
    private RecyclerView amPmRecycler;

    /**
     * True when the AM/PM wheel last settled on the PM row or setTime got an hour of 12 or more;
     * only Mode.STANDARD reads it when converting hours.
     */
    private boolean isPm;
    /**
     * Updated when a scroll comes to rest on a snapped row and also set directly by setTime.
     */
    private int lastHourPosition;
    /**
     * Raw adapter position, possibly above a billion; getMinutes reduces it modulo 60.
     */
    private int lastMinutePosition;
    /**
     * Defaults to STANDARD, but init does not apply its visibility or constraints; those change
     * only when setMode is called.
     */
    private Mode mode = Mode.STANDARD;

    private final TimePickerAdapter<TimePickerViewHolder> hourAdapter =
            new TimePickerAdapter<TimePickerViewHolder>() {
                @Override
                TimePickerViewHolder createViewHolder(View v) {
                    return new TimePickerViewHolder(v);
                }

                @Override
                protected String getValueForPosition(int position) {
                    // Reads mode at bind time, so setMode followed by notifyDataSetChanged
                    // relabels the hour rows.
                    return mode.getDisplayValueForPosition(position);
                }
            };
    private final TimePickerAdapter<TimePickerViewHolder.LeftAligned> minuteAdapter =
            new TimePickerAdapter<TimePickerViewHolder.LeftAligned>() {
                @Override
                TimePickerViewHolder.LeftAligned createViewHolder(View v) {
                    return new TimePickerViewHolder.LeftAligned(v);
                }

                @Override
                String getValueForPosition(int position) {
                    // Minutes are zero-padded, e.g. position 1073741825 gives 1073741825 % 60 = 5,
                    // shown as "05".
                    return String.format(Locale.getDefault(), "%02d", position % MINUTES);
                }
            };
    private final AmPmAdapter amPmAdapter = new AmPmAdapter();

    public TimePickerView(Context context) {
        super(context);
        init();
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        inflate(getContext(), R.layout.view_time_picker, this);

        hourRecycler = findViewById(R.id.hour_recycler);
        minuteRecycler = findViewById(R.id.minute_recycler);
        amPmRecycler = findViewById(R.id.am_pm_recycler);
        amPmRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        amPmBackground = findViewById(R.id.am_pm_background);

        // Each wheel gets its own layout manager and snap helper, and that same layout manager is
        // passed to the wheel's distance and snap-stop listeners, so both measure against the
        // layout the wheel uses.
        CenterLayoutManager hourLayout = new CenterLayoutManager(getContext());
        SnapHelper hourSnapHelper = new LinearSnapHelper();
        CenterLayoutManager minuteLayout = new CenterLayoutManager(getContext());
        SnapHelper minuteSnapHelper = new LinearSnapHelper();
        CenterLayoutManager amPmLayout = new CenterLayoutManager(getContext());
        SnapHelper amPmSnapHelper = new LinearSnapHelper();

        hourRecycler.addOnScrollListener(new DistanceScrollListener<>(hourAdapter, hourLayout));
        minuteRecycler.addOnScrollListener(new DistanceScrollListener<>(minuteAdapter, minuteLayout));
        amPmRecycler.addOnScrollListener(new DistanceScrollListener<>(amPmAdapter, amPmLayout));

        hourRecycler.setLayoutManager(hourLayout);
        minuteRecycler.setLayoutManager(minuteLayout);
        amPmRecycler.setLayoutManager(amPmLayout);

        // A tap smooth-scrolls toward the tapped row; the new value is recorded only once the
        // scroll goes idle and the SnapStopListener fires.
        hourAdapter.setPositionClickedListener(position -> hourRecycler.smoothScrollToPosition(position));
        minuteAdapter.setPositionClickedListener(position -> minuteRecycler.smoothScrollToPosition(position));
        amPmAdapter.setPositionClickedListener(position -> amPmRecycler.smoothScrollToPosition(position));

        hourRecycler.setAdapter(hourAdapter);
        minuteRecycler.setAdapter(minuteAdapter);
        amPmRecycler.setAdapter(amPmAdapter);

        // Only hours and minutes get a start position here; the AM/PM wheel stays at position 0.
        hourRecycler.scrollToPosition(START_POSITION_HOURS);
        minuteRecycler.scrollToPosition(START_POSITION_MINS);

        hourRecycler.addOnScrollListener(new SnapStopListener(hourSnapHelper, hourLayout) {
            @Override
            void onCenterChanged(int adapterPosition) {
                lastHourPosition = adapterPosition;
            }
        });
        minuteRecycler.addOnScrollListener(new SnapStopListener(minuteSnapHelper, minuteLayout) {
            @Override
            void onCenterChanged(int adapterPosition) {
                lastMinutePosition = adapterPosition;
            }
        });
        amPmRecycler.addOnScrollListener(new SnapStopListener(amPmSnapHelper, amPmLayout) {
            @Override
            void onCenterChanged(int adapterPosition) {
                // Any settled row other than PM, including a buffer row, counts as AM.
                isPm = adapterPosition == AmPmViewHolder.AmPmCell.PM.ordinal();
            }
        });

        // Snap helpers are attached in a posted runnable, so attachment happens after init
        // returns, when the view's queued message runs.
        post(() -> {
            hourSnapHelper.attachToRecyclerView(hourRecycler);
            minuteSnapHelper.attachToRecyclerView(minuteRecycler);
            amPmSnapHelper.attachToRecyclerView(amPmRecycler);
        });
    }

    /**
     * Switching mode relabels the hour wheel but leaves lastHourPosition and isPm as they are, so
     * getHours recomputes from the same position under the new hour count.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        hourAdapter.notifyDataSetChanged();

        amPmRecycler.setVisibility(mode.shouldShowAmPmPicker() ? VISIBLE : GONE);
        amPmBackground.setVisibility(mode.shouldShowAmPmPicker() ? VISIBLE : GONE);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        // With AM/PM shown, hour, colon and minute are chained from the parent's left edge to its
        // right edge; without it the colon is centered on the parent and the outer edge
        // constraints of hour and minute are cleared.
        if (mode.shouldShowAmPmPicker()) {
            constraintSet.connect(R.id.hour_recycler, ConstraintSet.LEFT, getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(R.id.colon_text, ConstraintSet.LEFT, R.id.hour_recycler, ConstraintSet.RIGHT, 0);
            constraintSet.connect(R.id.colon_text, ConstraintSet.RIGHT, R.id.minute_recycler, ConstraintSet.LEFT, 0);
            constraintSet.connect(R.id.minute_recycler, ConstraintSet.RIGHT, getId(), ConstraintSet.RIGHT, 0);
        } else {
            constraintSet.clear(R.id.hour_recycler, ConstraintSet.LEFT);
            constraintSet.connect(R.id.colon_text, ConstraintSet.LEFT, getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(R.id.colon_text, ConstraintSet.RIGHT, getId(), ConstraintSet.RIGHT, 0);
            constraintSet.clear(R.id.minute_recycler, ConstraintSet.RIGHT);
        }
        constraintSet.applyTo(this);
    }

    public void setTime(LocalTime time) {
        int hour = time.getHour();
        int minute = time.getMinute();

        hourRecycler.scrollToPosition(START_POSITION_HOURS + hour);
        minuteRecycler.scrollToPosition(START_POSITION_MINS + minute);
        // Values are read by modulo, so the raw hour and minute give the same result as the
        // snapped positions would.
        lastHourPosition = hour;
        lastMinutePosition = minute;

        // isPm is set here so getHours is right before the AM/PM wheel snaps; e.g. 13:05 sets isPm
        // true, and STANDARD later turns position 13 into 13 % 12 + 12 = 13.
        if (hour >= HOURS_12) {
            isPm = true;
            Timber.d("set to pm %d", AmPmViewHolder.AmPmCell.PM.ordinal());
            amPmRecycler.scrollToPosition(AmPmViewHolder.AmPmCell.PM.ordinal());
        } else {
            isPm = false;
            Timber.d("set to am %d", AmPmViewHolder.AmPmCell.AM.ordinal());
            amPmRecycler.scrollToPosition(0);
        }
        // Forces the AM/PM rows to rebind.
        amPmAdapter.notifyDataSetChanged();
    }

    public int getHours() {
        // Uses the last snapped hour position, or the hour from the latest setTime.
        return mode.getHoursForPosition(lastHourPosition, isPm);
    }

    /**
     * Positions are never negative, so the result stays within 0 to 59.
     */
    public int getMinutes() {
        return lastMinutePosition % MINUTES;
    }

    public LocalTime getTime() {
        // LocalTime.of checks its ranges; both getters stay in range through their modulo steps,
        // with STANDARD adding 12 and then reducing modulo 24.
        return LocalTime.of(getHours(), getMinutes());
    }

    /** 12/24 Hour mode. */
    public enum Mode {
        /**
         * Twelve rows per cycle: position 0 gives 0 for AM and 12 for PM, and position 11 with PM
         * gives 23.
         */
        STANDARD(HOURS_12, true) {
            @Override
            public int getHoursForPosition(int position, boolean isPm) {
                int hours = super.getHoursForPosition(position, isPm);
                if (isPm) {
                    hours += HOURS_12;
                    hours = hours % HOURS_24;
                }
                return hours;
            }

            @Override
            public String getDisplayValueForPosition(int position) {
                // Shifts labels so position 0 reads "12" and positions 1 to 11 read "1" to "11":
                // for 0, (0 + 11) % 12 + 1 = 12; for 5, (5 + 11) % 12 + 1 = 5.
                final int rollover = hoursCount - 1;
                int displayHour = position % hoursCount;
                displayHour += rollover;
                displayHour = displayHour % hoursCount;
                displayHour += 1;
                return String.format(Locale.getDefault(), "%d", displayHour);
            }
        },
        MILITARY(HOURS_24, false) {
            @Override
            public String getDisplayValueForPosition(int position) {
                // MILITARY keeps the base hour conversion, which ignores isPm, and shows two
                // digits, e.g. position 25 shows "01".
                return String.format(Locale.getDefault(), "%02d", position % hoursCount);
            }
        };

        /**
         * Number of hour rows per label cycle, which is also the modulus used by
         * getHoursForPosition.
         */
        protected final int hoursCount;
        private final boolean showAmPmPicker;

        Mode(int hoursCount, boolean showAmPmPicker) {
            this.hoursCount = hoursCount;
            this.showAmPmPicker = showAmPmPicker;
        }

        public int getHoursForPosition(int position, boolean isPm) {
            return position % hoursCount;
        }

        public abstract String getDisplayValueForPosition(int position);

        public boolean shouldShowAmPmPicker() {
            return showAmPmPicker;
        }
    }

    /**
     * Calls onCenterChanged with the position of the view the snap helper would center, but only
     * when scrolling goes idle; if no such view is found, nothing is recorded.
     */
    private abstract static class SnapStopListener extends RecyclerView.OnScrollListener {

        private final RecyclerView.LayoutManager layoutManager;
        private final SnapHelper snapHelper;

        private SnapStopListener(SnapHelper snapHelper, RecyclerView.LayoutManager layoutManager) {
            this.snapHelper = snapHelper;
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View centeredView = snapHelper.findSnapView(layoutManager);
                if (centeredView != null) {
                    int position = layoutManager.getPosition(centeredView);
                    onCenterChanged(position);
                }
            }
        }

        abstract void onCenterChanged(int adapterPosition);
    }
}
