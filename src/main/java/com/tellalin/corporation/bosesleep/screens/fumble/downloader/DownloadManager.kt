package com.tellalin.corporation.bosesleep.screens.fumble.downloader

import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.fumble.FumbleData
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.fumble.repository.DrowsyServerFirmwareRepo
import com.tellalin.corporation.bosesleep.network.FirmwareService
import com.tellalin.corporation.bosesleep.systemspec.compatibility.ServerFirmwareList
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.config.Config

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import timber.log.Timber

/**
 * The firmware list's download URLs are joined to one of these schemes before download.
 */
private const val SCHEME_HTTP = "http://"
private const val SCHEME_HTTPS = "https://"

/**
 * Handles fetching files from the firmware server
 */
class DownloadManager(
    config: Config,
    private val urlProvider: UrlProvider,
    private val firmwareService: FirmwareService
) {

    /**
     * Read once at construction, so a config change has no effect on an existing instance. Plain
     * HTTP is used only for a local-host firmware server.
     */
    private val scheme = if (config.useLocalHostAsFirmwareServer()) SCHEME_HTTP else SCHEME_HTTPS

    /**
     * Download a file whose request is tagged with an identifier for progress updates.
     *
     * @param url The url facilitating the file download
     * @param downloadIdentifier The identifier to map progress updates to. It is sent as the
     *                           "download-identifier" header of the request.
     *
     * @return a [Single] that contains the file as a [ByteArray]
     */
    fun downloadFileForUrlWithProgress(url: String, downloadIdentifier: String): Single<ByteArray> {
        // Network I/O and the full body read by bytes() run on the io scheduler. The result is
        // delivered on the Android main thread.
        return firmwareService
                .downloadFileWithProgress(url, Collections.singletonMap("download-identifier", downloadIdentifier))
                .map(ResponseBody::bytes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Download a file that does not report progress details.
     *
     * @param url The url facilitating the file download
     *
     * @return a [Single] that contains the file as a [ByteArray]
     */
    fun downloadFileForUrl(url: String): Single<ByteArray> =
            firmwareService.downloadFile(url)
                    .map(ResponseBody::bytes)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    private suspend fun parseDrowsyXMLFile(): DrowsyServerFirmwareRepo {
        val url = urlProvider.getFirmwareDownloadUrl()
        Timber.d("Downloading drowsy firmware list xml file from $url")
        return firmwareService.parseDrowsyXMLFile(url)
    }

    /**
     * Wraps every release in the server list without filtering by hardware.
     */
    suspend fun checkNewDrowsyUpdate(
        product: HardwareProduct
    ): ServerFirmwareList {
        val drowsyRepo = parseDrowsyXMLFile()

        return ServerFirmwareList(drowsyRepo.serverReleases)
    }

    /**
     * Download the firmware list and the latest compatible firmware file for the buds.
     *
     * @return the latest required firmware data for the buds update, or null if none is available
     */
    suspend fun getDrowsyFumbleDataForBuds(
        bleManagers: LeftRightPair<HypnoBleManager>
    ): FumbleData? = withContext(Dispatchers.IO) {
        // bytes() reads the whole body in blocking fashion, hence the IO dispatcher for the whole
        // lookup.
        val drowsyRepo = parseDrowsyXMLFile()
        val serverFirmwareList = ServerFirmwareList(drowsyRepo.serverReleases)
        // Returns null when no server release is compatible with the connected buds.
        val latestCompatibleFirmware = serverFirmwareList.getLatestCompatibleSystemFirmwareVersion(bleManagers)
                ?: return@withContext null
        // The revision is looked up by the version's string form, so it must match the list's text
        // exactly.
        val downloadUrl = drowsyRepo.getDownloadUrlByRevision(latestCompatibleFirmware.toString())

        // A missing or empty URL returns null, and no download is attempted.
        if (downloadUrl.isNullOrEmpty()) {
            return@withContext null
        }

        // The scheme is prepended here, so URLs from the list are used without one.
        val firmwareResponse = firmwareService.downloadFileSuspend("$scheme$downloadUrl")

        return@withContext FumbleData(
            latestCompatibleFirmware,
            firmwareResponse.bytes()
        )
    }
}
