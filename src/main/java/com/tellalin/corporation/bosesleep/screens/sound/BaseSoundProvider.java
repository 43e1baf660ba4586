package com.tellalin.corporation.bosesleep.screens.sound;

import androidx.annotation.RawRes;

import com.tellalin.corporation.bosesleep.util.LocaleMap;
import com.tellalin.corporation.bosesleep.util.file.FileLoader;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of common functionality for {@link WebSoundInformation} {@link SoundProvider}s
 */
public abstract class BaseSoundProvider implements SoundProvider<WebSoundInformation> {
    private final String densityBucket;
    final FileLoader fileLoader;
    protected final Gson gson;
    @RawRes
    protected final int supportedLanguagesFileId;

    BaseSoundProvider(Gson gson,
                      FileLoader fileLoader,
                      @RawRes int supportedLanguagesFileId,
                      String densityBucket) {
        this.fileLoader = fileLoader;
        this.gson = gson;
        this.supportedLanguagesFileId = supportedLanguagesFileId;
        this.densityBucket = densityBucket;
    }

    @Override
    public Single<? extends Collection<WebSoundInformation>> fetchSounds() {
        BaseSoundProvider provider = this;
        // Flattens every sound, keys them by id so a later duplicate id replaces an earlier one,
        // then strips titles in unsupported languages. All of this runs on the io scheduler.
        return fetchUnfilteredSounds()
                .toObservable()
                .flatMapIterable(information -> information.getSounds(densityBucket))
                .toMap(SoundInformation::getId)
                .zipWith(new SupportedSoundProvider(gson, fileLoader,
                                supportedLanguagesFileId),
                        provider::filterSupportedLanguages)
                .map(Map::values)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<? extends Collection<LocalizedField.Descriptions>> fetchGroups() {
        // Groups are keyed by getValues, so groups with equal values collapse into the last one
        // read.
        return fetchUnfilteredSounds()
                .toObservable()
                .flatMapIterable(information -> information.getGroups())
                .toMap(LocalizedField.Descriptions::getValues)
                .map(Map::values)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes a map of identifiers and {@link WebSoundInformation} objects
     * and strips out any languages that the user cannot currently select
     * based on the contents of set passed in.
     * @param map sounds grouped by sound ID
     * @param limitingLanguages A list of languages the user can select
     * @return The modified map (same object as passed in).
     */
    private <K> Map<K, WebSoundInformation> filterSupportedLanguages(Map<K, WebSoundInformation>
                                                                     map, Set<String>
                                                                     limitingLanguages) {
        WebSoundInformation information;
        LocalizedSoundStrings strings;
        LocaleMap<String> filtered;

        // Mutates each sound in place while the map's keys and entries stay the same, which is why
        // the same map is returned. Only the filtered titles are carried into the replacement
        // strings.
        for(WebSoundInformation entry: map.values()) {
            information = entry;
            strings = information.getLocalizedStrings();
            filtered = strings.getTitles().filterLanguages(limitingLanguages);
            information.setLocalizedStrings(new LocalizedSoundStrings(filtered));
        }

        return map;
    }

    /**
     * Supplies the raw payload; subclasses decide where it comes from.
     */
    protected abstract Single<SoundInformationPayload> fetchUnfilteredSounds();
}
