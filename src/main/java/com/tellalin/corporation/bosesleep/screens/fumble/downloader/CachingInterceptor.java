package com.tellalin.corporation.bosesleep.screens.fumble.downloader;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Allows us to cache the JSON response into a Shared Preferences String by the cache-identifier key.
 */
public class CachingInterceptor implements Interceptor {
    /**
     * Header whose value is the SharedPreferences key the response body is stored under. The same
     * value is read back from the request after the call.
     */
    public static final String CACHE_IDENTIFIER_HEADER = "cache-identifier";

    private final SharedPreferences sharedPreferences;

    public CachingInterceptor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);

        // Failed responses pass through untouched, so an error body never overwrites a cached
        // entry.
        if (!response.isSuccessful()) {
            return response;
        }

        final String cacheIdentifier = response.request().header(CACHE_IDENTIFIER_HEADER);
        // An empty header value counts as absent, so nothing is stored under an empty key.
        final boolean needToWriteCache = cacheIdentifier != null && !cacheIdentifier.isEmpty();
        final ResponseBody responseBody = response.body();

        if (!needToWriteCache || responseBody == null) {
            return response;
        }

        // The content type is taken before reading the body so the rebuilt body keeps it.
        MediaType contentType = responseBody.contentType();
        // string() reads the whole body into memory and closes it, so the original response can no
        // longer be returned as is.
        String bodyString = responseBody.string();

        // Now we want to put it into shared preferences.
        sharedPreferences.edit().putString(cacheIdentifier, bodyString).apply();
        Timber.d("Cached sounds.");

        // We need to rebuild the response body again so we don't lose the body.
        ResponseBody wrappedBody = ResponseBody.create(contentType, bodyString);
        return response.newBuilder().body(wrappedBody).build();
    }
}
