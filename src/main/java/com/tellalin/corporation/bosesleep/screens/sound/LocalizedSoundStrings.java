/*
 * Holds three Gson-mapped locale maps for a sound: JSON "title", "description1" and "description2"
 * fill titles, shortDescription and descriptions. The package-private getters expose the raw maps,
 * while the public methods resolve one string by passing the requested and default locales to
 * getClosestMatch.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import com.tellalin.corporation.bosesleep.util.LocaleMap;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class LocalizedSoundStrings implements Serializable {
    @SerializedName("title")
    private final LocaleMap titles;
    @SerializedName("description1")
    private final LocaleMap shortDescription;
    @SerializedName("description2")
    private final LocaleMap descriptions;

    LocalizedSoundStrings(LocaleMap titles, LocaleMap shortDescriptions, LocaleMap descriptions) {
        this.titles = titles;
        this.shortDescription = shortDescriptions;
        this.descriptions = descriptions;
    }

    LocaleMap getTitles() {
        return titles;
    }

    LocaleMap getShortDescriptions() {
        return this.shortDescription;
    }

    LocaleMap getDescriptions() {
        return this.descriptions;
    }

    public String getTitle(Locale languageLocation, Locale defaultLocation){
        return this.titles.getClosestMatch(languageLocation, defaultLocation);
    }

    /**
     * Reads the map filled from "description1".
     */
    public String getShortDescriptionTitle(Locale languageLocation, Locale defaultLocation){
        return this.shortDescription.getClosestMatch(languageLocation, defaultLocation);
    }

    /**
     * Reads the map filled from "description2".
     */
    public String getDescriptionTitle(Locale languageLocation, Locale defaultLocation){
        return this.descriptions.getClosestMatch(languageLocation, defaultLocation);
    }
}
