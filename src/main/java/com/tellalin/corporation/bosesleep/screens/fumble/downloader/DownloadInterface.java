/*
 * Declares the Retrofit endpoints for the firmware server. They cover the XML index parsed into a
 * DrowsyXmlFile, a streamed download with extra headers, and a plain download. A preview-sound
 * fetch carries a fixed header, so CachingInterceptor stores its successful body in
 * SharedPreferences under "cached_sound_lib".
 */
package com.tellalin.corporation.bosesleep.screens.fumble.downloader;

import com.tellalin.corporation.bosesleep.screens.sound.SoundInformationPayload;
import com.tellalin.corporation.bosesleep.network.interceptors.Xml;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * This interface is implemented by Retrofit to download the drowsyXMLFile.
 */

public interface DownloadInterface {

    String PREVIEW_SOUND_HEADER_STRING = CachingInterceptor.CACHE_IDENTIFIER_HEADER + ": " + "cached_sound_lib";

    @GET("index.xml")
    @Xml
    Single<DrowsyXmlFile> parseDrowsyXMLFile();

    @GET
    @Streaming
    Single<ResponseBody> downloadFileWithProgress(@Url String fileUrl, @HeaderMap Map<String, String> headersMap);

    @GET
    Single<ResponseBody> downloadFile(@Url String fileUrl);

    @GET
    @Headers(PREVIEW_SOUND_HEADER_STRING)
    Single<SoundInformationPayload> fetchPreviewSounds(@Url String fileUrl);
}
