/*
 * Builds DebugViewModel instances from fourteen dependencies. They include a LeftRightPair of
 * HypnoBleManager, playback, play/pause and sync controllers, device repositories, preferences, a
 * shortcut manager, an okhttp3 Cache and crash tracking. The factory holds one provider per
 * dependency and resolves none of them until get() is called. Each get() pulls a value from every
 * provider and passes them to newInstance, which always constructs a new DebugViewModel, so
 * nothing is cached here. newInstance is static and takes plain values, so a caller that already
 * holds the dependencies can build the view model without any providers.
 */
package com.tellalin.corporation.bosesleep.screens.about.debug;

import android.content.SharedPreferences;

import com.tellalin.bosesleep.audio.playbackstate.PlayPauseController;
import com.tellalin.bosesleep.audio.playbackstate.PlaybackController;
import com.tellalin.bosesleep.audio.sync.SyncController;
import com.tellalin.bosesleep.device.connecteddevice.ConnectedDeviceRepository;
import com.tellalin.bosesleep.device.version.DeviceVersionRepository;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.analytics.MutableTrackerRepository;
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.debug.DebugController;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.shortcuts.ShortcutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  /**
   * Supplies both HypnoBleManager instances as one LeftRightPair value, so the view model receives
   * the pair rather than two separate managers.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider;

  private final Provider<DebugController> debugControllerProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  /**
   * Supplies raw SharedPreferences, which are passed as a separate dependency alongside the
   * PreferenceManager provider below.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ShortcutManager> shortcutManagerProvider;

  private final Provider<HypnoBudFileManager> fileManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<MutableTrackerRepository> mutableTrackerRepositoryProvider;

  private final Provider<DeviceVersionRepository> deviceVersionRepositoryProvider;

  private final Provider<SyncController> syncControllerProvider;

  /**
   * PlaybackController and PlayPauseController are distinct types, each resolved from its own
   * provider.
   */
  private final Provider<PlaybackController> playbackControllerProvider;

  private final Provider<PlayPauseController> playPauseControllerProvider;

  private final Provider<ConnectedDeviceRepository> connectedDeviceRepositoryProvider;

  /**
   * Only stores the providers, so no dependency is created until get() runs.
   */
  public DebugViewModel_Factory(
      Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider,
      Provider<DebugController> debugControllerProvider, Provider<Cache> cacheProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<HypnoBudFileManager> fileManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<MutableTrackerRepository> mutableTrackerRepositoryProvider,
      Provider<DeviceVersionRepository> deviceVersionRepositoryProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<PlaybackController> playbackControllerProvider,
      Provider<PlayPauseController> playPauseControllerProvider,
      Provider<ConnectedDeviceRepository> connectedDeviceRepositoryProvider) {
    this.bleManagerPairProvider = bleManagerPairProvider;
    this.debugControllerProvider = debugControllerProvider;
    this.cacheProvider = cacheProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.mutableTrackerRepositoryProvider = mutableTrackerRepositoryProvider;
    this.deviceVersionRepositoryProvider = deviceVersionRepositoryProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.playbackControllerProvider = playbackControllerProvider;
    this.playPauseControllerProvider = playPauseControllerProvider;
    this.connectedDeviceRepositoryProvider = connectedDeviceRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers' get() calls happen in the listed
   * order. If any provider throws, no view model is built, but the providers before it have
   * already been resolved.
   */
  @Override
  public DebugViewModel get() {
    return newInstance(bleManagerPairProvider.get(), debugControllerProvider.get(), cacheProvider.get(), crashDataTrackerProvider.get(), sharedPreferencesProvider.get(), shortcutManagerProvider.get(), fileManagerProvider.get(), preferenceManagerProvider.get(), mutableTrackerRepositoryProvider.get(), deviceVersionRepositoryProvider.get(), syncControllerProvider.get(), playbackControllerProvider.get(), playPauseControllerProvider.get(), connectedDeviceRepositoryProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. Its arguments are passed by position, so
   * they must stay in the constructor's parameter order.
   */
  public static DebugViewModel_Factory create(
      Provider<LeftRightPair<HypnoBleManager>> bleManagerPairProvider,
      Provider<DebugController> debugControllerProvider, Provider<Cache> cacheProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<HypnoBudFileManager> fileManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<MutableTrackerRepository> mutableTrackerRepositoryProvider,
      Provider<DeviceVersionRepository> deviceVersionRepositoryProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<PlaybackController> playbackControllerProvider,
      Provider<PlayPauseController> playPauseControllerProvider,
      Provider<ConnectedDeviceRepository> connectedDeviceRepositoryProvider) {
    return new DebugViewModel_Factory(bleManagerPairProvider, debugControllerProvider, cacheProvider, crashDataTrackerProvider, sharedPreferencesProvider, shortcutManagerProvider, fileManagerProvider, preferenceManagerProvider, mutableTrackerRepositoryProvider, deviceVersionRepositoryProvider, syncControllerProvider, playbackControllerProvider, playPauseControllerProvider, connectedDeviceRepositoryProvider);
  }

  /**
   * Passes the fourteen values by position to the DebugViewModel constructor without any checks,
   * so a null argument reaches the view model unchanged.
   */
  public static DebugViewModel newInstance(LeftRightPair<HypnoBleManager> bleManagerPair,
      DebugController debugController, Cache cache, CrashDataTracker crashDataTracker,
      SharedPreferences sharedPreferences, ShortcutManager shortcutManager,
      HypnoBudFileManager fileManager, PreferenceManager preferenceManager,
      MutableTrackerRepository mutableTrackerRepository,
      DeviceVersionRepository deviceVersionRepository, SyncController syncController,
      PlaybackController playbackController, PlayPauseController playPauseController,
      ConnectedDeviceRepository connectedDeviceRepository) {
    return new DebugViewModel(bleManagerPair, debugController, cache, crashDataTracker, sharedPreferences, shortcutManager, fileManager, preferenceManager, mutableTrackerRepository, deviceVersionRepository, syncController, playbackController, playPauseController, connectedDeviceRepository);
  }
}
