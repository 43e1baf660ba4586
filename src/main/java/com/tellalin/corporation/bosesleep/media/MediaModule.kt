/*
 * Gives the dependency graph its single media session by passing the injected audio, BLE, content,
 * preference and volume objects straight into its constructor.
 */
package com.tellalin.corporation.bosesleep.media

import android.content.Context

import com.tellalin.bosesleep.audio.volume.VolumeRepository
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object MediaModule {

    /**
     * Singleton scope makes every injection point share one session, so its state flows and
     * transport controls agree app-wide.
     */
    @Provides
    @Singleton
    fun provideMediaSession(
        context: Context,
        bleManagers: LeftRightPair<HypnoBleManager>,
        budAudioDistiller: BudAudioDistiller,
        soundRepository: SoundRepository,
        preferenceManager: PreferenceManager,
        volumeRepository: VolumeRepository,
    ): BoseMediaSession {
        return BoseMediaSession(
            context,
            bleManagers,
            budAudioDistiller,
            soundRepository,
            preferenceManager,
            volumeRepository,
        )
    }
}
