/*
 * Slides a view vertically over its own height using short translate animations. It hides the view
 * once it has slid down and shows it before it slides up. Both methods read the view's current
 * height at call time, so a view that has not been laid out yet has height 0 and does not move.
 */
package com.tellalin.corporation.bosesleep.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

public class AnimationUtils {

    /**
     * Length of both slides, in milliseconds.
     */
    private static final int DURATION = 300;

    /**
     * slide a widget view down
     */
    public static void slideDown(@NonNull final View view) {
        // Moves the drawing from its place to one full height below it. A translate animation
        // shifts only what is drawn, so the view keeps its layout space until it is hidden.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromX
                0,                 // toX
                0,                 // fromY
                view.getHeight()); // toY
        animate.setDuration(DURATION);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing the view from layout only after the slide finishes lets the whole
                // motion be seen.
                view.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animate);
    }

    /**
     * slide a widget view up
     */
    public static void slideUp(@NonNull final View view) {
        // Made visible first, because a view that is gone is not drawn and the slide would not
        // show.
        view.setVisibility(View.VISIBLE);
        // The drawing starts one height below the view's place and ends at that place.
        TranslateAnimation animate = new TranslateAnimation(
                0,     // fromX
                0,     // toX
                view.getHeight(),  // fromY
                0);                // toY
        animate.setDuration(DURATION);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animate);
    }
}
