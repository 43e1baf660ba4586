/*
 * Sets the Authorization header on outgoing OkHttp requests from a string resource. getHeaders
 * builds the header map, and intercept copies it onto a new request before passing it down the
 * chain.
 */
package com.tellalin.corporation.bosesleep.network.interceptors;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tellalin.corporation.bosesleep.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the authorization headers to every request. The image loader sends the same headers
 * through getHeaders.
 */
public class AuthorizationHeadersInterceptor implements Interceptor {

    private static final String AUTHORIZATION_HEADER = "Authorization";

    private final Context context;

    public AuthorizationHeadersInterceptor(Context context) {
        this.context = context;
    }

    /**
     * The value comes from R.string.authorization_header_value; an empty value sends no header.
     */
    @NonNull
    public static Map<String, String> getHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        // Read on every call, so the value follows the current resources rather than one cached at
        // construction.
        String value = context.getString(R.string.authorization_header_value);
        if (!value.isEmpty()) {
            headers.put(AUTHORIZATION_HEADER, value);
        }
        return headers;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : getHeaders(context).entrySet()) {
            // header replaces any Authorization value the request already had rather than adding a
            // second one.
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
