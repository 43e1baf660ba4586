package com.tellalin.bosesleep.common.util;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tellalin.bosesleep.common.R;

/**
 * This class stores a handful of useful activity transitions.
 * Be careful if you want to add a new transition here, double check overrides of transition
 * animations and make sure your function is correctly doing the transition you want it to.
 */

public class TransitionUtils {

    /**
     * Transition to start an new activity intent, modals slide up onto the screen.
     * @param currentActivity - The activity that currently owns the current screen. This animation
     *                        will start with the transition of the current activity and use it as
     *                        the background.  This animation will show the next activity slid on
     *                        top of that background.
     * @param nextIntent - The intent of the dialog activity that is sliding up.
     */
    public static void slideUpEnterTransition(Activity currentActivity, Intent nextIntent) {
        // Passes null, so this overload always starts without expecting a result.
        slideUpEnterTransition(currentActivity, nextIntent, null);
    }

    /**
     * Fragment form of the modal slide-up. The animation is set on the activity returned by
     * getLifecycleActivity(), since overridePendingTransition is an Activity call.
     */
    public static void slideUpEnterTransition(Fragment currentFragment, Intent nextIntent,
                                              @Nullable Integer requestCode) {
        // Null means no result is expected; any non-null value goes to startActivityForResult.
        if (requestCode == null) {
            currentFragment.startActivity(nextIntent);
        } else {
            currentFragment.startActivityForResult(nextIntent, requestCode);
        }
        // Must come after the start call, because the override only affects the transition already
        // pending.
        currentFragment.getActivity().overridePendingTransition(R.anim.slide_in_dialog,
                                                                 R.anim.fade_out_activity_transition);
    }

    public static void slideUpEnterTransition(Activity currentActivity, Intent nextIntent,
                                              @Nullable Integer requestCode) {
        if (requestCode == null) {
            currentActivity.startActivity(nextIntent);
        } else {
            currentActivity.startActivityForResult(nextIntent, requestCode);
        }
        currentActivity.overridePendingTransition(R.anim.slide_in_dialog,
                                                  R.anim.fade_out_activity_transition);
    }

    /**
     * Transition to dismiss a modal dialog intent. Slides the dialog down off the screen.
     * This animation will show the previous activity revealing itself in the now empty area above
     * the dialog.
     * @param currentActivity The currently running dialog activity. This should be called when
     *                        finish() is called. Be sure to call finish() - this won't close
     *                        the activity for you.
     */
    public static void slideDownExitTransition(Activity currentActivity) {
        // Arguments are (enter, exit): the incoming screen fades and the dialog slides down.
        currentActivity.overridePendingTransition(R.anim.fade_out,
                                                  R.anim.slide_out_dialog);
    }

    /**
     * Transition to dismiss active activity intent and start consuming activity.
     * Slides the dialog down off the screen.
     * This animation will show the previous activity revealing itself in the now empty area above
     * the dialog.
     *
     * @param currentActivity The currently running dialog activity. This should be called when
     *                        finish() is called. Be sure to call finish() - this won't close
     *                        the activity for you.
     * @param nextIntent - The intent of the activity that is being started.
     */
    public static void slideDownExitTransition(Activity currentActivity, Intent nextIntent) {
        // Starts first so the override applies to this launch. This method does not finish the
        // current activity.
        currentActivity.startActivity(nextIntent);
        currentActivity.overridePendingTransition(R.anim.fade_out,
                R.anim.slide_out_dialog);
    }

    /**
     * Slides from the right of the screen. The current screen slides out to the left.
     * @param currentActivity - The activity that currently owns the current screen. This animation
     *                        will start with the transition of the current activity and use it as
     *                        the background.  This animation will show the next activity slid on
     *                        top of that background.
     * @param nextIntent - The intent of the next activity to display.
     * @param requestCode -  Can be set to null, or set to a valid value to call start activity for result
     */
    public static void slideRightEnterTransition(Activity currentActivity, Intent nextIntent,
                                                 @Nullable Integer requestCode) {
        // Same rule as the slide-up: null starts plainly, and any value requests a result.
        if (requestCode == null) {
            currentActivity.startActivity(nextIntent);
        } else {
            currentActivity.startActivityForResult(nextIntent, requestCode);
        }
        // Swapping these arguments reverses which screen slides in and which slides out.
        currentActivity.overridePendingTransition(R.anim.slide_in_from_right,
                                                  R.anim.slide_out_left);
    }

    /**
     * Slides out to the right of the screen to reveal the activity behind the current one.
     * @param currentActivity - The activity that currently owns the current screen.
     */
    public static void slideInLeftExitAnimation(Activity currentActivity) {
        // Starts and finishes nothing; it only sets the animation for a transition the caller
        // triggers.
        currentActivity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
    }
}
