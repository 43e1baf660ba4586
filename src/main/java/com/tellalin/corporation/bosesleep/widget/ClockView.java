/*
 * Compound view that shows a time as hour, separator and minute, with an AM/PM label that appears
 * only in 12-hour mode. init inflates the layout, then reads the two text sizes and the color from
 * styled attributes, with defaults of 14sp and opaque white. The attributes give sizes in pixels,
 * but TextView.setTextSize takes sp, so the size setters convert pixels back to sp. setTime picks
 * 12- or 24-hour formatting and updates both text views.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.StringUtils;

public class ClockView extends LinearLayout {

    private static final float DEFAULT_TEXT_SIZE = 14;
    private static final int DEFAULT_UNSELECTED_TEXT_COLOR = 0xFFFFFFFF;
    private TextView alarmTime;
    private TextView alarm_ampm;
    private int mTextColor = DEFAULT_UNSELECTED_TEXT_COLOR;
    /**
     * Kept so the separator string and the AM/PM array can be looked up later, in setTime and
     * getTimeString.
     */
    private Context context;

    public ClockView(final Context context) {
        super(context);
        init(context, null);
    }

    public ClockView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ClockView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ClockView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        this.context = context;
        inflate(getContext(), R.layout.clock_view, this);
        alarm_ampm = (TextView) findViewById(R.id.alarm_am_pm);
        alarmTime = (TextView) findViewById(R.id.alarm_time);

        // Indices are positions in the ClockView styleable array: 2 is read as the time size, 0 as
        // the AM/PM size and 1 as the text color.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, com.tellalin.corporation.hypno.R.styleable.ClockView, 0, 0);
        // The default is 14sp in pixels; at scaledDensity 2 that is 28px, which
        // setAlarmTimeTextSize turns back into 14sp.
        float timeTextSizePx = typedArray.getDimension(2, spToPx(DEFAULT_TEXT_SIZE));
        float ampmTextSizePx = typedArray.getDimension(0, spToPx(DEFAULT_TEXT_SIZE));
        mTextColor = typedArray.getColor(1, mTextColor);
        setAlarmTimeTextSize(timeTextSizePx);
        setAmPmTextSize(ampmTextSizePx);
        setTextColor(mTextColor);
        // The TypedArray is recycled only after every value has been read from it; it must not be
        // used after this.
        typedArray.recycle();
    }

    public void setAlarmTimeTextSize(final float pixels) {
        // setTextSize(float) treats its argument as sp, so the pixels are divided by scaledDensity
        // first.
        this.alarmTime.setTextSize(pxToSp(pixels));
    }

    public void setAmPmTextSize(final float pixels) {
        this.alarm_ampm.setTextSize(pxToSp(pixels));
    }

    public void setTextColor(final int color) {
        this.alarmTime.setTextColor(color);
        this.alarm_ampm.setTextColor(color);
    }

    public void setTime(final int hourValue, final int minuteValue, final boolean castAlarmIs24Hour) {
        if(castAlarmIs24Hour) {
            // GONE hides the label and also frees its space in the row.
            alarm_ampm.setVisibility(View.GONE);
        } else {
            // The label is picked from the raw 0 to 23 hour, before getTimeString converts it to
            // 12-hour form.
            alarm_ampm.setText(getAmPmString(hourValue, context));
            alarm_ampm.setVisibility(View.VISIBLE);
        }
        alarmTime.setText(getTimeString(hourValue, minuteValue, castAlarmIs24Hour));
    }

    private String getTimeString(final int hourValue, final int minuteValue, final boolean castAlarmIs24Hour) {
        String hour;
        // In 12-hour mode, hour 0 shows as "12", 13 as "01" and 12 stays "12", since only hours of
        // 13 or more have 12 subtracted; in 24-hour mode, 0 shows as "00".
        if(!castAlarmIs24Hour && hourValue == 0) {
            //display in 12 hour view
            hour = StringUtils.twoDigitsString(12);
        } else {
            hour = StringUtils.twoDigitsString(!castAlarmIs24Hour && hourValue >= 13 ?
                    hourValue - 12 :
                    hourValue);
        }
        final String minute = StringUtils.twoDigitsString(minuteValue);
        return hour + context.getString(R.string.time_separator) + minute;
    }

    private String getAmPmString(int hourValue, final Context context) {
        // Hours 12 to 23 use the second entry of am_pm_array, and hours 0 to 11 use the first.
        if(hourValue >= 12) {
            return context.getResources().getStringArray(R.array.am_pm_array)[1];
        } else {
            return context.getResources().getStringArray(R.array.am_pm_array)[0];
        }
    }

    private float spToPx(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }

    private float pxToSp(float size) {
        return size / getResources().getDisplayMetrics().scaledDensity;
    }

    public String getText() {
        // Joins the time and the label with a space; the label's text is added even when the label
        // is hidden in 24-hour mode.
        return alarmTime.getText() + " " + alarm_ampm.getText();
    }
}
