/*
 * Receives the takeover flow's outcomes: launch requests, completion, preload results, and exits
 * carrying a result code.
 */
package com.tellalin.corporation.bosesleep.takeover;

public interface TakeoverCallback {

    void onAllItemsCompleted();

    void exitWithResult(int resultCode);

    void launch(TakeoverLaunchable item);

    void onErrorLoadingItems(Throwable e);

    void onAllItemsLoaded();
}
