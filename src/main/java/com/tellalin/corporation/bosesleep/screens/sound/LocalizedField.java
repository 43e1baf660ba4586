/*
 * Base for Gson-mapped localized text that carries an id from the JSON key "identifier". Each
 * subclass reads its LocaleMap from its own key, "description" or "title", and getValue asks that
 * map for the closest match to the requested locale, passing defaultLocation along.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import com.tellalin.corporation.bosesleep.util.LocaleMap;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public abstract class LocalizedField implements Serializable {
    @SerializedName("identifier")
    public final String id;

    public LocalizedField(String id){
        this.id = id;
    }

    public String getValue(Locale languageLocation, Locale defaultLocation){
        return getValues().getClosestMatch(languageLocation, defaultLocation);
    }

    /**
     * The only source getValue reads, so each subclass decides which JSON field supplies the
     * strings.
     */
    public abstract LocaleMap getValues();

    public static class Descriptions extends LocalizedField {
        @SerializedName("description")
        private final LocaleMap descriptions;

        public Descriptions(String id, LocaleMap values) {
            super(id);
            this.descriptions = values;
        }

        @Override
        public LocaleMap getValues() {
            return descriptions;
        }
    }

    public static class Titles extends LocalizedField {
        @SerializedName("title")
        private final LocaleMap titles;

        public Titles(String id, LocaleMap values) {
            super(id);
            this.titles = values;
        }

        @Override
        public LocaleMap getValues() {
            return titles;
        }
    }
}
