/*
 * Wraps a SeekBar in a layout whose fill is drawn by two image layers and a notch, each clipped at
 * the thumb's pixel position so only the part left of the thumb shows in the fill color over
 * unclipped background copies. Every progress change, from touch or from setProgress, computes a 0
 * to 1 fraction, fires a callback when the fraction crosses notchPercent, reports the change, and
 * feeds a throttled subject that forwards at most one value per time window. Threshold, raw and
 * throttled callbacks fire only while a listener is set. setNotch moves a guideline to place the
 * notch, and tints and thumb come from styled attributes read once in init.
 */
package com.tellalin.corporation.bosesleep.widget.volume;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellalin.corporation.bosesleep.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Volume seekbar that displays a notch to indicate the safe listening volume level.
 *
 * Use NotchedSeekBar::setNotch setter to change notch position
 */
public class NotchedSeekBar extends ConstraintLayout {

    public static final float DEFAULT_VOLUME_THRESHOLD = 0.637f;
    /**
     * Throttle window in milliseconds that init installs.
     */
    private static final long DEFAULT_RATE_LIMITER = 200;

    /**
     * Fraction of the full range per step; 0.0625 gives 16 steps from 0 to 1.
     */
    public static final float DEFAULT_PROGRESS_PERCENT_STEP = 0.0625f;

    public static final byte DEFAULT_PROGRESS_SETTING = 50;

    private ProgressListener progressListener;

    /**
     * Current throttle subscription, replaced on each setRateLimiter call.
     */
    private Disposable rateLimiterDisposable;
    /**
     * Receives each progress fraction while a listener is set; the throttled subscriber forwards
     * only part of them.
     */
    private final PublishSubject<Float> rateLimiter = PublishSubject.create();

    private SeekBar seekBar;
    private Guideline guideline;
    private ImageView leftClip, rightClip, leftClipBackground, rightClipBackground, notchBackground;
    /**
     * notchPercent is the threshold fraction from setNotch, 0 until it is called; localProgress is
     * the last fraction seen in onProgressChanged, used for crossing checks and reported on touch
     * start and stop.
     */
    private float notchPercent, localProgress;
    /**
     * Thumb x position in this layout's pixels, read by each clip's outline provider.
     */
    private float rawPosition;

    public NotchedSeekBar(Context context) {
        super(context);
        // In layout preview nothing is inflated or wired, so the child view fields stay null.
        if (!isInEditMode()) {
            init(context, null);
        }
    }

    public NotchedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    public NotchedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.view_notched, this);
        // Inset used on both sides when mapping a fraction to a pixel x.
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.default_margin);

        // Subscribed before any progress can arrive, so the throttled path exists once the view is
        // built.
        setRateLimiter(DEFAULT_RATE_LIMITER);

        seekBar = findViewById(R.id.notched_seekbar);
        leftClip = findViewById(R.id.left_clip);
        leftClipBackground = findViewById(R.id.left_clip_background);
        rightClip = findViewById(R.id.right_clip);
        rightClipBackground = findViewById(R.id.right_clip_background);
        ImageView notch = findViewById(R.id.notch);
        notchBackground = findViewById(R.id.static_notch);
        guideline = findViewById(R.id.notched_guideline);

        // These three layers share one clipping rule; the background layers and static notch are
        // not clipped and stay fully drawn.
        View[] allViews = new View[] { leftClip, rightClip, notch };
        for (final View clipChild : allViews) {
            clipChild.setClipToOutline(true);
            clipChild.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Visible width from this child's left edge to the thumb, e.g. rawPosition 300
                    // with the child starting at 120 keeps 180 px.
                    float clipWidth = rawPosition - view.getLeft();
                    // When the thumb lies left of this child, no rectangle is set on the outline.
                    if (clipWidth < 0) {
                        return;
                    }
                    // Uses the height of the whole seek bar layout, so the rectangle spans the
                    // child's full height.
                    outline.setRect(0, 0, (int) clipWidth, getHeight());
                }
            });
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {

                // Fraction of the bar's max, e.g. 40 of 100 gives 0.4.
                float progressPercent = (float) progress / seekBar.getMax();
                if (progressListener != null) {
                    // Compared with the previous fraction: going from 0.6 to 0.7 with the notch at
                    // 0.637 fires onAboveThreshold once, going back fires onBelowThreshold, and
                    // staying on one side fires neither.
                    if (localProgress < notchPercent && progressPercent >= notchPercent) {
                        progressListener.onAboveThreshold();
                    } else if (localProgress >= notchPercent && progressPercent < notchPercent) {
                        progressListener.onBelowThreshold();
                    }

                    progressListener.onProgressChanged(NotchedSeekBar.this, progressPercent, fromUser);
                    // Values reach the throttle only while a listener is attached.
                    rateLimiter.onNext(progressPercent);
                }
                // Updated even with no listener, so crossings are judged against the real previous
                // value once one is attached.
                localProgress = progressPercent;
                // Maps the fraction onto the span between the margins, e.g. width 1000, margin 40
                // and fraction 0.5 give 40 + 0.5 × 920 = 500 px.
                rawPosition = localProgress * (getWidth() - margin * 2) + margin;
                for (final View clipChild : allViews) {
                    // Each clip must rebuild its outline from the new rawPosition and redraw, or
                    // the fill would stay at the old thumb position.
                    clipChild.invalidateOutline();
                    clipChild.postInvalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (progressListener != null) {
                    // Reports the last fraction seen in onProgressChanged, not a fresh read from
                    // the bar.
                    progressListener.onStartTrackingTouch(NotchedSeekBar.this, localProgress);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (progressListener != null) {
                    progressListener.onStopTrackingTouch(NotchedSeekBar.this, localProgress);
                }
            }
        });


        // Values missing from XML fall back to the LightVolumeSeekBar style; index 1 tints the
        // fill layers and notch, index 0 the background layers, and index 2 supplies the thumb.
        TypedArray a = context.obtainStyledAttributes(attrs, com.tellalin.corporation.hypno.R.styleable.NotchedSeekBar, 0, R.style.LightVolumeSeekBar);
        {
            leftClip.setColorFilter(a.getColor(1, getResources().getColor(R.color.white)));
            rightClip.setColorFilter(a.getColor(1, getResources().getColor(R.color.white)));
            notch.setColorFilter(a.getColor(1, getResources().getColor(R.color.white)));

            leftClipBackground.setColorFilter(a.getColor(0, getResources().getColor(R.color.notched_seekbar_dark_background)));
            rightClipBackground.setColorFilter(a.getColor(0, getResources().getColor(R.color.notched_seekbar_dark_background)));
            notchBackground.setColorFilter(a.getColor(0, getResources().getColor(R.color.notched_seekbar_dark_background)));

            seekBar.setThumb(a.getDrawable(2));
        }
        // Recycled once all values are read; the array must not be used after this.
        a.recycle();
    }

    public void setRateLimiter(long rateLimiterValueMillis) {
        // Disposing the old chain first keeps a single subscriber, so each throttled value is
        // delivered once.
        if (rateLimiterDisposable != null) {
            rateLimiterDisposable.dispose();
        }
        // throttleFirst passes the first value of each window and drops the rest; with 200 ms,
        // values at 0, 50 and 190 ms give only the 0 ms one, so the last value of a drag may not
        // arrive here.
        rateLimiterDisposable = rateLimiter
                .throttleFirst(rateLimiterValueMillis, TimeUnit.MILLISECONDS)
                .subscribe(progress -> {
                    if (progressListener != null) {
                        progressListener.onRateLimitedProgressChange(NotchedSeekBar.this, progress);
                    }
                }, Timber::e);
    }

    /**
     * Move the safe volume notch to your pre-determined percentage
     * @param notchPercent a value between 0 and 1
     */
    public void setNotch(float notchPercent) {
        // Used by the crossing checks and as the guideline position, so it must be on the same 0
        // to 1 scale as progress fractions.
        this.notchPercent = notchPercent;

        ConstraintLayout.LayoutParams guidelineParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        // guidePercent places the guideline at that fraction of the layout, and setLayoutParams
        // requests a new layout pass.
        guidelineParams.guidePercent = notchPercent;
        guideline.setLayoutParams(guidelineParams);
        invalidate();
    }

    /**
     * Set the progress to a pre-determined percentage
     * @param progressPercent a value between 0 and 1
     */
    public void setProgress(final float progressPercent) {
        // Posted to the view's queue, so getProgress right after still returns the old value; the
        // change listener then runs with fromUser false.
        post(() -> {
            // Rounds to the nearest step, e.g. 0.637 with max 100 gives 64.
            seekBar.setProgress(Math.round(progressPercent * seekBar.getMax()));
        });
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * If you want to increment or decrement the progress by more than 1 click
     * @param progressPercent a value between 0 and 1
     */
    public void incrementProgress(float progressPercent) {
        // Starts from the bar's current value, e.g. 48 of 100 plus 0.0625 gives 0.5425, which
        // setProgress rounds to 54.
        float incrementPercent = (float) seekBar.getProgress() / seekBar.getMax();
        incrementPercent += progressPercent;

        // cap incrementPercent
        setProgress(incrementPercent > 1 ? 1 : incrementPercent);
    }

    public void decrementProgress(float progressPercent) {
        // Clamped at 0 so the result never goes below the bar's start, e.g. 3 of 100 minus 0.0625
        // gives 0.
        float decrementPercent = (float) seekBar.getProgress() / seekBar.getMax();
        decrementPercent -= progressPercent;

        // cap decrementPercent
        setProgress(decrementPercent < 0 ? 0 : decrementPercent);
    }

    /**
     * Hides the thumb and dims the seekbar, or shows the thumb and restores the clips' brightness
     * @param isVisible if true, hide the thumb and dim, else show the thumb and return the clips to full brightness
     */
    public void togglePhoneFreeMode(boolean isVisible) {
        // The thumb drawable is mutated first so its alpha change stays within this seek bar; fill
        // layers drop to 0.3 and the background layers, notchBackground included, to 0.6.
        if (isVisible) {
            seekBar.getThumb().mutate().setAlpha(0);
            leftClip.setAlpha(0.3f);
            rightClip.setAlpha(.3f);
            notchBackground.setAlpha(.6f);
            leftClipBackground.setAlpha(.6f);
            rightClipBackground.setAlpha(.6f);

        } else {
            // The thumb, the two fill clips, the backgrounds and the notch are all reset.
            seekBar.getThumb().mutate().setAlpha(255);
            leftClip.setAlpha(1f);
            rightClip.setAlpha(1f);
            notchBackground.setAlpha(1f);
            leftClipBackground.setAlpha(1f);
            rightClipBackground.setAlpha(1f);
        }
    }

    /**
     * @return progress as a percent value between 0 and 1
     */
    public float getProgress() {
        // Reads the bar directly, so a value given to setProgress shows here only after the posted
        // update runs.
        return (float) seekBar.getProgress() / seekBar.getMax();
    }

    /**
     * Progress listener for when the value changes
     */
    public static class ProgressListener {
        /**
         * Callback for when the user has passed the recommended listening volume
         */
        public void onAboveThreshold(){}

        /**
         * Callback for when the user has gone below the recommended listening volume
         */
        public void onBelowThreshold(){}

        /**
         * matching SeekBar.OnSeekBarChangeListener#onProgressChanged
         */
        public void onProgressChanged(NotchedSeekBar notchedSeekBar, float progressPercent, boolean fromUser) {}

        /**
         * Receives at most one fraction per throttle window, and only values produced while a
         * listener is set.
         */
        public void onRateLimitedProgressChange(NotchedSeekBar notchedSeekBar, float position) {}

        /**
         * matching SeekBar.OnSeekBarChangeListener#onStartTrackingTouch
         */
        public void onStartTrackingTouch(NotchedSeekBar notchedSeekBar, float localProgress) {}

        /**
         * matching SeekBar.OnSeekBarChangeListener#onStopTrackingTouch
         */
        public void onStopTrackingTouch(NotchedSeekBar notchedSeekBar, float localProgress) {}
    }
}
