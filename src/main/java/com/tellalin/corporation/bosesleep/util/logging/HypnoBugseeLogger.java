/*
 * Sends a named event both to the debug log and to Bugsee, but only while the app configuration
 * has Bugsee enabled. Otherwise the event is dropped.
 */
package com.tellalin.corporation.bosesleep.util.logging;

import com.tellalin.corporation.bosesleep.util.config.Config;
import com.bugsee.library.Bugsee;

import timber.log.Timber;

public class HypnoBugseeLogger {

    private final Config appConfig;

    public HypnoBugseeLogger(Config appConfig) {
        this.appConfig = appConfig;
    }

    public void logEvent(String event) {
        if (appConfig.bugseeEnabled()) {
            Timber.d(event);
            Bugsee.event(event);
        }
    }
}
