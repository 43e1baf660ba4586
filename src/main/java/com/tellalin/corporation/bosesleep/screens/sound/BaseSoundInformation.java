/*
 * Holds the state shared by sound entries: the id, type, ordinal and localized titles read from
 * JSON under the serialized keys, plus selection and upload flags kept only in memory. Names are
 * resolved per request from the localized strings together with defaultLocale, which code in this
 * package can replace before names are asked for.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * Common functionality for {@link SoundInformation} implementations
 * across sound types.
 */
public abstract class BaseSoundInformation implements SoundInformation {

    @SerializedName("ordinal")
    private int ordinal = Integer.MAX_VALUE;

    @SerializedName("identifier")
    int identifier;

    @SerializedName("type")
    Type type;

    @SerializedName("localized")
    private LocalizedSoundStrings localizedStrings;

    /**
     * transient keeps both flags out of Gson and Java serialization, so an entry rebuilt from JSON
     * starts with them false.
     */
    private transient boolean selected;

    private transient boolean uploading;

    protected Locale defaultLocale = Locale.ENGLISH;

    public BaseSoundInformation(int identifier, Type type) {
        this.identifier = identifier;
        this.type = type;
    }

    @Override
    public int getId() {
        return identifier;
    }

    @Override
    public String getName(Locale locale) {
        // Throws NullPointerException if no localized strings were ever set; defaultLocale is
        // passed alongside the requested locale on every call.
        return localizedStrings.getTitle(locale, defaultLocale);
    }

    void setLocalizedStrings(LocalizedSoundStrings localizedStrings) {
        this.localizedStrings = localizedStrings;
    }

    LocalizedSoundStrings getLocalizedStrings() {
        return localizedStrings;
    }

    void setDefaultLocale(Locale defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    public Type getType() {
        return type == null ? Type.MASKING : type; // falls back to MASKING when no type was parsed
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isUploading() {
        return uploading;
    }

    @Override
    public int getOrdinal() {
        return ordinal;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SoundInformation)) return false;

        SoundInformation that = (SoundInformation) object;

        // Equality uses only the id, so any two SoundInformation objects with the same id are
        // equal, whatever their types.
        return (getId() == that.getId());
    }

    @Override
    public int hashCode() {
        int result = getId();
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
