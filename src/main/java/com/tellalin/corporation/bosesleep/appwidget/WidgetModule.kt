/*
 * Dagger module that builds the handler and view updater the widget provider's entry point asks
 * for, each scoped @Singleton, so one instance of each serves every broadcast. Both share the same
 * audio distiller, BLE manager pair, sound repository and media session from the graph. The
 * handler also receives the touch listener and the updater a Context. @JvmStatic on the object's
 * functions exposes them as static methods.
 */
package com.tellalin.corporation.bosesleep.appwidget

import android.content.Context
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.media.BoseMediaSession
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object WidgetModule {

    @JvmStatic
    @Singleton
    @Provides
    fun provideWidgetActionHandler(
        budAudioDistiller: BudAudioDistiller,
        bleManagers: LeftRightPair<HypnoBleManager>,
        touchListener: TouchListener,
        soundRepository: SoundRepository,
        mediaSession: BoseMediaSession
    ): WidgetActionHandler {
        return WidgetActionHandler(
            budAudioDistiller,
            bleManagers,
            touchListener,
            soundRepository,
            mediaSession
        )
    }

    /**
     * Needs a Context binding from elsewhere in the graph.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideWidgetViewUpdater(
        context: Context,
        budAudioDistiller: BudAudioDistiller,
        bleManagers: LeftRightPair<HypnoBleManager>,
        soundRepository: SoundRepository,
        mediaSession: BoseMediaSession
    ): WidgetViewUpdater {
        return WidgetViewUpdater(
            context,
            budAudioDistiller,
            bleManagers,
            soundRepository,
            mediaSession
        )
    }
}
