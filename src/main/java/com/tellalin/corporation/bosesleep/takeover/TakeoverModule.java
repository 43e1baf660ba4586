/*
 * Supplies the TakeoverManager, built as a TakeoverManagerImpl whose only item is a privacy policy
 * step backed by SharedPreferences. The item list is loaded here, so the manager's queue is ready
 * to poll as soon as the manager is injected.
 */
package com.tellalin.corporation.bosesleep.takeover;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.about.privacy.PrivacyPolicyTakeoverItem;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.Provides;

import java.util.Arrays;
import java.util.List;

import javax.inject.Singleton;

@dagger.Module
public class TakeoverModule {

    /**
     * Scoped as a singleton, so every injection point shares one manager and its queue state.
     */
    @Provides
    @Singleton
    TakeoverManager provideTakeoverManager(SharedPreferences sharedPreferences,
                                           DownloadManager downloadManager,
                                           Context context,
                                           Config config,
                                           ImageLoader imageLoader,
                                           PreferenceManager preferenceManager) {
        final PrivacyPolicyTakeoverItem privacyPolicyTakeoverItem = new PrivacyPolicyTakeoverItem(sharedPreferences);

        final TakeoverManagerImpl takeoverManager = new TakeoverManagerImpl();
        // Arrays.asList gives a fixed-size list, but setAllItems copies its elements into the
        // manager's own collections, so that size limit does not carry over.
        List<TakeoverItem> items = Arrays.asList(privacyPolicyTakeoverItem);
        takeoverManager.setAllItems(items);
        return takeoverManager;
    }
}
