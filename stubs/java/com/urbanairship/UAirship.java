// Stand-in for the push SDK's UAirship (com.urbanairship.android is not served here): only the
// members the app calls. It keeps its state in memory and talks to no server.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship shared;

    private final PushManager pushManager = new PushManager();
    private final Analytics analytics = new Analytics();

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    /**
     * Creates the shared instance once and hands it to the callback.
     */
    public static synchronized void takeOff(Application application, OnReadyCallback readyCallback) {
        if (shared == null) {
            shared = new UAirship();
        }
        if (readyCallback != null) {
            readyCallback.onAirshipReady(shared);
        }
    }

    public static synchronized boolean isFlying() {
        return shared != null;
    }

    /**
     * Throws IllegalStateException before takeOff.
     */
    public static synchronized UAirship shared() {
        if (shared == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return shared;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Analytics getAnalytics() {
        return analytics;
    }
}
