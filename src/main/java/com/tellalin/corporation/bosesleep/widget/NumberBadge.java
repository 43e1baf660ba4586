/*
 * Circular badge that shows a number formatted for the default locale. Every constructor runs
 * init, which inflates the badge layout into this frame, finds its text view and sets the circle
 * background. That is why setNumberText works on any instance.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellalin.corporation.bosesleep.R;

import java.text.NumberFormat;

public class NumberBadge extends FrameLayout {

    private TextView numberText;

    public NumberBadge(@NonNull Context context) {
        super(context);
        init();
    }

    public NumberBadge(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberBadge(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NumberBadge(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.number_badge, this);
        numberText = findViewById(R.id.number_badge_text);
        setBackgroundResource(R.drawable.background_circle);
    }

    public void setNumberText(int number) {
        // Uses the default locale, so grouping and digits follow it; for example, 1234 shows as
        // "1,234" under a US English locale.
        NumberFormat formatter = NumberFormat.getInstance();
        String formattedNumber = formatter.format(number);
        numberText.setText(formattedNumber);
    }
}
