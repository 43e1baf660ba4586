package com.tellalin.corporation.bosesleep.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that reports the gestures made on it (finger down, scroll, finger up, tap) to
 * its Listener. Without a listener it behaves as a plain image view.
 */
public class SwipeableImageView extends AppCompatImageView {

    public interface Listener {
        boolean onFingerDown();

        boolean onScroll(float distanceX, float distanceY);

        void onFingerUp();

        /**
         * Returns true when the tap is handled; otherwise the view's click listener gets it.
         */
        boolean onClick();
    }

    private Listener listener;
    private final GestureDetector gestureDetector;

    public SwipeableImageView(Context context) {
        this(context, null);
    }

    public SwipeableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return listener.onFingerDown();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return listener.onScroll(distanceX, distanceY);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return listener.onClick() || performClick();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onFingerUp();
        }
        return handled || super.onTouchEvent(event);
    }
}
