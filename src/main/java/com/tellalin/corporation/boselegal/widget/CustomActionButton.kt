package com.tellalin.corporation.boselegal.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * Custom button, used to apply animations to basic button elements.
 *
 * @property pathInterpolator path interpolator (shared for both animators) for the scale animation.
 *
 * @property scaleUpAnimatorSet animation set to increase the size of the button by 4.4%, 50
 *                              milliseconds of duration.
 * @property scaleDownAnimatorSet animation set to return to the original size, 50
 *                                milliseconds of duration.
 */
class CustomActionButton : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * All three constructors run the init block, so every inflation path sets up the animators.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * On SDK 21 and below these fields are never assigned. They must only be read behind the same
     * version check.
     */
    private lateinit var pathInterpolator: Interpolator
    private lateinit var scaleUpAnimatorSet: AnimatorSet
    private lateinit var scaleDownAnimatorSet: AnimatorSet

    init {
        initialize()
    }

    /**
     * Initialize basic structure of the button.
     */
    private fun initialize() {
        isClickable = true
        if (android.os.Build.VERSION.SDK_INT <= 21) {
            return
        }
        stateListAnimator = StateListAnimator()
        // The control points (0.42, 0) and (0.58, 1) give the standard ease-in-out curve.
        pathInterpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
        setScaleUpAnimation()
        setScaleDownAnimation()
        // A StateListAnimator uses the first state that matches. EMPTY_STATE_SET matches every
        // state, so PRESSED has to be added first, or the scale-up would never play.
        stateListAnimator.addState(View.PRESSED_STATE_SET, scaleUpAnimatorSet)
        stateListAnimator.addState(View.EMPTY_STATE_SET, scaleDownAnimatorSet)
    }

    /**
     * Set the increase animation, which increases 4.4% the size of the button.
     */
    private fun setScaleUpAnimation() {
        scaleUpAnimatorSet = AnimatorSet()
        // 1.044 makes the button 4.4% larger, so a 100dp-wide button grows to 104.4dp.
        val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 1.044f)
        val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1.044f)
        scaleUpAnimatorSet.playTogether(scaleX, scaleY)
        scaleUpAnimatorSet.duration = 50
        scaleUpAnimatorSet.interpolator = pathInterpolator
    }

    /**
     * Set the return animation, which returns the button to its initial size.
     */
    private fun setScaleDownAnimation() {
        scaleDownAnimatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f)
        val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f)
        scaleDownAnimatorSet.playTogether(scaleX, scaleY)
        scaleDownAnimatorSet.duration = 50
        scaleDownAnimatorSet.interpolator = pathInterpolator
    }

    /**
     * Intercepts the touch event and marks the button as pressed on touch down, which starts the
     * increase animation.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (android.os.Build.VERSION.SDK_INT <= 21) {
            return super.onTouchEvent(event)
        }
        if (event.action == MotionEvent.ACTION_DOWN && isEnabled) {
            // Setting pressed on ACTION_DOWN starts the scale-up. A disabled button does not
            // scale.
            isPressed = true
        }
        return super.onTouchEvent(event)
    }

    /**
     * General on click event, it defers the [super] click until the return animation set has
     * ended.
     */
    override fun performClick(): Boolean {

        if (android.os.Build.VERSION.SDK_INT <= 21) {
            return super.performClick()
        }

        // Clicks not caused by a touch (no pressed state and no scale-down running) are not deferred.
        if (!isPressed && !scaleDownAnimatorSet.isRunning) {
            return super.performClick()
        }

        // The real click is deferred until the scale-down set ends. The listener then removes
        // itself, so each registration clicks only once.
        scaleDownAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                scaleDownAnimatorSet.removeListener(this)
                super@CustomActionButton.performClick()
            }
        })

        // Returns false because the click has not happened yet.
        return false
    }
}
