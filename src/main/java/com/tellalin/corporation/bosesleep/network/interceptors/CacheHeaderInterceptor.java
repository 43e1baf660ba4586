package com.tellalin.corporation.bosesleep.network.interceptors;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Offline, requests are answered from the cache only, even when the stored response is stale.
 * Online, requests go out unchanged and the server's cache headers apply.
 */
public class CacheHeaderInterceptor implements Interceptor {

    private static final int OFFLINE_MAX_STALE_DAYS = 28;

    private final Context context;
    private final DeviceUtil deviceUtil;

    public CacheHeaderInterceptor(Context context, DeviceUtil deviceUtil) {
        this.context = context;
        this.deviceUtil = deviceUtil;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!deviceUtil.isNetworkAvailable()) {
            CacheControl offline = new CacheControl.Builder()
                    .onlyIfCached()
                    .maxStale(OFFLINE_MAX_STALE_DAYS, TimeUnit.DAYS)
                    .build();
            return chain.proceed(request.newBuilder().cacheControl(offline).build());
        }
        return chain.proceed(request);
    }
}
