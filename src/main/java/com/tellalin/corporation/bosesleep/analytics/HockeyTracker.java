/*
 * Registers HockeyApp crash reporting with a listener that uploads crashes automatically, but only
 * when the build flag is set.
 */
package com.tellalin.corporation.bosesleep.analytics;

import android.content.Context;

import com.tellalin.corporation.bosesleep.util.AutoUploadCrashManagerListener;

import net.hockeyapp.android.CrashManager;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class HockeyTracker extends Tracker {
    private final boolean buildEnabled;
    private final Context context;

    /**
     * Package-private, so only code in the analytics package can create it.
     */
    HockeyTracker(Context context, boolean buildEnabled) {
        this.buildEnabled = buildEnabled;
        this.context = context;
    }

    @Override
    public void initialize() {
        // Returns before touching CrashManager when the build flag is off.
        if (!buildEnabled) return;
        timber.log.Timber.d("Initializing HockeyApp");
        // register the listener manually so that crashes are uploaded automatically
        CrashManager.register(context, new AutoUploadCrashManagerListener());
    }

    @Override
    public void disable() {
    }

    @NotNull
    @Override
    public String getID() {
        return "Hockey";
    }
}
