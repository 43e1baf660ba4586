/*
 * Builds a context whose resources follow the device's current system language, and stores that
 * language in default shared preferences whenever it changes. setLocale reads the language through
 * getLanguage and passes it to updateResources, which also sets the process-wide default locale.
 * Only the returned context carries the new configuration; the context passed in keeps its own.
 */
package com.tellalin.corporation.bosesleep.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.core.os.ConfigurationCompat;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocaleManager {

    private static final String LANGUAGE = "language";
    /**
     * Full language tags that select Traditional Chinese; any other system tag whose language is
     * plain "zh" gets Simplified Chinese.
     */
    private static final List<String> traditionalChineseLanguageCodes = Arrays.asList("zh-TW", "zh-HK",
            "zh-Hant-TW", "zh-Hant-HK");

    public static Context setLocale(Context c) {
        return updateResources(c, getLanguage(c));
    }

    /**
     * Returns the system language, persisting it when it differs from the stored one.
     * @return String
     */
    private static String getLanguage(Context context) {
        // Takes the language of the first locale in the system list, for example "fr" from a
        // French-Canada locale.
        String systemLanguage = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getLanguage();
        // Using the system language as the default means a missing stored value compares equal and
        // nothing is written.
        String persistedLanguage = PreferenceManager.getDefaultSharedPreferences(context).getString(LANGUAGE, systemLanguage);
        if (!systemLanguage.equals(persistedLanguage)) {
            persistLanguage(context, systemLanguage);
        }
        return systemLanguage;
    }

    private static void persistLanguage(Context c, String language) {
        PreferenceManager.getDefaultSharedPreferences(c).edit().putString(LANGUAGE, language).apply();
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = Locale.getDefault();

        if (language != null) {
            // "zh" alone doesn't tell Traditional from Simplified Chinese, so check the full
            // language tag of the system locale
            if(language.equals("zh")) {
                // For example, a system tag of "zh-Hant-TW" yields Traditional Chinese, while
                // "zh-CN" or "zh-Hant-MO" yields Simplified Chinese, since only the four listed
                // tags match.
                String languageTag = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).toLanguageTag();
                if(traditionalChineseLanguageCodes.contains(languageTag)) {
                    locale = Locale.TRADITIONAL_CHINESE;
                } else {
                    locale = Locale.SIMPLIFIED_CHINESE;
                }
            } else {
                // A locale built from the language alone, with no country.
                locale = new Locale(language);
            }
            // Changes the default for the whole process, which affects formatting and string case
            // everywhere the default locale is used.
            Locale.setDefault(locale);
        }

        Resources resources = context.getResources();
        // Copies the configuration so that the resources' own configuration is left unchanged.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
