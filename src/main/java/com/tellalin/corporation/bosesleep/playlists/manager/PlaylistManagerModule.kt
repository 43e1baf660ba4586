/*
 * Dagger module that binds PlaylistManager to one DefaultPlaylistManager per component, built from
 * the injected left/right BLE managers and the default EventBus.
 */
package com.tellalin.corporation.bosesleep.playlists.manager

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Module
class PlaylistManagerModule {
  @Provides
  @Singleton
  @JvmName("providePlaylistManager\$app_release")
  internal fun providePlaylistManager(bleManagers: LeftRightPair<HypnoBleManager>):
      PlaylistManager {
    // The shared default bus means the manager receives whatever notification events are posted
    // there.
    val bus = EventBus.getDefault()
    return DefaultPlaylistManager(bleManagers, bus)
  }
}
