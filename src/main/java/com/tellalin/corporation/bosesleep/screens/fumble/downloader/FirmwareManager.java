package com.tellalin.corporation.bosesleep.screens.fumble.downloader;

import android.annotation.SuppressLint;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.ble.fumble.FumbleData;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.compatibility.ServerFirmwareList;
import com.tellalin.corporation.bosesleep.compatibility.ServerFirmwareVersion;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import io.reactivex.Single;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * This class is used to manage firmware.
 * This involves downloading firmware updates from the server, and providing access to the downloaded firmware
 * when necessary (e.g., to perform an SUOTA update).
 */
public class FirmwareManager {
    /**
     * Starting value for the OTA connection interval. onFumbleError widens it.
     */
    private static final int DEFAULT_FUMBLE_CONNECTION_INTERVAL = 16;
    private final DownloadManager downloadManager;
    private final PreferenceManager preferenceManager;
    private short fumbleConnectionInterval;

    /**
     * This starts as an empty list, not null, so lookups before checkNewUpdate run against an
     * empty list.
     */
    private ServerFirmwareList cachedServerFirmwareList = new ServerFirmwareList(Collections.emptyList());

    public FirmwareManager(PreferenceManager preferenceManager, DownloadManager downloadManager) {
        this.fumbleConnectionInterval = DEFAULT_FUMBLE_CONNECTION_INTERVAL;
        this.downloadManager = downloadManager;
        this.preferenceManager = preferenceManager;
    }

    /**
     * Fetches the available server firmware versions and caches them. Returns a ServerFirmwareList.
     * This should be called first.
     */
    public Single<ServerFirmwareList> checkNewUpdate() {
        return downloadManager.parseDrowsyXMLFile()
                .map(DrowsyXmlFile::getServerReleases)
                .map(ServerFirmwareList::new)
                .doOnSuccess(cachedServerFirmwareList -> {
                    // The lambda parameter shadows the field, so "this." is needed to assign the
                    // field.
                    this.cachedServerFirmwareList = cachedServerFirmwareList;
                    Timber.d("Server versions: %s", this.cachedServerFirmwareList);
                });
    }

    /**
     * There is a network request behind this method, so it could take a while to finish.
     * Downloads the latest firmware if needed and provides a Single that can be used to access the firmware bytes.
     */
    @SuppressLint("RxLeakedSubscription")
    public Single<FumbleData> parseDrowsyXMLFile(LeftRightPair<HypnoBleManager> bundleType) {
        // The index is fetched twice here, once directly and once inside checkNewUpdate, which
        // also refreshes the cache. zipWith waits for both to succeed before the download starts.
        // flatMap unwraps the inner Single it returns.
        return downloadManager.parseDrowsyXMLFile()
                .zipWith(checkNewUpdate(), (index, serverFirmwareList) -> {
                    return downloadManager.downloadFileWithDynamicUrlSync(index, serverFirmwareList.getLatestCompatibleFirmwareVersion(bundleType));
                }).flatMap(o -> o);
    }

    /**
     * This method assumes that the caller has called 'checkNewUpdate' previously and uses the data parsed from the XML file.
     */
    public ServerFirmwareVersion getLatestCompatibleFirmwareVersion(LeftRightPair<HypnoBleManager> bundleType) {
        // The result depends on the list from the last successful checkNewUpdate.
        return cachedServerFirmwareList == null ? null : cachedServerFirmwareList.getLatestCompatibleFirmwareVersion(bundleType);
    }

    public boolean isOTAing() {
        return isOTAing;
    }

    public void setIsOTAing(boolean isOTAing) {
        this.isOTAing = isOTAing;
    }

    private boolean isOTAing = false;

    private Single<ByteArrayOutputStream> byteStreamFromResponseBody(ResponseBody responseBody) {
        return Single.create(singleEmitter -> {
            // The whole body is read into memory in 4096-byte chunks. The stream is emitted only
            // after end of stream. An IOException from read reaches the Single as an error.
            byte[] data = new byte[4096];
            InputStream synchronousInputStream = new BufferedInputStream(responseBody.byteStream(), 8192);
            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int bytesRead;
            while ((bytesRead = synchronousInputStream.read(data)) != -1) {
                outputStream.write(data, 0, bytesRead);
            }
            singleEmitter.onSuccess(outputStream);
        });
    }

    public boolean shouldShowIncompatibleDialog(FirmwareVersion latestVersion) {
        return preferenceManager.shouldShowIncompatibleDialog(latestVersion);
    }

    /**
     * Widens the OTA connection interval by 8 after a fumble error, while it is below 48.
     */
    public void onFumbleError() {
        // Each error adds 8: 16, 24, 32, 40, 48. It stops at 48 because 48 is not below 48.
        if (this.fumbleConnectionInterval < 48) this.fumbleConnectionInterval += 8;
    }

    public short getOtaConnectionInterval() {
        return this.fumbleConnectionInterval;
    }
}
