/*
 * Drives a sequence of takeover steps: register a callback, preload or poll, report screen
 * results, reset.
 */
package com.tellalin.corporation.bosesleep.takeover;

import android.content.Intent;

public interface TakeoverManager {

    void registerCallbacks(TakeoverCallback callback);

    void unregister();

    void preloadAll();

    void poll();

    void reset();

    void handleScreenReturn(int itemId, int resultCode, Intent data);
}
