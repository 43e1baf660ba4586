/*
 * Starts activities and sets the window animations that go with them: a slide up from the bottom,
 * a slide down on exit, or a sideways slide. Each animation is applied through
 * overridePendingTransition, which Android applies to the start or finish call made just before
 * it. For that reason the exit-only methods belong right after the caller finishes or starts an
 * activity.
 */
package com.tellalin.corporation.bosesleep.util;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.tellalin.corporation.bosesleep.R;

public class TransitionUtils {

    /**
     * Starts the activity without expecting a result.
     */
    public static void slideUpEnterTransition(Activity activity, Intent intent) {
        slideUpEnterTransition(activity, intent, null);
    }

    public static void slideUpEnterTransition(Activity activity, Intent intent, @Nullable Integer requestCode) {
        // A null request code starts the activity plainly. Any other value starts it for a result,
        // which comes back to this activity under that code.
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
        // Must follow the start call so that the platform applies these animations to it.
        activity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
    }

    /**
     * Only sets animations; it starts nothing.
     */
    public static void slideDownExitTransition(Activity activity) {
        activity.overridePendingTransition(R.anim.fade_out, R.anim.slide_out_dialog);
    }

    public static void slideDownExitTransition(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_out, R.anim.slide_out_dialog);
    }

    public static void slideRightEnterTransition(Activity activity, Intent intent, @Nullable Integer requestCode) {
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
    }

    public static void slideInLeftExitAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
    }
}
