/*
 * Supplies the my-sounds screen presenter through Dagger, building a MySoundsPresenter from the
 * injected sound repository, left/right BLE manager pair, analytics manager, touch listener and
 * clock.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.mySounds

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.TouchListener
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import org.threeten.bp.Clock

@Module
object MySoundsModule {
    @Provides
    @JvmStatic
    fun provideMySoundsPresenter(
            soundRepository: SoundRepository,
            bleManagers: LeftRightPair<HypnoBleManager>,
            analyticsManager: AnalyticsManager,
            touchListener: TouchListener,
            clock: Clock
    ): MySoundsMVP.Presenter = MySoundsPresenter(soundRepository, bleManagers, analyticsManager, touchListener, clock)
}
