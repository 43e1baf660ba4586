/*
 * Builds a button as a FrameLayout that holds a centred bold text label and an end-aligned
 * checkmark, both created in code rather than inflated. The constructors that take attributes set
 * the secondary-button background and then add the two children, which setText and setEnabled
 * change later. Passing false to setEnabled shows the disabled background, the checkmark and
 * greyed text, and passing true restores the active look and hides the checkmark.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tellalin.corporation.bosesleep.R;

public class PermissionButton extends FrameLayout {

    /**
     * Field initializers run after the FrameLayout constructor, so getResources is available here;
     * on a screen with density 2.0, 20dp becomes 40px and 30dp becomes 60px.
     */
    private final int SIDE_PADDING = convertDpToPx(20f);
    private final int TEXT_PADDING = convertDpToPx(30f);

    private TextView buttonText;
    private ImageView checkmarkImageView;

    /**
     * Creates no text or checkmark child, so setText and setEnabled need one of the other
     * constructors.
     */
    public PermissionButton(final Context context) {
        super(context);
    }

    public PermissionButton(final Context context, AttributeSet attrs) {
        super(context, attrs);

        Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_secondary_btn);
        setBackground(backgroundDrawable);
        setPadding(SIDE_PADDING, 0, SIDE_PADDING, 0);

        setupButtonText(context, attrs);
        setupButtonImageView(context, attrs);
    }

    public PermissionButton(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_secondary_btn);
        setBackground(backgroundDrawable);

        setupButtonText(context, attrs);
        setupButtonImageView(context, attrs);
    }

    private int convertDpToPx(final float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private void setupButtonImageView(final Context context, final AttributeSet attrs) {
        // Reuses the parent's attribute set; the checkmark starts INVISIBLE, which matches the
        // enabled look.
        checkmarkImageView = new ImageView(context, attrs);
        checkmarkImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check));
        FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        checkmarkImageView.setLayoutParams(layoutParams);
        checkmarkImageView.setVisibility(View.INVISIBLE);

        addView(checkmarkImageView);
    }

    private void setupButtonText(final Context context, final AttributeSet attrs) {
        // The font is loaded from assets on each construction, and createFromAsset throws if that
        // path is missing.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/GothamSSm-Bold.otf");

        // Because it gets the parent's attribute set, the TextView picks up text attributes
        // declared on this button in XML, such as its text.
        buttonText = new TextView(context, attrs);
        buttonText.setGravity(Gravity.CENTER);
        buttonText.setTypeface(typeface);
        buttonText.setPadding(TEXT_PADDING, 0, TEXT_PADDING, 0);
        buttonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        addView(buttonText);
    }

    public void setText(final String text) {
        buttonText.setText(text);
        invalidate();
    }

    /**
     * Enabled means the active background, a hidden checkmark and the normal text colour; disabled
     * means the greyed background, a visible checkmark and the disabled text colour, and
     * setClickable follows the same flag.
     */
    @Override
    public void setEnabled(final boolean clickable) {

        if (clickable) {
            Drawable activeBackgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.background_secondary_btn);
            setBackground(activeBackgroundDrawable);

            checkmarkImageView.setVisibility(View.INVISIBLE);

            buttonText.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_button_text));
        } else {
            Drawable disabledBackgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.disabled_permissions_button_background);
            setBackground(disabledBackgroundDrawable);

            checkmarkImageView.setVisibility(View.VISIBLE);

            buttonText.setTextColor(ContextCompat.getColor(getContext(), R.color.permission_button_disabled_text));
        }

        setClickable(clickable);
        invalidate();
    }
}
