/*
 * Dagger module that builds the firmware manager from the paired HypnoBleManager objects and the
 * DownloadManager.
 */
package com.tellalin.corporation.bosesleep.screens.fumble.downloader;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FirmwareManagerModule {

    @Provides
    @Singleton
    public DrowsyFirmwareManager provideFirmwareManager(LeftRightPair<HypnoBleManager> bleManagers, DownloadManager downloadManager) {
        return new DrowsyFirmwareManager(bleManagers, downloadManager);
    }
}
