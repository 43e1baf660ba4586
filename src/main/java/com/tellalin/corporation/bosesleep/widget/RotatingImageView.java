package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that can be rotated to a given degree.
 *
 */

public class RotatingImageView extends AppCompatImageView {

    /**
     * Always -1f, so every degree except -1 reaches setRotation.
     */
    private final float currentDegree;

    public RotatingImageView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        currentDegree = -1f;
        rotateToDegree(0);
    }

    public RotatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        currentDegree = -1f;
        rotateToDegree(0);
    }

    public RotatingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        currentDegree = -1f;
        rotateToDegree(0);
    }

    /**
     * Rotate the image view to a specific degree.
     * @param degree the degree of rotation for the image view.
     */
    public void rotateToDegree(float degree) {
        // Because currentDegree never changes, only a request for exactly -1 is skipped; repeated
        // equal degrees still call setRotation.
        if (degree != currentDegree) {
            setRotation(degree);
        }
    }
}
