package com.bugsee.library;

import android.app.Application;
import android.util.Log;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the Bugsee SDK (not served by Maven Central): logs the calls, records and sends
 * nothing.
 */
public final class Bugsee {

    private static final String TAG = "Bugsee";

    private Bugsee() {
    }

    public static void launch(Application application, String appToken, Map<String, Object> options) {
        Log.d(TAG, "launch " + options);
    }

    public static void pause() {
        Log.d(TAG, "pause");
    }

    public static void resume() {
        Log.d(TAG, "resume");
    }

    public static void event(String name) {
        Log.d(TAG, "event " + name);
    }

    /**
     * Returns the builder unchanged: no network logging is added.
     */
    public static OkHttpClient.Builder addNetworkLoggingToOkHttpBuilder(OkHttpClient.Builder builder) {
        return builder;
    }
}
