/*
 * Provides the app's single DownloadManager, built from injected dependencies.
 */
package com.tellalin.corporation.bosesleep.screens.fumble.downloader

import com.tellalin.corporation.bosesleep.network.FirmwareService
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.config.Config

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class DownloadManagerModule {
    /**
     * Config is passed first to match DownloadManager's constructor order, and the http or https
     * scheme is fixed when this one instance is built.
     */
    @Provides @Singleton
    fun provideDownloadManager(
        urlProvider: UrlProvider,
        appConfig: Config,
        firmwareService: FirmwareService
    ) = DownloadManager(appConfig, urlProvider, firmwareService)
}
