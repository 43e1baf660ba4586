/*
 * Dagger module that binds the BudAudioDistiller interface to a DefaultBudAudioDistiller. Every
 * dependency, including the left and right HypnoBleManager pair and the Clock, comes from the
 * object graph, so callers never build the distiller by hand.
 */
package com.tellalin.corporation.bosesleep.audio.distiller

import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.playlists.manager.PlaylistManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.threeten.bp.Clock

@Module
class BudAudioDistillerModule {
    @Provides
    @Singleton
    fun provideBudAudioDistiller(
            preferenceManager: PreferenceManager,
            clock: Clock,
            bleManagers: LeftRightPair<HypnoBleManager>,
            alarmManager: HypnoAlarmManager,
            soundRepository: SoundRepository,
            playlistManager: PlaylistManager,
            audioSettingsManager: AudioSettingsManager
    ): BudAudioDistiller {
        // The named arguments map each injected dependency to its constructor parameter by name,
        // so reordering DefaultBudAudioDistiller's parameters does not break this call.
        return DefaultBudAudioDistiller(
                preferenceManager = preferenceManager,
            clock = clock,
            bleManagers = bleManagers,
            alarmManager = alarmManager,
            soundRepository = soundRepository,
            playlistManager = playlistManager,
            audioSettingsManager = audioSettingsManager
        )
    }
}
