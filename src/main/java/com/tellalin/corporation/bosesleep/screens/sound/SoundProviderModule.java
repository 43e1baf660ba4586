/*
 * Dagger module that builds the app's singleton SoundProvider: a WebSoundProvider that wraps a
 * CachedSoundProvider. Both providers share one DefaultFileLoader, the Gson instance, the
 * preference manager and the density bucket read from Config.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import android.content.Context;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.file.DefaultFileLoader;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

import timber.log.Timber;

@dagger.Module
public class SoundProviderModule {

    @Provides
    @Singleton
    public SoundProvider<? extends SoundInformation> provideSoundProvider(Context context,
                                                                          DownloadManager downloadManager,
                                                                          Config config, PreferenceManager preferenceManager,
                                                                          Gson gson) {
        // One loader is created per call and handed to both providers below. With Singleton scope
        // this happens once per component.
        DefaultFileLoader fileLoader = new DefaultFileLoader(context);

        // The same bucket string goes to both providers, and WebSoundInformation later uses it to
        // choose image URLs. It is logged here so the chosen bucket shows up in debug output.
        String densityBucket = config.getDensityBucket();
        Timber.d("device using density bucket: %s", densityBucket);

        // The cached provider is built first because WebSoundProvider needs it as both its
        // recent-update shortcut and its download-failure fallback.
        final CachedSoundProvider cachedSoundProvider =
                new CachedSoundProvider(gson, fileLoader, densityBucket, preferenceManager);

        return new WebSoundProvider(fileLoader,
                gson,
                downloadManager,
                preferenceManager,
                densityBucket,
                cachedSoundProvider);
    }
}
