package com.appsee;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Appsee SDK (not served by Maven Central): logs the calls, records and sends
 * nothing.
 */
public final class Appsee {

    private static final String TAG = "Appsee";

    private Appsee() {
    }

    public static void start(String apiKey) {
        Log.d(TAG, "start");
    }

    public static void stop() {
        Log.d(TAG, "stop");
    }

    public static void addEvent(String eventName) {
        Log.d(TAG, "event " + eventName);
    }

    public static void addEvent(String eventName, Map<String, Object> properties) {
        Log.d(TAG, "event " + eventName + " " + properties);
    }
}
