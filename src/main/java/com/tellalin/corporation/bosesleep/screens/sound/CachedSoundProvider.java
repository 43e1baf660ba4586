/*
 * Supplies the raw sound library payload. It tries, in order, the parsed copy held in memory, the
 * JSON string stored in preferences, and then the bundled raw file read through the file loader.
 * The first successful parse is kept, so later calls return that same object without touching
 * preferences or disk.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.file.FileLoader;
import com.google.gson.Gson;

import io.reactivex.Single;

import timber.log.Timber;

/**
 * Provides sounds from the cached sound library response, falling back to the
 * bundled JSON when nothing is cached. The parsed payload is kept in memory.
 */
public class CachedSoundProvider extends BaseSoundProvider {

    private final PreferenceManager preferenceManager;
    private SoundInformationPayload inMemoryPayload;

    CachedSoundProvider(Gson gson,
                        FileLoader fileLoader,
                        String densityBucket,
                        PreferenceManager preferenceManager) {
        super(gson, fileLoader,
                preferenceManager.getSupportedLanguagesFileId(),
                densityBucket);
        this.preferenceManager = preferenceManager;
    }

    @Override
    protected Single<SoundInformationPayload> fetchUnfilteredSounds() {
        if(inMemoryPayload != null) {
            return Single.just(inMemoryPayload);
        }
        String cached = preferenceManager.getCachedSoundLibraryResponse();
        if(cached != null) {
            // Parsed synchronously on the calling thread; malformed JSON throws here instead of
            // surfacing as a Single error.
            inMemoryPayload = gson.fromJson(cached, SoundInformationPayload.class);
            return Single.just(inMemoryPayload);
        }
        Timber.d("No cached sound library available, using bundled JSON.");
        return fileLoader
                .loadFile(preferenceManager.getBundledSoundLibraryFileId())
                .map(String::new)
                .map(response ->
                        gson.fromJson(response, SoundInformationPayload.class))
                .doOnSuccess(payload -> inMemoryPayload = payload);
    }

    @Override
    public void clearCache() {
        // Only resets the preference flag; the in-memory payload stays, so this instance keeps
        // returning it.
        preferenceManager.setUpdatedSoundLibrary(false);
    }
}
