/*
 * Drives ProductUpdateManager through a whole update against the kingsley folder of the local HTTP
 * server. It fetches the index, picks a release with findLatestCompatibleReleaseXml, downloads the
 * release's zip with the index's CRC and length, unzips it into the cache and validates the
 * manifest's images. It then checks that a changed CRC, a longer length or a release with no file
 * each yield null. The manager gets a Retrofit FirmwareService built here, a UrlProvider proxy
 * that answers only the index address, a fresh ProductUpdateRepository and no buds.
 */
package com.tellalin.corporation.bosesleep.productupdate

import android.app.Application
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.fumble.data.findLatestCompatibleReleaseXml
import com.tellalin.corporation.bosesleep.network.FirmwareService
import com.tellalin.corporation.bosesleep.network.StandInServer
import com.tellalin.corporation.bosesleep.network.interceptors.AnnotatedConverterFactory
import com.tellalin.corporation.bosesleep.network.interceptors.Json
import com.tellalin.corporation.bosesleep.network.interceptors.Xml
import com.tellalin.corporation.bosesleep.productupdate.data.SystemRelease
import com.tellalin.corporation.bosesleep.productupdate.manager.ProductUpdateManager
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository
import com.tellalin.corporation.bosesleep.productupdate.util.ProductUpdateValidator
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * The product-update path of the update check against the HTTP stand-in: the index offers a newer
 * release, its zip is downloaded with the CRC and length check, unzipped, and the manifest's
 * images validated; a zip whose CRC is not the index's is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductUpdateDownloadTest {

    private val base = "http://localhost:${StandInServer.PORT}/eb/kingsley/"
    /**
     * No call adapter is added; the FirmwareService calls used here are awaited inside
     * runBlocking.
     */
    private val firmwareService = Retrofit.Builder()
        .baseUrl(base)
        .client(OkHttpClient())
        .addConverterFactory(
            AnnotatedConverterFactory.Builder()
                .add(Json::class.java, GsonConverterFactory.create(), true)
                .add(Xml::class.java, SimpleXmlConverterFactory.create())
                .build()
        )
        .build()
        .create(FirmwareService::class.java)

    /** Only the index address is read by the steps tested here. */
    private val urlProvider = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlProvider::class.java)) { _, method, _ ->
        if (method.name == "getFirmwareDownloadUrl") base + "index.xml" else null
    } as UrlProvider

    private val context = RuntimeEnvironment.getApplication()
    private val manager = ProductUpdateManager(
        context, urlProvider, firmwareService, ProductUpdateRepository(), LeftRightPair<HypnoBleManager>(null, null)
    )

    @Test
    fun newerReleaseIsDownloadedCheckedAndValidated() = runBlocking {
        // Reads the index address from the proxy's getFirmwareDownloadUrl; any other UrlProvider
        // method would return null.
        val index = manager.downloadProductUpdateXml()
        // Buds on 11.9 whose next incompatible version is 256: the index offers 11.16.
        val release = findLatestCompatibleReleaseXml(index, "256.0.0.0")!!
        // FirmwareVersion compares part by part as numbers, so 11.16 counts as newer than 11.9.
        assertTrue(FirmwareVersion.fromString(release.revision)!!.newerThan(FirmwareVersion(11, 9, 0, 0)))

        val image = release.image!!
        // A non-null file means the download passed the comparison with the index's CRC and
        // length.
        val zip = manager.downloadProductUpdateZipFile(release.formattedUrl!!, image.fileName, image.crc, image.length)
        assertNotNull(zip)

        // The unzip target sits in the app's cache directory; the stats registered for it give
        // this path 1000 blocks total, free and available.
        val dir = File(context.cacheDir, "product_update")
        // Robolectric's file system reports no free space until told otherwise.
        ShadowStatFs.registerStats(dir, 1000, 1000, 1000)
        // !! fails the test when unzipping or reading the manifest gives null.
        val manifest = manager.unzipProductUpdateFileAndGetManifest(zip!!, dir)!!
        assertEquals(ProductUpdateValidator.ProductUpdateValidationResult.Valid, ProductUpdateValidator.validate(dir, manifest))
        // The system version and the bud image's version come from different manifest entries,
        // here 11.16 and 11.17, and the bud file must exist in the unzip folder.
        val systemRelease = SystemRelease.fromManifest(manifest, dir)!!
        assertEquals(FirmwareVersion(11, 16, 0, 0), systemRelease.version)
        assertEquals(FirmwareVersion(11, 17, 0, 0), systemRelease.bud.version)
        assertTrue(systemRelease.bud.file.isFile)
    }

    @Test
    fun zipWithAnotherCrcOrLengthIsRefused() = runBlocking {
        val index = manager.downloadProductUpdateXml()
        val release = findLatestCompatibleReleaseXml(index, "256.0.0.0")!!
        val image = release.image!!
        // xor 1L flips only the lowest bit, so the expected CRC differs from the real one by a
        // single bit and the download is still refused; one byte more in the expected length is
        // refused the same way.
        assertNull(manager.downloadProductUpdateZipFile(release.formattedUrl!!, image.fileName, image.crc xor 1L, image.length))
        assertNull(manager.downloadProductUpdateZipFile(release.formattedUrl!!, image.fileName, image.crc, image.length + 1))
        // The release past the buds' next incompatible version has no file on the server.
        val missing = index.device!!.hardwareList!!.first().releaseList!!.last()
        // The last release of the first hardware entry is requested with its own index values;
        // null is expected because the server has no such file.
        assertNull(manager.downloadProductUpdateZipFile(missing.formattedUrl!!, missing.image!!.fileName, missing.image!!.crc, missing.image!!.length))
    }

    /**
     * The server is shared with the network tests through StandInServer, which starts it only if
     * the port is free.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = StandInServer.startIfNeeded()

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stopIfStarted()
    }
}
