/*
 * Turns Crashlytics on through Fabric when the build allows it. It turns Crashlytics off by
 * calling Fabric.with again with a kit whose core is built as disabled.
 */
package com.tellalin.corporation.bosesleep.analytics;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class CrashlyticsTracker extends Tracker {
    private final Context context;
    private final boolean buildEnabled;

    CrashlyticsTracker(Context context, boolean buildEnabled) {
        this.context = context;
        this.buildEnabled = buildEnabled;
    }

    @Override
    public void initialize() {
        // With the build flag off, Fabric is not set up here at all.
        if (!buildEnabled) return;
        timber.log.Timber.d("Initializing Crashlytics");
        Fabric.with(context, new Crashlytics());
    }

    @Override
    public void disable() {
        // disable does not check the build flag, so it calls Fabric.with even when initialize
        // returned early.
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(true).build())
                .build();

        Fabric.with(context, crashlyticsKit);
    }

    @NotNull
    @Override
    public String getID() {
        return "Crashlytics";
    }
}
