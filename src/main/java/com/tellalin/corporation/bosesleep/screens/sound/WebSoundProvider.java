/*
 * Supplies sound payloads from the download service, unless the sound library was updated
 * recently, in which case CachedSoundProvider supplies them. A successful download sets the
 * updated-recently preference, and a failed one falls back to the cached provider. clearCache
 * resets that preference so the next fetch tries the network again. The base class receives the
 * supported-languages file id and the density bucket.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;
import com.tellalin.corporation.bosesleep.util.file.FileLoader;
import com.google.gson.Gson;

import io.reactivex.Single;

import timber.log.Timber;

public class WebSoundProvider extends BaseSoundProvider {
    private final PreferenceManager preferenceManager;
    private final DownloadManager downloadManager;
    private final CachedSoundProvider cachedSoundProvider;

    WebSoundProvider(FileLoader fileLoader,
                     Gson gson,
                     DownloadManager downloadManager,
                     PreferenceManager preferenceManager,
                     String densityBucket,
                     CachedSoundProvider cachedSoundProvider) {

        super(gson, fileLoader, preferenceManager.getSupportedLanguagesFileId(), densityBucket);

        this.preferenceManager = preferenceManager;
        this.downloadManager = downloadManager;
        this.cachedSoundProvider = cachedSoundProvider;
    }

    @Override
    protected Single<SoundInformationPayload> fetchUnfilteredSounds() {
        if (preferenceManager.hasUpdateSoundLibraryRecently()) {
            Timber.d("Using cached sounds since they have been updated recently");
            // Skips the network entirely while the preference says the library is fresh.
            return cachedSoundProvider.fetchUnfilteredSounds();
        }

        return downloadManager.fetchPreviewSounds()
                .doOnSuccess(payload -> preferenceManager.setUpdatedSoundLibrary(true))
                .onErrorResumeNext(cachedSoundProvider.fetchUnfilteredSounds());
    }

    @Override
    public void clearCache() {
        // Only resets the flag; no stored sounds are deleted here.
        preferenceManager.setUpdatedSoundLibrary(false);
    }
}
