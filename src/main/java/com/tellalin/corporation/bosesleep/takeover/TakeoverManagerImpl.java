/*
 * Runs a list of takeover items one at a time and reports each step through the registered
 * callback. poll dequeues the next item, skips completed ones, prepares it asynchronously and then
 * asks the callback to launch it. handleScreenReturn advances the flow on a successful result or
 * on a failed optional item, and exits on a failed required item. The preparingItem flag turns
 * both calls into no-ops while a prepare is running. reset refills the queue from cachedList so
 * the sequence can start again.
 */
package com.tellalin.corporation.bosesleep.takeover;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.Completable;
import io.reactivex.internal.observers.CallbackCompletableObserver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

import timber.log.Timber;

public class TakeoverManagerImpl implements TakeoverManager {

    /**
     * True from the start of prepareItem until that item's Completable terminates.
     */
    private boolean preparingItem;
    private final Queue<TakeoverItem> queue = new ArrayDeque<>();
    private final List<TakeoverItem> cachedList = new ArrayList<>();
    private TakeoverCallback callback;
    private TakeoverItem currentItem;

    @Override
    public void handleScreenReturn(int itemId, int resultCode, Intent data) {
        // Ignores results that arrive mid-prepare, with no callback, with no active item, or with
        // another item's id.
        if (!preparingItem && callback != null && currentItem != null && currentItem.getId() == itemId) {
            if (currentItem.isSuccessfulResult(resultCode, data)) {
                currentItem.markAsComplete();
                poll();
            } else if (currentItem.isRequired()) {
                callback.exitWithResult(resultCode);
            } else {
                poll();
            }
        }
    }

    @Override
    public void poll() {
        if (preparingItem) {
            return;
        }
        currentItem = queue.poll();
        if (callback == null) {
            return;
        }
        if (currentItem == null) {
            callback.onAllItemsCompleted();
        } else {
            if (currentItem.hasBeenCompleted()) {
                // The recursion skips each completed item in turn until one needs preparing or the
                // queue is empty.
                poll();
            } else {
                prepareItem(currentItem);
            }
        }
    }

    private void prepareItem(final TakeoverItem item) {
        preparingItem = true;
        item
                .prepare()
                .doOnTerminate(() -> preparingItem = false)
                .subscribe(new CallbackCompletableObserver(throwable -> onItemPrepareError(item), () -> onItemPrepared(item)));
    }

    private void onItemPrepared(TakeoverItem item) {
        // The item may have become complete during its prepare, so it is skipped rather than
        // launched.
        if (item.hasBeenCompleted()) {
            poll();
        } else if (callback != null) {
            callback.launch(item);
        }
    }

    private void onItemPrepareError(TakeoverItem item) {
        if (callback == null) {
            return;
        } else if (item.isRequired()) {
            callback.exitWithResult(Activity.RESULT_CANCELED);
            return;
        }
        poll();
    }

    @Override
    public void registerCallbacks(TakeoverCallback callback) {
        this.callback = callback;
    }


    @Override
    public void preloadAll() {
        // Prepare all pending items at once; optional items only log their errors
        Completable completable = Completable.complete();
        for (TakeoverItem item : queue) {
            if (!item.hasBeenCompleted()) {
                Completable c = item.prepare();
                if (!item.isRequired()) {
                    // The predicate always returns true, so any error from an optional item
                    // completes instead of failing the merge. A required item's error still
                    // reaches onErrorLoadingItems.
                    c = c.onErrorComplete(TakeoverManagerImpl.this::logErrorPreloadError);
                }
                completable = completable.mergeWith(c);
            }
        }
        // When nothing is pending, the merged Completable is already complete and onAllItemsLoaded
        // fires at once.
        completable.subscribe(new CallbackCompletableObserver(TakeoverManagerImpl.this::onErrorLoadingItems, TakeoverManagerImpl.this::onAllItemsLoaded));
    }

    private void onAllItemsLoaded() {
        if (callback != null) {
            callback.onAllItemsLoaded();
        }
    }

    private void onErrorLoadingItems(Throwable throwable) {
        if (callback != null) {
            callback.onErrorLoadingItems(throwable);
        }
    }

    private boolean logErrorPreloadError(Throwable e) {
        Timber.e(e, "Error loading TakeoverItem");
        return true;
    }

    @Override
    public void unregister() {
        callback = null;
    }

    @Override
    public void reset() {
        queue.clear();
        queue.addAll(cachedList);
    }

    void setAllItems(Collection<TakeoverItem> allItems) {
        cachedList.clear();
        cachedList.addAll(allItems);
        queue.clear();
        queue.addAll(cachedList);
    }

}
