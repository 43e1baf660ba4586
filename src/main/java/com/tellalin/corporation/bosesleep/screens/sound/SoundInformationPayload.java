/*
 * Gson model of the sound library JSON. On its first call, getSounds fills every sound with the
 * default locale, the given density bucket and the shared tag, group and category lists. Later
 * calls return the same list without refilling it.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Root Java representation for the JSON sound library response.
 */
public class SoundInformationPayload implements Serializable {

    @SerializedName("version")
    private String version;

    @SerializedName("defaultLocale")
    private String defaultLocaleTag;
    /**
     * Guards the one-time fill, so a later call with a different density bucket still gets sounds
     * filled for the first bucket.
     */
    private boolean localesSet = false;

    @SerializedName("sounds")
    private ArrayList<WebSoundInformation> sounds;

    @SerializedName("groups")
    private List<LocalizedField.Descriptions> groups;

    @SerializedName("tags")
    private List<LocalizedField.Descriptions> tags;

    @SerializedName("categories")
    private List<LocalizedField.Titles> categories;

    @SerializedName("types")
    private List<LocalizedField.Titles> types;

    /**
     * Leaves groups, tags, categories and types null, and getSounds passes them to each sound as
     * they are.
     */
    SoundInformationPayload(String version, String locale,
                                   ArrayList<WebSoundInformation> sounds) {
        this.version = version;
        this.defaultLocaleTag = locale;
        this.sounds = sounds;
    }

    public List<LocalizedField.Descriptions> getGroups() {
        return groups;
    }

    Locale getDefaultLocale() {
        // Parses a BCP 47 tag; e.g. "en-US" becomes language en, country US.
        return Locale.forLanguageTag(defaultLocaleTag);
    }

    public ArrayList<WebSoundInformation> getSounds(String densityBucket) {
        if (!localesSet) {
            Locale defaultLocale = getDefaultLocale();
            for (WebSoundInformation information : sounds) {
                information.fillData(defaultLocale, densityBucket, tags, groups,
                        categories);
            }
            localesSet = true;
        }
        return sounds;
    }

    public int getVersion() {
        // The version string is not parsed; always reports 0.
        return 0;
    }
}
