package com.tellalin.corporation.bosesleep;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule_ProvideConnectionManagerFactory;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule_ProvideInternetConnectionManagerFactory;
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule_ProvideConnectedDataStoreFactory;
import com.tellalin.corporation.bosesleep.debug.DebugController;
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistModule;
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistModule_ProvidePlaylistTransferPresenterFactory;
import com.tellalin.corporation.bosesleep.product.controller.ProductDeleteController;
import com.tellalin.corporation.bosesleep.product.di.ProductModule_ProvideProductDeleteControllerFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardStateViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashboardNavigationViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoViewModel;
import com.tellalin.corporation.bosesleep.screens.di.ScreensModule_ProvideFirmwareUpdatingUiModelFactory;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsViewModel;
import com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateViewModel;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingUiModel;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingViewModel;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowViewModel;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryViewModelHelper;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateViewModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule_ProvideSoundTrackManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogViewModel;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule_ProvideDoNotDisturbPermissionCheckerFactory;
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker;
import com.tellalin.shortcuts.ShortcutManager;
import com.tellalin.shortcuts.ShortcutModule;
import com.tellalin.shortcuts.ShortcutModule_ProvideShortcutUtilFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

/**
 * Application-wide component: it holds one instance of each module and creates every binding on
 * demand, never eagerly in a constructor.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final AlarmSettingsModule alarmSettingsModule;

  private final SoundManagerModule soundManagerModule;

  private final DatabaseModule databaseModule;

  private final DoNotDisturbModule doNotDisturbModule;

  private final PlaylistModule playlistModule;

  private final InternetConnectionModule internetConnectionModule;

  private final ConnectionManagerModule connectionManagerModule;

  private final ShortcutModule shortcutModule;

  /**
   * Null until first requested. No lock is taken, so two threads may each build a provider and the
   * last write wins; both carry the same id, so either serves.
   */
  private volatile Provider<FirmwareUpdatingViewModel> firmwareUpdatingViewModelProvider;

  private volatile Provider<BatteryTooLowViewModel> batteryTooLowViewModelProvider;

  private volatile Provider<ChargeAndUpdateViewModel> chargeAndUpdateViewModelProvider;

  private volatile Provider<LearnMoreViewModel> learnMoreViewModelProvider;

  private volatile Provider<DoNotDisturbPermissionsViewModel> doNotDisturbPermissionsViewModelProvider;

  private volatile Provider<ReconnectingDialogViewModel> reconnectingDialogViewModelProvider;

  private volatile Provider<BatteryViewModel> batteryViewModelProvider;

  private volatile Provider<DashboardNavigationViewModel> dashboardNavigationViewModelProvider;

  private volatile Provider<DashBoardStateViewModel> dashBoardStateViewModelProvider;

  private volatile Provider<SoundInfoViewModel> soundInfoViewModelProvider;

  private volatile Provider<ConfirmUpdateViewModel> confirmUpdateViewModelProvider;

  /**
   * Each field starts as its own sentinel object, which is also the lock for that binding's first
   * creation. A shared sentinel would make unrelated bindings wait on one another.
   */
  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object analyticsManager = new MemoizedSentinel();

  private volatile Object urlProvider = new MemoizedSentinel();

  private volatile Object hypnoBudFileManager = new MemoizedSentinel();

  private volatile Object soundRepository = new MemoizedSentinel();

  private volatile Object tumbleManager = new MemoizedSentinel();

  private volatile Object mutableProductTumbleControllerModel = new MemoizedSentinel();

  private volatile Object mutableUpdateControllerModel = new MemoizedSentinel();

  private volatile Object mutableFumbleControllerModel = new MemoizedSentinel();

  private volatile Object mutableUpdateControllerClientModel = new MemoizedSentinel();

  private volatile Object updateController = new MemoizedSentinel();

  private volatile Object audioSettingsManager = new MemoizedSentinel();

  private volatile Object budAudioDistiller = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object doNotDisturbManager = new MemoizedSentinel();

  private volatile Object onBoardingManager = new MemoizedSentinel();

  private volatile Object soundTrackManager = new MemoizedSentinel();

  private volatile Object internetConnectionManager = new MemoizedSentinel();

  private volatile Object connectedDeviceDataStore = new MemoizedSentinel();

  private volatile Object bleConnectionManager = new MemoizedSentinel();

  private volatile Object firmwareUpdatingUiModel = new MemoizedSentinel();

  private volatile Object doNotDisturbPermissionChecker = new MemoizedSentinel();

  private volatile Object productDeleteController = new MemoizedSentinel();

  private volatile Object shortcutManager = new MemoizedSentinel();

  private volatile Object presenter = new MemoizedSentinel();

  // Singleton bindings are created once, on first use, under double-checked locking.
  private SoundTrackManager soundTrackManager() {
    // Read the volatile field once. After the first creation this fast path returns without
    // locking.
    Object local = soundTrackManager;
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel itself, so it is only contended until the real instance replaces
      // it.
      synchronized (local) {
        // Re-read under the lock: another thread may have finished creation while this one waited.
        local = soundTrackManager;
        if (local instanceof MemoizedSentinel) {
          local = SoundManagerModule_ProvideSoundTrackManagerFactory.provideSoundTrackManager(soundManagerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          // If creating this binding led back to this same method and stored a different instance,
          // DoubleCheck.reentrantCheck throws IllegalStateException rather than keep two
          // singletons.
          soundTrackManager = DoubleCheck.reentrantCheck(soundTrackManager, local);
        }
      }
    }
    return (SoundTrackManager) local;
  }

  private InternetConnectionManager internetConnectionManager() {
    Object local = internetConnectionManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = internetConnectionManager;
        if (local instanceof MemoizedSentinel) {
          // context() and deviceUtil() are resolved first and may run their own first-time
          // creation while this lock is held.
          local = InternetConnectionModule_ProvideInternetConnectionManagerFactory.provideInternetConnectionManager(internetConnectionModule, context(), deviceUtil());
          internetConnectionManager = DoubleCheck.reentrantCheck(internetConnectionManager, local);
        }
      }
    }
    return (InternetConnectionManager) local;
  }

  private ConnectedDeviceDataStore connectedDeviceDataStore() {
    Object local = connectedDeviceDataStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = connectedDeviceDataStore;
        if (local instanceof MemoizedSentinel) {
          // The data store also receives crashDataTracker().
          local = DatabaseModule_ProvideConnectedDataStoreFactory.provideConnectedDataStore(databaseModule, context(), crashDataTracker());
          connectedDeviceDataStore = DoubleCheck.reentrantCheck(connectedDeviceDataStore, local);
        }
      }
    }
    return (ConnectedDeviceDataStore) local;
  }

  private BleConnectionManager bleConnectionManager() {
    Object local = bleConnectionManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bleConnectionManager;
        if (local instanceof MemoizedSentinel) {
          // This resolves eight other bindings, including connectedDeviceDataStore(), while
          // holding this binding's lock. Any of them that loops back to bleConnectionManager()
          // hits the reentrant check above.
          local = ConnectionManagerModule_ProvideConnectionManagerFactory.provideConnectionManager(connectionManagerModule, analyticsManager(), crashDataTracker(), preferenceManager(), updateManagerDelegator(), connectedDeviceDataStore(), leftRightPairOfHypnoBleManager(), boseBluetoothAdapter(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
          bleConnectionManager = DoubleCheck.reentrantCheck(bleConnectionManager, local);
        }
      }
    }
    return (BleConnectionManager) local;
  }

  /**
   * Not memoized: each call builds a new presenter. Only the dependencies that are memoized
   * themselves, such as soundTrackManager(), internetConnectionManager() and
   * bleConnectionManager(), are shared between presenters.
   */
  private Object presenter() {
    return PlaylistModule_ProvidePlaylistTransferPresenterFactory.providePlaylistTransferPresenter(playlistModule, urlProvider(), analyticsManager(), touchListener(), leftRightPairOfHypnoBleManager(), crashDataTracker(), preferenceManager(), onBoardingManager(), soundTrackManager(), soundRepository(), internetConnectionManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), audioSettingsManager(), budAudioDistiller(), updateController(), mutableUpdateControllerModel());
  }

  private FirmwareUpdatingUiModel firmwareUpdatingUiModel() {
    Object local = firmwareUpdatingUiModel;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = firmwareUpdatingUiModel;
        if (local instanceof MemoizedSentinel) {
          // The factory takes no module instance and no arguments, so this binding depends on no
          // other binding.
          local = ScreensModule_ProvideFirmwareUpdatingUiModelFactory.provideFirmwareUpdatingUiModel();
          firmwareUpdatingUiModel = DoubleCheck.reentrantCheck(firmwareUpdatingUiModel, local);
        }
      }
    }
    return (FirmwareUpdatingUiModel) local;
  }

  private FirmwareUpdatingViewModel firmwareUpdatingViewModel() {
    // A new view model on every call. Sharing across instances only happens through dependencies
    // that are memoized, such as firmwareUpdatingUiModel().
    return new FirmwareUpdatingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), leftRightPairOfHypnoBleManager(), mutableUpdateControllerModel(), mutableFumbleControllerModel(), firmwareUpdatingUiModel(), mutableUpdateControllerClientModel(), updateController());
  }

  // Providers are created lazily; the id selects the binding inside SwitchingProvider.
  private Provider<FirmwareUpdatingViewModel> firmwareUpdatingViewModelProvider() {
    Provider<FirmwareUpdatingViewModel> local = firmwareUpdatingViewModelProvider;
    if (local == null) {
      // Ids 0 to 10 are each used by exactly one provider method here. Reusing an id would make
      // two providers hand out the same view model type.
      local = new SwitchingProvider<>(0);
      firmwareUpdatingViewModelProvider = local;
    }
    return local;
  }

  private BatteryViewModelHelper batteryViewModelHelper() {
    // A new helper on every call, so BatteryTooLowViewModel and ChargeAndUpdateViewModel never
    // share a helper instance.
    return new BatteryViewModelHelper(leftRightPairOfHypnoBleManager(), onBoardingManager(), analyticsManager());
  }

  private BatteryTooLowViewModel batteryTooLowViewModel() {
    // Each instance gets its own helper from batteryViewModelHelper().
    return new BatteryTooLowViewModel(batteryViewModelHelper());
  }

  private Provider<BatteryTooLowViewModel> batteryTooLowViewModelProvider() {
    Provider<BatteryTooLowViewModel> local = batteryTooLowViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      batteryTooLowViewModelProvider = local;
    }
    return local;
  }

  private ChargeAndUpdateViewModel chargeAndUpdateViewModel() {
    return new ChargeAndUpdateViewModel(batteryViewModelHelper());
  }

  private Provider<ChargeAndUpdateViewModel> chargeAndUpdateViewModelProvider() {
    Provider<ChargeAndUpdateViewModel> local = chargeAndUpdateViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      chargeAndUpdateViewModelProvider = local;
    }
    return local;
  }

  private Provider<LearnMoreViewModel> learnMoreViewModelProvider() {
    Provider<LearnMoreViewModel> local = learnMoreViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      learnMoreViewModelProvider = local;
    }
    return local;
  }

  private DoNotDisturbPermissionChecker doNotDisturbPermissionChecker() {
    Object local = doNotDisturbPermissionChecker;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = doNotDisturbPermissionChecker;
        if (local instanceof MemoizedSentinel) {
          // doNotDisturbManager() and preferenceManager() may do their own first-time creation
          // while this lock is held.
          local = DoNotDisturbModule_ProvideDoNotDisturbPermissionCheckerFactory.provideDoNotDisturbPermissionChecker(doNotDisturbModule, context(), doNotDisturbManager(), preferenceManager());
          doNotDisturbPermissionChecker = DoubleCheck.reentrantCheck(doNotDisturbPermissionChecker, local);
        }
      }
    }
    return (DoNotDisturbPermissionChecker) local;
  }

  private DoNotDisturbPermissionsViewModel doNotDisturbPermissionsViewModel() {
    // The checker passed here is the memoized one. The manager and preferences are whatever their
    // own methods return.
    return new DoNotDisturbPermissionsViewModel(doNotDisturbPermissionChecker(), doNotDisturbManager(), preferenceManager());
  }

  private Provider<DoNotDisturbPermissionsViewModel> doNotDisturbPermissionsViewModelProvider() {
    Provider<DoNotDisturbPermissionsViewModel> local = doNotDisturbPermissionsViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      doNotDisturbPermissionsViewModelProvider = local;
    }
    return local;
  }

  private ReconnectingDialogViewModel reconnectingDialogViewModel() {
    // Rebuilt on every call, with only the BLE manager as a dependency.
    return new ReconnectingDialogViewModel(leftRightPairOfHypnoBleManager());
  }

  private Provider<ReconnectingDialogViewModel> reconnectingDialogViewModelProvider() {
    Provider<ReconnectingDialogViewModel> local = reconnectingDialogViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      reconnectingDialogViewModelProvider = local;
    }
    return local;
  }

  private BatteryViewModel batteryViewModel() {
    return new BatteryViewModel(leftRightPairOfHypnoBleManager(), preferenceManager());
  }

  private Provider<BatteryViewModel> batteryViewModelProvider() {
    Provider<BatteryViewModel> local = batteryViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      batteryViewModelProvider = local;
    }
    return local;
  }

  private DashboardNavigationViewModel dashboardNavigationViewModel() {
    // This view model takes no BLE manager, unlike most of the others here.
    return new DashboardNavigationViewModel(preferenceManager(), deviceUtil(), analyticsManager());
  }

  private Provider<DashboardNavigationViewModel> dashboardNavigationViewModelProvider() {
    Provider<DashboardNavigationViewModel> local = dashboardNavigationViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(7);
      dashboardNavigationViewModelProvider = local;
    }
    return local;
  }

  private DashBoardStateViewModel dashBoardStateViewModel() {
    // updateController() is memoized, so every dashboard state view model shares the same
    // controller.
    return new DashBoardStateViewModel(leftRightPairOfHypnoBleManager(), updateController());
  }

  private Provider<DashBoardStateViewModel> dashBoardStateViewModelProvider() {
    Provider<DashBoardStateViewModel> local = dashBoardStateViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(8);
      dashBoardStateViewModelProvider = local;
    }
    return local;
  }

  private ProductDeleteController productDeleteController() {
    Object local = productDeleteController;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productDeleteController;
        if (local instanceof MemoizedSentinel) {
          // This factory takes no module instance. Its three dependencies are resolved in argument
          // order while this lock is held.
          local = ProductModule_ProvideProductDeleteControllerFactory.provideProductDeleteController(leftRightPairOfHypnoBleManager(), hypnoBudFileManager(), mutableProductTumbleControllerModel());
          productDeleteController = DoubleCheck.reentrantCheck(productDeleteController, local);
        }
      }
    }
    return (ProductDeleteController) local;
  }

  private SoundInfoViewModel soundInfoViewModel() {
    // Every SoundInfoViewModel gets the same productDeleteController() instance. It is created on
    // the first request, possibly from this call.
    return new SoundInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), leftRightPairOfHypnoBleManager(), urlProvider(), productDeleteController(), tumbleManager(), autoUpdateResources(), budAudioDistiller());
  }

  private Provider<SoundInfoViewModel> soundInfoViewModelProvider() {
    Provider<SoundInfoViewModel> local = soundInfoViewModelProvider;
    if (local == null) {
      local = new SwitchingProvider<>(9);
      soundInfoViewModelProvider = local;
    }
    return local;
  }

  private Provider<ConfirmUpdateViewModel> confirmUpdateViewModelProvider() {
    Provider<ConfirmUpdateViewModel> local = confirmUpdateViewModelProvider;
    if (local == null) {
      // Id 10 has no matching private creation method shown here. The view model is built inside
      // SwitchingProvider for that id.
      local = new SwitchingProvider<>(10);
      confirmUpdateViewModelProvider = local;
    }
    return local;
  }

  private DebugController debugController() {
    // A new controller on every call. Only the BLE manager passed in is shared with other users.
    return new DebugController(leftRightPairOfHypnoBleManager());
  }

  private ShortcutManager shortcutManager() {
    Object local = shortcutManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = shortcutManager;
        if (local instanceof MemoizedSentinel) {
          // The shortcut manager needs only the context, so its first creation does not depend on
          // any other binding in this class.
          local = ShortcutModule_ProvideShortcutUtilFactory.provideShortcutUtil(shortcutModule, context());
          shortcutManager = DoubleCheck.reentrantCheck(shortcutManager, local);
        }
      }
    }
    return (ShortcutManager) local;
  }
}
