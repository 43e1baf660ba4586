/*
 * Keeps one counter of started activities, which onActivityStarted and onActivityStopped move in
 * step, and turns its edges into delegate calls. Resumes and a hidden-UI memory trim are passed on
 * separately. Trim events arrive only if the object is also registered as component callbacks.
 */
package com.tellalin.corporation.bosesleep;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tellalin.corporation.bosesleep.base.BaseActivity;

/**
 * Tells the delegate when the app comes to the foreground (the first started activity) and when it
 * goes to the background (no started activity left, or the UI was hidden), and passes on every
 * BaseActivity resume.
 */
public class AppLifeCycleCallback implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private final AppLifeCycleDelegate delegate;
    /**
     * Never below zero.
     */
    private int startedActivities = 0;

    public AppLifeCycleCallback(AppLifeCycleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Compares the value before the increment: starting A then B moves the count 0 to 1, which
        // foregrounds once, then 1 to 2 with no call.
        if (startedActivities++ == 0) {
            delegate.onAppForegrounded();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The first test ignores a stop with no counted start; stopping B then A moves 2 to 1 to
        // 0, which backgrounds once.
        if (startedActivities > 0 && --startedActivities == 0) {
            delegate.onAppBackgrounded();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activity instanceof BaseActivity) {
            delegate.onActivityResumed((BaseActivity) activity);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Does not touch the counter, so the delegate can hear of backgrounding from both this
        // call and the last stop.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            delegate.onAppBackgrounded();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
