/*
 * Builds the DownloadManager for Dagger by layering progress, caching and optional logging
 * interceptors on an OkHttp builder with 30-second read and connect timeouts. It then wraps the
 * client in a Retrofit DownloadInterface that picks each method's converter from its @Xml or @Json
 * annotation and returns RxJava 2 types. A separate interface pointing at a local server is built
 * once, when the class loads.
 */
package com.tellalin.corporation.bosesleep.screens.fumble.downloader;

import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.network.interceptors.AnnotatedConverterFactory;
import com.tellalin.corporation.bosesleep.network.interceptors.DownloadProgressInterceptor;
import com.tellalin.corporation.bosesleep.network.interceptors.Json;
import com.tellalin.corporation.bosesleep.network.interceptors.Xml;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.gson.DefaultGson;
import com.bugsee.library.Bugsee;
import com.google.gson.Gson;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

@dagger.Module
public class FumbleNetworkServiceModule {

    private static final int READ_TIMEOUT = 30;
    private static final int CONNECTION_TIMEOUT = 30;
    /**
     * One static builder is shared by LOCALHOST_INTERFACE and provideRetrofit, and addInterceptor
     * changes this builder in place rather than copying it.
     */
    private static final OkHttpClient.Builder DEFAULT_HTTP_CLIENT_BUILDER = new OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS);
    /**
     * Built during class initialisation, before provideRetrofit has added any interceptor, using
     * default Gson and the local base URL.
     */
    public static final DownloadInterface LOCALHOST_INTERFACE = buildDownloadInterface(DefaultGson.create(), "http" +
            ":" +
            "//localhost:8080/eb/drowsy/", DEFAULT_HTTP_CLIENT_BUILDER.build());

    @Provides
    @Singleton
    DownloadManager provideRetrofit(UrlProvider urlProvider, Config appConfig, Gson gson, SharedPreferences sharedPreferences) {

        // Application interceptors run in the order they are added, so the progress interceptor
        // wraps the caching one, and the caching interceptor sees the response first on its way
        // back.
        OkHttpClient.Builder clientBuilder = DEFAULT_HTTP_CLIENT_BUILDER
                .addInterceptor(new DownloadProgressInterceptor(EventBus.getDefault()))
                .addInterceptor(new CachingInterceptor(sharedPreferences));


        // Without BLE, log full request and response bodies.
        if (appConfig.noBle()) {
            // Level.BODY logs the headers and full bodies of every request and response sent
            // through this client.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(loggingInterceptor);
        }

        if (appConfig.bugseeEnabled()) {
            // Bugsee hands back the builder to keep using, so the result is reassigned.
            clientBuilder = Bugsee.addNetworkLoggingToOkHttpBuilder(clientBuilder);
        }

        DownloadInterface downloadInterface = buildDownloadInterface(gson, urlProvider.getFirmwareDownloadUrl(), clientBuilder.build());
        return new DownloadManager(urlProvider, downloadInterface);
    }

    private static DownloadInterface buildDownloadInterface(Gson gson, String firmwareDownloadUrl, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(firmwareDownloadUrl)
                .addConverterFactory(new AnnotatedConverterFactory.Builder()
                        .add(Xml.class, SimpleXmlConverterFactory.create())
                        .add(Json.class, GsonConverterFactory.create(gson))
                        .build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(DownloadInterface.class);
    }

}
