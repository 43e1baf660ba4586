/*
 * Implements a takeover step with id 1411 that is always required, has an empty launch and treats
 * any activity result as a success. prepare() clears the updated-sound-library preference and
 * returns null. hasBeenCompleted() reports the urlChecked flag and then clears it, so a true
 * answer is given once for each time onFinish() sets the flag.
 */
package com.tellalin.corporation.bosesleep.url;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.takeover.TakeoverItem;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import io.reactivex.Completable;

/**
 * A required TakeoverItem for the Sound Library that has no UI and always reports a successful result.
 * Preparing it clears the updated-sound-library flag.
 */

public class SoundLibraryTakeoverItem implements TakeoverItem {

    private static final int SOUND_LIB_TAKEOVER_ID = 1411;
    private static final int IMAGES_TO_PRELOAD = 7;

    private final PreferenceManager preferenceManager;
    private final DownloadManager downloadManager;
    private final Config config;

    private final Context appContext;
    private final ImageLoader imageLoader;

    private boolean urlChecked;

    public SoundLibraryTakeoverItem(PreferenceManager preferenceManager, Config config, Context context, DownloadManager downloadManager, final ImageLoader imageLoader) {
        this.config = config;
        this.preferenceManager = preferenceManager;
        this.downloadManager = downloadManager;
        // Keeps the application context, which lives as long as the process, rather than the
        // context that was passed in.
        this.appContext = context.getApplicationContext();
        this.imageLoader = imageLoader;
    }

    @Override
    public boolean hasBeenCompleted() {
        // Report the flag once, then clear it
        boolean urlStatus = urlChecked;
        // Because the flag is cleared on read, a second call returns false until onFinish() sets
        // it again.
        urlChecked = false;
        return urlStatus;
    }

    @Override
    public Completable prepare() {
        preferenceManager.setUpdatedSoundLibrary(false);
        return null;
    }

    private void onFinish() {
        // Sets the flag that the next hasBeenCompleted() call returns.
        urlChecked = true;
    }


    @Override
    public int getId() {
        return SOUND_LIB_TAKEOVER_ID;
    }


    @Override
    public void launch(Activity takeoverActivity) {
    }

    @Override
    public boolean isSuccessfulResult(int resultCode, Intent data) {
        return true;
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public void markAsComplete() {

    }
}
