package com.tellalin.corporation.bosesleep.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Maps language code -> (country code -> text). A tag with no region is stored under the empty
 * country key "".
 */
public class LocaleMap implements Serializable {
    // This is a map to hold localization items.
    // For compactness, we use a standard key/value object,
    // where each locale is hashed with its language, containing a hash
    // of the country code to the desired contents.

    // To search for an object:
    // 1) check locale/asset map for language. 
    // 2) While in the language object, check for the top locale country. 
    // 3) If missing, grab first alphabetical match. 
    // 4) If locale is missing altogether, fall back to default locale and repeat 1-3.

    private final Map<String, Map<String, String>> rootMap;

    public LocaleMap(Map<String, Map<String, String>> rootMap) {
        this.rootMap = rootMap;
    }

    /**
     * Given a locale and a default fallback, attempt to retrieve from the map
     * Start by fuzzy matching to the primary locale, if that fails, fallback to the default.
     * If that fails to suceeed, return null
     * @param locale The locale to try to find, if it isn't found, the normal fuzzy matchers are tried
     * @param fallback If the primary match is not found by the fuzzy matchers, the same matchers are used on this locale
     * @return The closest match, or null
     */
    public String getClosestMatch(Locale locale, Locale fallback) {
        // The fallback locale is tried only when the primary lookup returns null.
        String value = getClosestMatch(locale);
        if (value != null) {
            return value;
        } else {
            return getClosestMatch(fallback);
        }
    }

    /**
     * Given a locale, attempt to get the closest match
     * <p>
     * If there is no match to the country, chooses first alpahbetical match.
     * If there is no match to the language, return null. Do not fallback to the root locale of English.
     *
     * @param locale Locale to try to find, if it isn't in the map it will fuzzy match starting with
     *               the country, and falling back to first alphabetical match
     * @return closest match, otherwise null
     */
    public String getClosestMatch(Locale locale) {

        // if we don't have any anything on the desired language
        Map<String, String> countryMap = rootMap.get(locale.getLanguage());
        if (countryMap == null || countryMap.isEmpty()) {
            return null;
        }

        // if we have only one, pick it
        if (countryMap.size() == 1) {
            // With only one country stored, the requested country is ignored. For example, if only
            // en-GB is stored, a request for en-US gets the en-GB text.
            return countryMap.values().toArray(new String[1])[0];
        }

        // Try to grab the default country out of the map if it exists
        String matchedLocale = countryMap.get(locale.getCountry());
        if (matchedLocale != null) {
            return matchedLocale;
        }

        // Look through the map of country codes for the first alphabetical match
        Set<String> countryCodes = new TreeSet<>(countryMap.keySet());
        String firstCountryCode = countryCodes.iterator().next();
        return countryMap.get(firstCountryCode);
    }

    /**
     * Filter the root map such that languages not allowed are erased
     *
     * @param allowedLanguages The set of languages to allow in the map
     * @return A new locale map where only the allowed languages and their country codes exist
     */
    public LocaleMap filterLanguages(Set<String> allowedLanguages) {
        // The inner country maps are put into the new map as they are, so both LocaleMaps share
        // them.
        Map<String, Map<String, String>> filteredMap = new HashMap<>();
        for (String lang : rootMap.keySet()) {
            if (allowedLanguages.contains(lang)) {
                // Throws NullPointerException if a language key maps to null.
                filteredMap.put(lang, Objects.requireNonNull(rootMap.get(lang)));
            }
        }

        return new LocaleMap(filteredMap);
    }


    public static class Deserializer implements JsonDeserializer<LocaleMap> {

        @Override
        public LocaleMap deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Map<String, Map<String, String>> mapMap = new HashMap<>();

            JsonObject jsonObject = json.getAsJsonObject();

            for (String rawLocale : jsonObject.keySet()) {
                // forLanguageTag lowercases the language and uppercases the region, e.g. "en-us"
                // gives en and US. Tags that differ only in case land on the same entry, and the
                // later one wins.
                Locale locale = Locale.forLanguageTag(rawLocale);

                Map<String, String> map = mapMap.get(locale.getLanguage());
                if (map == null) {
                    map = new HashMap<>();
                    mapMap.put(locale.getLanguage(), map);
                }

                // Each value must be a JSON primitive. For an object or array, getAsJsonPrimitive
                // throws ClassCastException.
                map.put(locale.getCountry(), jsonObject.getAsJsonPrimitive(rawLocale).getAsString());
            }
            return new LocaleMap(mapMap);

        }
    }
}
