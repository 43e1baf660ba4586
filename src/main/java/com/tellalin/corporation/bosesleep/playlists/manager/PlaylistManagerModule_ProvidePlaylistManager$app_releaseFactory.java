/*
 * Supplies PlaylistManager from PlaylistManagerModule, given the LeftRightPair of HypnoBleManager
 * objects. The call into the module uses the exact suffixed name
 * providePlaylistManager$app_release, so it must stay in step with the module's method name.
 */
package com.tellalin.corporation.bosesleep.playlists.manager;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistManagerModule_ProvidePlaylistManager$app_releaseFactory implements Factory<PlaylistManager> {
  private final PlaylistManagerModule module;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  public PlaylistManagerModule_ProvidePlaylistManager$app_releaseFactory(
      PlaylistManagerModule module,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    this.module = module;
    this.bleManagersProvider = bleManagersProvider;
  }

  // Reads the pair provider on each call and forwards to the static method, which performs the
  // null check.
  @Override
  public PlaylistManager get() {
    return providePlaylistManager$app_release(module, bleManagersProvider.get());
  }

  public static PlaylistManagerModule_ProvidePlaylistManager$app_releaseFactory create(
      PlaylistManagerModule module,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new PlaylistManagerModule_ProvidePlaylistManager$app_releaseFactory(module, bleManagersProvider);
  }

  // The module's result passes through checkNotNullFromProvides, so a null playlist manager
  // surfaces as a NullPointerException at injection time.
  public static PlaylistManager providePlaylistManager$app_release(PlaylistManagerModule instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistManager$app_release(bleManagers));
  }
}
