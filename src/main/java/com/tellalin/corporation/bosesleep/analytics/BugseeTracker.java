/*
 * Starts, resumes and pauses Bugsee recording with options fixed at construction. The launched
 * flag records whether launch has run on this instance: the first initialize launches, later ones
 * only resume, and disable pauses only after a launch.
 */
package com.tellalin.corporation.bosesleep.analytics;

import android.app.Application;

import com.tellalin.corporation.bosesleep.util.config.Config;
import com.bugsee.library.Bugsee;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class BugseeTracker extends Tracker {

    private static final String BUGSEE_APP_TOKEN = "YOUR_BUGSEE_APP_TOKEN";

    private final Application application;
    private final boolean buildEnabled;
    private final HashMap<String, Object> options;
    private boolean launched;

    public BugseeTracker(Application application, Config config) {
        this.application = application;
        buildEnabled = config.bugseeEnabled();
        // Options are read once here, so CrashReport keeps the config's crash-logging value from
        // construction time.
        options = new HashMap<>();
        options.put("ExtendedVideoMode", false);
        options.put("UseSdCard", false);
        options.put("MaxRecordingTime", 300);
        options.put("VideoEnabled", true);
        options.put("CrashReport", config.shouldLogCrashes());
    }

    @Override
    public void initialize() {
        if (!buildEnabled) return;
        timber.log.Timber.d("Initializing Bugsee");
        // Launch runs at most once per instance; each later initialize resumes the session
        // instead.
        if (launched) {
            Bugsee.resume();
        } else {
            launched = true;
            Bugsee.launch(application, BUGSEE_APP_TOKEN, options);
        }
    }

    @Override
    public void disable() {
        // With no prior launch there is nothing to pause, so this does nothing, and that includes
        // every case where the build flag is off.
        if (launched) {
            Bugsee.pause();
        }
    }

    @NotNull
    @Override
    public String getID() {
        return "Bugsee";
    }
}
