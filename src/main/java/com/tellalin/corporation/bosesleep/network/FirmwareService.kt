/*
 * Retrofit endpoints for firmware: two XML documents are fetched and parsed through the Xml
 * marker, and files are downloaded either as Rx Singles or as suspending calls.
 */
package com.tellalin.corporation.bosesleep.network

import com.tellalin.corporation.bosesleep.fumble.data.DrowsyXmlFile
import com.tellalin.corporation.bosesleep.fumble.data.ProductUpdateXml
import com.tellalin.corporation.bosesleep.network.interceptors.Xml

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FirmwareService {

    @Xml
    @GET
    suspend fun getProductUpdateXml(@Url url: String): ProductUpdateXml

    /**
     * Streaming leaves the body unbuffered so the caller can read it as it arrives. The header map
     * adds headers per request.
     */
    @GET
    @Streaming
    fun downloadFileWithProgress(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Single<ResponseBody>

    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>

    @GET
    suspend fun downloadFileSuspend(@Url url: String): ResponseBody

    @Xml
    @GET
    suspend fun parseDrowsyXMLFile(@Url url : String) : DrowsyXmlFile
}
