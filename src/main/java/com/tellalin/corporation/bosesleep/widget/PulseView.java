/*
 * Plays a repeating ripple effect in which four ImageViews, inflated from a layout, each run the
 * same animation resource at staggered times. startRippleAnimation builds the four animations once
 * and starts them. When the fourth ripple ends, either the registered PulseViewAnimationListener
 * is told, or a Handler posts a restart after a pause, which loops until stopRippleAnimation
 * removes the pending restart. reinitialize rebuilds the views and clears the cached animations
 * and the listener, so the next start loads fresh animations bound to the new views.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tellalin.corporation.bosesleep.R;

public class PulseView extends FrameLayout {

    public static final int DELAY_BETWEEN_RIPPLES = 470;
    public static final int DELAY_AFTER_SET_OF_RIPPLES = 570;

    /**
     * These are cached per-ripple animations, and a null animation1 signals that all four must be
     * loaded again.
     */
    Animation animation1, animation2, animation3, animation4;

    private ImageView rippleImage1;
    private ImageView rippleImage2;
    private ImageView rippleImage3;
    private ImageView rippleImage4;
    /**
     * Kept so the repeat runnable can restart with the same animation resource.
     */
    private int animId;
    private Handler handler;
    private RepeatAnimationRunnable repeatAnimationsRunnable;
    private PulseViewAnimationListener listener;
    private boolean isAnimationRunning = false;

    public PulseView(final Context context) {
        super(context);
        initialize();
    }

    public PulseView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PulseView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PulseView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        initViews();
        // The no-argument Handler binds to the looper of the thread creating the view, so the
        // delayed restart runs on that thread.
        handler = new Handler();
    }

    /*
        Rebuilds the ripple views of this view.
     */
    public void reinitialize() {
        removeAllViews();
        initViews();

        // Reset listener and animation so no pulse animations take place until startRippleAnimation is called.
        listener = null;
        // Only animation1 is nulled because startRippleAnimation checks just that field before
        // reloading all four.
        animation1 = null;
    }

    private void initViews() {
        inflate(getContext(), getLayoutId(), this);
        rippleImage1 = (ImageView)findViewById(R.id.ripple_1);
        rippleImage2 = (ImageView)findViewById(R.id.ripple_2);
        rippleImage3 = (ImageView)findViewById(R.id.ripple_3);
        rippleImage4 = (ImageView)findViewById(R.id.ripple_4);
    }

    /**
     * With offsets of number times 470 ms, the ripples begin 0, 470, 940 and 1410 ms after this
     * call; each call also replaces the stored runnable that stopRippleAnimation removes.
     */
    public void startRippleAnimation(final int animID) {
        animId = animID;
        if (animation1 == null) {
            animation1 = setupIndividualRippleAnimation(0, rippleImage1, animID);
            animation2 = setupIndividualRippleAnimation(1, rippleImage2, animID);
            animation3 = setupIndividualRippleAnimation(2, rippleImage3, animID);
            animation4 = setupIndividualRippleAnimation(3, rippleImage4, animID);
        }
        repeatAnimationsRunnable = new RepeatAnimationRunnable();

        rippleImage1.startAnimation(animation1);
        rippleImage2.startAnimation(animation2);
        rippleImage3.startAnimation(animation3);
        rippleImage4.startAnimation(animation4);
    }

    /**
     * Returns false before any animations are built or after reinitialize; otherwise the flag is
     * set when any ripple starts and is cleared only by stopRippleAnimation.
     */
    public boolean isAnimationRunning() {
        if (animation1 == null) {
            return false;
        }
        return isAnimationRunning;
    }

    private Animation setupIndividualRippleAnimation(final int number, final ImageView imageView, int animId) {
        Animation animationRipple = AnimationUtils.loadAnimation(getContext(), animId);
        animationRipple.setStartOffset(number * DELAY_BETWEEN_RIPPLES);


        animationRipple.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                imageView.setVisibility(View.VISIBLE);
                isAnimationRunning = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setVisibility(View.GONE);
                // Only the last ripple, index 3, ends a set; with no listener the set restarts 570
                // ms later, and with a listener no restart is scheduled.
                if (number == 3) {
                    if (listener != null) {
                        listener.onAnimationEnd();
                    } else {
                        handler.postDelayed(repeatAnimationsRunnable, DELAY_AFTER_SET_OF_RIPPLES);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return animationRipple;
    }

    public void stopRippleAnimation() {
        isAnimationRunning = false;
        rippleImage1.clearAnimation();
        rippleImage2.clearAnimation();
        rippleImage3.clearAnimation();
        rippleImage4.clearAnimation();
        handler.removeCallbacks(repeatAnimationsRunnable);
    }

    public void setAnimationEndListener(PulseViewAnimationListener listener) {
        this.listener = listener;
    }

    /**
     * Subclasses can override this to inflate another layout, which must still contain views with
     * ids ripple_1 to ripple_4 because initViews casts them to ImageView.
     */
    protected int getLayoutId() {
        return R.layout.pulse_view;
    }

    private class RepeatAnimationRunnable implements Runnable {

        @Override
        public void run() {
            startRippleAnimation(animId);
        }
    }
}
