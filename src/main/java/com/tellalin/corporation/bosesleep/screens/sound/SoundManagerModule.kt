/*
 * Dagger module that supplies two app-wide singletons for the sound screens. The FileDownloader is
 * a DefaultFileDownloader given the default EventBus, the injected download manager, both
 * repositories and CACHE_SIZE. The SoundTrackManager is a WavPlayer built on the Application.
 * Because both are @Singleton, every injection point shares one instance.
 */
package com.tellalin.corporation.bosesleep.screens.sound

import android.app.Application

import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

@Module
class SoundManagerModule {
    companion object {
        private const val CACHE_SIZE = 5
    }

    @Provides
    @Singleton
    fun provideSoundDownloader(soundProvider: DownloadManager, soundRepository: SoundRepository, productUpdateRepository: ProductUpdateRepository): FileDownloader {
        return DefaultFileDownloader(EventBus.getDefault(), soundProvider, CACHE_SIZE, soundRepository, productUpdateRepository)
    }

    @Provides
    @Singleton
    fun provideSoundTrackManager(application: Application): SoundTrackManager {
        return WavPlayer(application)
    }
}
