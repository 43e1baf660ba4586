/*
 * Dagger bindings for the alarm sounds screen: the model is built from the sound repository, and
 * the presenter gets that model plus analytics, BLE, touch, preview, preference, crash tracking
 * and clock dependencies from the graph. No scope annotation is present, so each request builds
 * new instances.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.sounds

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import dagger.Module
import dagger.Provides
import org.threeten.bp.Clock

@Module
class AlarmSoundsModule {

    @Provides
    fun provideAlarmSoundsModel(soundRepository: SoundRepository): AlarmSoundsMVP.Model =
        AlarmSoundsModel(soundRepository)

    /**
     * Arguments go to the presenter by position, and its constructor takes bleManagers before
     * analyticsManager, unlike the parameter order here, so keep the call matched to the
     * constructor.
     */
    @Provides
    fun provideAlarmSoundsPresenter(
        model: AlarmSoundsMVP.Model,
        analyticsManager: AnalyticsManager,
        bleManagers: LeftRightPair<HypnoBleManager>,
        touchListener: TouchListener,
        previewManager: PreviewManager,
        preferenceManager: PreferenceManager,
        crashDataTracker: CrashDataTracker,
        clock: Clock,
    ): AlarmSoundsMVP.Presenter = AlarmSoundsPresenter(
        model,
        bleManagers,
        analyticsManager,
        touchListener,
        previewManager,
        preferenceManager,
        crashDataTracker,
        clock
    )
}
