/*
 * A Dagger module that provides the app's tumble manager. It picks the mock or the default
 * implementation from the app config. Both get the same dependencies, in the same order, plus the
 * default event bus.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.manage.DefaultTumbleManager
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.ble.tumble.mock.MockTumbleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.playlists.PlaylistRenderer
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.config.Config

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock

@Module
object BleTumbleModule {
    /**
     * Scoped as a singleton, so the config is checked once and every injection in the component
     * shares the same manager.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideTumbleManager(
        appConfig: Config,
        urlProvider: UrlProvider,
        bleManagers: LeftRightPair<HypnoBleManager>,
        soundRepository: SoundRepository,
        downloader: FileDownloader,
        analyticsManager: AnalyticsManager,
        tumblePersistence: TumblePersistence,
        clock: Clock,
        budFileManager: HypnoBudFileManager,
        playlistRenderer: PlaylistRenderer
    ): TumbleManager {
        // When the config reports no BLE, the mock manager is built instead of the real one. The
        // two calls take identical argument lists, so a new dependency has to be added to both.
        return if (appConfig.noBle()) {
            MockTumbleManager(bleManagers, soundRepository, downloader, EventBus.getDefault(), analyticsManager, tumblePersistence, clock, budFileManager, playlistRenderer, urlProvider)
        } else {
            DefaultTumbleManager(bleManagers, soundRepository, downloader, EventBus.getDefault(), analyticsManager, tumblePersistence, clock, budFileManager, playlistRenderer, urlProvider)
        }
    }
}
