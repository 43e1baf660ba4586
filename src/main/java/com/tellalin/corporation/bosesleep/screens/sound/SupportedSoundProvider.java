/*
 * Turns a raw JSON resource holding an array of language tags into a set of bare language codes,
 * and exposes it as a SingleSource. The constructor builds the whole pipeline once. It loads the
 * file, makes a String, parses it with Gson into a list, maps each tag to its language part,
 * collects the results into a HashSet, then caches the Single.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import androidx.annotation.RawRes;

import com.tellalin.corporation.bosesleep.util.file.FileLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Parses Supported Sounds file to serve up set of language codes supported on the device.
 */
public class SupportedSoundProvider implements SingleSource<Set<String>> {
    private final Single<? extends Set<String>> fileProvider;

    SupportedSoundProvider(Gson gson, FileLoader fileLoader, @RawRes int resId) {
        this.fileProvider = fileLoader.loadFile(resId)
                .map(String::new)
                .flatMapObservable(data -> {
                    @SuppressWarnings("UnstableApiUsage")
                    Type collectionType = new TypeToken<ArrayList<String>>() {}.getType();
                    // The anonymous TypeToken subclass keeps the ArrayList<String> element type,
                    // which Gson needs to parse the JSON array.
                    List<String> languageCodes = gson.fromJson(data, collectionType);
                    return Observable.fromIterable(languageCodes);
                })
                .map(languageCode -> {
                    // forLanguageTag splits a tag such as "en-US", and getLanguage then yields
                    // "en". The region is dropped, so "en-US" and "en-GB" collapse into one entry
                    // in the set.
                    Locale locale = Locale.forLanguageTag(languageCode);
                    String languageCodeFromTag = locale.getLanguage();
                    // manual handling for chinese
                    if (languageCodeFromTag.equals("rcn") || languageCodeFromTag.equals("rtw")) {
                        languageCodeFromTag = "zh";
                    }
                    return languageCodeFromTag;
                })
                .collectInto(new HashSet<String>(), HashSet::add)
                .cache();
    }

    @Override
    public void subscribe(SingleObserver<? super Set<String>> observer) {
        // Every subscriber attaches to the cached Single, so the resource is read and parsed at
        // most once. Later subscribers receive the same set or the same error.
        fileProvider.subscribe(observer);
    }
}
