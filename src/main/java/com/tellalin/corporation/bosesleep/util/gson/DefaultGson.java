/*
 * Builds the app's Gson with lenient parsing and custom deserializers for LocaleMap, ZonedDateTime
 * and product Format values. GsonModule exposes the result for injection.
 */
package com.tellalin.corporation.bosesleep.util.gson;

import com.tellalin.corporation.bosesleep.content.product.Format;
import com.tellalin.corporation.bosesleep.content.product.WebProductFormatDeserializer;
import com.tellalin.corporation.bosesleep.util.DateUtils;
import com.tellalin.corporation.bosesleep.util.LocaleMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.threeten.bp.ZonedDateTime;

public class DefaultGson {

    private DefaultGson() {
        // prevent instantiation
    }

    public static Gson create() {
        // registerTypeAdapter matches only the exact registered class, so subclasses of these
        // types fall back to Gson's default handling. setLenient turns on Gson's relaxed JSON
        // syntax rules.
        return new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(LocaleMap.class, new LocaleMap.Deserializer())
                .registerTypeAdapter(ZonedDateTime.class, new DateUtils.ZdtDeseriliazer())
                .registerTypeAdapter(Format.class, new WebProductFormatDeserializer())
                .create();
    }

}
