/*
 * Returns file bytes by URL from a bounded in-memory cache. On a miss it downloads through the
 * download manager and stores each successful result. One method hands the bytes back as a Single.
 * Another subscribes itself and posts an Event or an ErrorEvent on the event bus. A third looks up
 * a sound by id and posts it as a SoundEvent.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import android.annotation.SuppressLint;

import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Handles grabbing files from the server and caching them for later use
 */
public class DefaultSoundDownloader implements SoundDownloader {

    private final DownloadManager downloadManager;
    private final EventBus eventBus;
    private final HashMap<String, byte[]> cache;
    private final SoundManager soundManager;

    public DefaultSoundDownloader(EventBus eventBus, DownloadManager downloadManager,
                                  int maxEntries,
                                  SoundManager soundManager) {
        this.downloadManager = downloadManager;
        this.eventBus = eventBus;
        // LinkedHashMap keeps insertion order, so when a put pushes the size past maxEntries the
        // oldest stored URL is dropped; with maxEntries 3, storing a fourth URL evicts the first.
        // Reads do not move an entry.
        cache = new LinkedHashMap<String, byte[]>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxEntries;
            }
        };
        this.soundManager = soundManager;
    }

    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    @Override
    public Single<byte[]> getFileForAddressObservable(String fileUrl, String name){
        return Maybe.<byte[]>create(emitter -> {
            // The cache is checked when the chain is subscribed, not when it is built; an empty
            // Maybe falls through to the deferred download, which is only created on a miss.
            if (cache.containsKey(fileUrl)) {
                emitter.onSuccess(cache.get(fileUrl));
            } else {
                emitter.onComplete();
            }
        })
                .switchIfEmpty(Single.defer(() ->
                        downloadManager.downloadFileForUrlWithProgress(fileUrl, name)
                                .doOnSuccess(byteArray ->
                                        cache.put(fileUrl, byteArray))));
    }

    /**
     * Loads the file from the cache or downloads it, then posts an {@link Event}
     * with its data, or an {@link ErrorEvent} on failure.
     *
     * @param fileUrl URL of the file to get
     */
    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    @Override
    public void getFileForAddress(String fileUrl) {
        Maybe.<byte[]>create(emitter -> {
            if (cache.containsKey(fileUrl)) {
                emitter.onSuccess(cache.get(fileUrl));
            } else {
                emitter.onComplete();
            }
        })
                .switchIfEmpty(Single.defer(() ->
                        downloadManager.downloadFileForUrl(fileUrl)
                                .map(ResponseBody::bytes)
                                .doOnSuccess(byteArray ->
                                        cache.put(fileUrl, byteArray))))
                .map(ByteBuffer::wrap)
                .map(byteData -> new Event(fileUrl, byteData))
                .subscribe(eventBus::post, e -> onDownloadError(e, fileUrl));
    }

    private void onDownloadError(Throwable e, String fileUrl) {
        Timber.e(e);
        // The URL travels in the error event so listeners can tell which request failed.
        eventBus.post(new ErrorEvent(fileUrl));
    }

    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    @Override
    public void getSoundForId(int id) {
        soundManager.getSoundById(id)
                .doOnSuccess(sound -> Timber.d("found sound for ID %d", sound.getId()))
                .map(SoundEvent::new)
                .subscribe(eventBus::post, Timber::e);
    }
}
