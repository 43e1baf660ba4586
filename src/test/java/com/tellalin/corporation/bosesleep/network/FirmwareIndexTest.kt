/*
 * Builds a Retrofit like the app's, with AnnotatedConverterFactory choosing SimpleXml for methods
 * annotated Xml and Gson otherwise, and runs it against the local HTTP server that StandInServer
 * starts once for the class. One test inspects which converter Retrofit hands out for each method
 * and reads the store price list. The other tests fetch the drowsy index, check the hardware and
 * releases it parses into, and check which release findLatestCompatibleReleaseXml picks for a
 * given next incompatible version.
 */
package com.tellalin.corporation.bosesleep.network

import com.tellalin.corporation.bosesleep.content.ProductPriceListing
import com.tellalin.corporation.bosesleep.fumble.data.FumbleDataUtils
import com.tellalin.corporation.bosesleep.fumble.data.ProductUpdateXml
import com.tellalin.corporation.bosesleep.fumble.data.findLatestCompatibleReleaseXml
import com.tellalin.corporation.bosesleep.fumble.data.findLatestHardware
import com.tellalin.corporation.bosesleep.network.interceptors.AnnotatedConverterFactory
import com.tellalin.corporation.bosesleep.network.interceptors.Json
import com.tellalin.corporation.bosesleep.network.interceptors.Xml
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * The firmware index and the catalogue through Retrofit with the converter factory the app builds
 * (Json by default, Xml where a service method says so), served by the HTTP stand-in.
 */
class FirmwareIndexTest {

    /**
     * Every call made through this instance resolves against the /eb/ folder on the server's fixed
     * port.
     */
    private val retrofit = retrofit("http://localhost:${StandInServer.PORT}/eb/")

    /**
     * The true flag on the Json entry makes Gson the fallback, which is why the un-annotated
     * listRepos call below is read as JSON.
     */
    private fun retrofit(baseUrl: String) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(
            AnnotatedConverterFactory.Builder()
                .add(Json::class.java, GsonConverterFactory.create(), true)
                .add(Xml::class.java, SimpleXmlConverterFactory.create())
                .build()
        )
        .build()

    @Test
    fun converterFollowsTheMethodAnnotation() {
        val firmware = FirmwareService::class.java
        // A suspend function's JVM signature ends with a Continuation parameter, so getMethod must
        // list that parameter to find parseDrowsyXMLFile.
        val xmlMethod = firmware.getMethod("parseDrowsyXMLFile", String::class.java, kotlin.coroutines.Continuation::class.java)
        val plainMethod = MockStoreWebService::class.java.getMethod("listRepos")
        // responseBodyConverter asks the factories for the converter Retrofit would use with these
        // annotations; the checks below only look at the converter's class name.
        val xmlConverter = retrofit.responseBodyConverter<Any>(ProductUpdateXml::class.java, xmlMethod.annotations)
        val jsonConverter = retrofit.responseBodyConverter<Any>(plainMethod.genericReturnType, plainMethod.annotations)
        assertTrue(xmlConverter.javaClass.name, xmlConverter.javaClass.name.contains("SimpleXml"))
        assertTrue(jsonConverter.javaClass.name, jsonConverter.javaClass.name.contains("Gson"))

        // The un-annotated store call is read as JSON.
        val prices: List<ProductPriceListing> = retrofit("http://localhost:${StandInServer.PORT}/store/")
            .create(MockStoreWebService::class.java).listRepos().blockingGet()
        assertTrue(prices.isNotEmpty())
        // A non-empty sku on every listing shows that the JSON fields were mapped, not just that a
        // list arrived.
        assertTrue(prices.all { it.sku.isNotEmpty() })
    }

    @Test
    fun indexIsParsed() {
        // getProductUpdateXml is a suspend call, so the test blocks on it; the call is given the
        // absolute index address.
        val index = runBlocking {
            retrofit.create(FirmwareService::class.java)
                .getProductUpdateXml("http://localhost:${StandInServer.PORT}/eb/drowsy/index.xml")
        }
        // Both !! fail the test if the index has no device or no matching hardware entry.
        val hardware = findLatestHardware(index.device!!)!!
        assertEquals("1.0.0.0", hardware.revision)
        assertEquals(listOf("7.0.2.0", "7.1.0.0", "8.0.0.0"), hardware.releaseList!!.map { it.revision })
        val release = hardware.releaseList!![1]
        assertEquals("drowsy-7.1.0.0.bin", release.image!!.fileName)
        // The CRC is read as a Long; the literal needs the L suffix because it is above
        // Int.MAX_VALUE.
        assertEquals(0xB867DE4CL, release.image!!.crc)
        assertEquals(1024L, release.image!!.length)
        assertEquals("localhost:8080/eb/drowsy/drowsy-7.1.0.0.bin", release.formattedUrl)
    }

    @Test
    fun latestCompatibleReleaseIsTheNewestBelowTheFirstIncompatible() {
        val index = runBlocking {
            retrofit.create(FirmwareService::class.java)
                .getProductUpdateXml("http://localhost:${StandInServer.PORT}/eb/drowsy/index.xml")
        }
        assertEquals("7.1.0.0", findLatestCompatibleReleaseXml(index, "8.0.0.0")!!.revision)
        assertEquals("8.0.0.0", findLatestCompatibleReleaseXml(index, "9.0.0.0")!!.revision)
        assertEquals("7.0.2.0", findLatestCompatibleReleaseXml(index, "7.1.0.0")!!.revision)
        assertNull(findLatestCompatibleReleaseXml(index, "7.0.2.0"))
        assertTrue(FumbleDataUtils.compareRevision("7.10.0.0", "7.9.0.0") > 0)
    }

    /**
     * The server starts before the first test of the class and stops after the last; stopIfStarted
     * ends only a process this JVM launched, so a server that was already running stays up.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandInServer.startIfNeeded()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stopIfStarted()
    }
}
