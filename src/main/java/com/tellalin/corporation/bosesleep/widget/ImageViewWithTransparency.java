/*
 * Image view that accepts a touch only where the pixel under the finger in its drawing cache is
 * non-zero. Touches on zero pixels, or outside the bitmap, are not consumed, so other views can
 * take them. Each constructor turns on the drawing cache that this check reads.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewWithTransparency extends AppCompatImageView {
    public ImageViewWithTransparency(final Context context) {
        super(context);
        setDrawingCacheEnabled(true);
    }

    public ImageViewWithTransparency(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
    }

    public ImageViewWithTransparency(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDrawingCacheEnabled(true);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    final int touchX = (int) event.getX();
                    final int touchY = (int) event.getY();

                    final Bitmap bitmap = getDrawingCache();
                    // getPixel throws IllegalArgumentException when x or y lies outside the
                    // bitmap, for example at negative coordinates; this is caught below and
                    // counted as a miss.
                    final int pixel = bitmap.getPixel(touchX, touchY);

                    // Only a pixel whose whole ARGB value is 0 counts as a miss; a pixel with
                    // alpha 0 but some color bits still counts as a hit.
                    return pixel != 0;
                } catch (final IllegalArgumentException ignored) {
                    return false;
                }
            case MotionEvent.ACTION_UP:
                // The view gets UP only after it has accepted DOWN, so a release after a hit on a
                // non-zero pixel counts as a click.
                performClick();
                return true;
            default:
                // Other actions, such as MOVE, are not consumed.
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
