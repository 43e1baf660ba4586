/*
 * One takeover step that is prepared asynchronously, skipped once completed, and judged by the
 * result its screen returns.
 */
package com.tellalin.corporation.bosesleep.takeover;

import android.content.Intent;

import io.reactivex.Completable;

public interface TakeoverItem extends TakeoverLaunchable {

    int getId();

    boolean isRequired();

    boolean hasBeenCompleted();

    void markAsComplete();

    Completable prepare();

    boolean isSuccessfulResult(int resultCode, Intent returnData);
}
