package com.tellalin.corporation.bosesleep;

import androidx.lifecycle.ViewModel;
import com.tellalin.ble.device.BoseBluetoothDevice;
import com.tellalin.bosesleep.audio.feature.AudioFeatureRepository;
import com.tellalin.bosesleep.audio.playbackstate.PlayPauseController;
import com.tellalin.bosesleep.audio.playbackstate.PlaybackController;
import com.tellalin.bosesleep.audio.sync.SyncController;
import com.tellalin.bosesleep.common.base.di.viewmodel.ViewModelFactory;
import com.tellalin.bosesleep.device.connecteddevice.ConnectedDeviceRepository;
import com.tellalin.bosesleep.device.di.DeviceModule_ProvideDeviceVersionRepositoryFactory;
import com.tellalin.bosesleep.device.version.DeviceVersionFetcher;
import com.tellalin.bosesleep.device.version.DeviceVersionRepository;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule_ProvideDeviceRepositoryFactory;
import com.tellalin.corporation.bosesleep.database.DeviceRepository;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugViewModel;
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmController;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideAlarmSettingsModelFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule_ProvideAlarmSoundsModelFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule_ProvideAlarmSoundsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewMVP;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule_ProvideAlarmViewPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppMVP;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule_ProvideAlertsAppPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryViewModel;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingMVP;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule_ProvideConnectingPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardMVP;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule_ProvideDashBoardModelFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule_ProvideDashBoardPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardStateViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashboardNavigationViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.DeviceForgetter;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoViewModel;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsViewModel;
import com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateViewModel;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingViewModel;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowViewModel;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateViewModel;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule_ProvideFailureCounterFactory;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule_ProvidePreviewManagerFactory;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogViewModel;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule_ProvideAlarmControllerFactory;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Generated Dagger singleton component. Provides the lazily created view models,
 * presenters and repositories.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  // These Provider fields stay null until first requested. They are filled without locking, so two
  // threads may each build a SwitchingProvider, and the last write wins.
  private volatile Provider<BatteryTooLowViewModel> batteryTooLowViewModelProvider;

  private volatile Provider<BatteryViewModel> batteryViewModelProvider;

  private volatile Provider<ChargeAndUpdateViewModel> chargeAndUpdateViewModelProvider;

  private volatile Provider<ConfirmUpdateViewModel> confirmUpdateViewModelProvider;

  private volatile Provider<DashBoardStateViewModel> dashBoardStateViewModelProvider;

  private volatile Provider<DashboardNavigationViewModel> dashboardNavigationViewModelProvider;

  private volatile Provider<DebugViewModel> debugViewModelProvider;

  private volatile Provider<DoNotDisturbPermissionsViewModel> doNotDisturbPermissionsViewModelProvider;

  private volatile Provider<FirmwareUpdatingViewModel> firmwareUpdatingViewModelProvider;

  private volatile Provider<LearnMoreViewModel> learnMoreViewModelProvider;

  private volatile Provider<ReconnectingDialogViewModel> reconnectingDialogViewModelProvider;

  private volatile Provider<SoundInfoViewModel> soundInfoViewModelProvider;

  // MemoizedSentinel means "not created yet". The fields are volatile so a value written under the
  // lock is visible to threads that read it without locking.
  private volatile Object config = new MemoizedSentinel();

  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object mutableTrackerRepository = new MemoizedSentinel();

  private volatile Object analyticsManager = new MemoizedSentinel();

  private volatile Object remoteNotification = new MemoizedSentinel();

  private volatile Object cache = new MemoizedSentinel();

  private volatile Object hypnoBudFileManager = new MemoizedSentinel();

  private volatile Object soundRepository = new MemoizedSentinel();

  private volatile Object tumbleManager = new MemoizedSentinel();

  private volatile Object mutableProductTumbleControllerModel = new MemoizedSentinel();

  private volatile Object mutableUpdateControllerModel = new MemoizedSentinel();

  private volatile Object updateController = new MemoizedSentinel();

  private volatile Object productTumbleController = new MemoizedSentinel();

  private volatile Object alarmDataStore = new MemoizedSentinel();

  private volatile Object hypnoAlarmManager = new MemoizedSentinel();

  private volatile Object audioSettingsManager = new MemoizedSentinel();

  private volatile Object budAudioDistiller = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object onBoardingManager = new MemoizedSentinel();

  private volatile Object hypnoNotificationManager = new MemoizedSentinel();

  private volatile Object soundTrackManager = new MemoizedSentinel();

  private volatile Object connectedDeviceDataStore = new MemoizedSentinel();

  private volatile Object bleConnectionManager = new MemoizedSentinel();

  private volatile Object shortcutManager = new MemoizedSentinel();

  private volatile Object deviceVersionRepository = new MemoizedSentinel();

  private volatile Object connectedDeviceRepository = new MemoizedSentinel();

  private volatile Object viewModelFactory = new MemoizedSentinel();

  // This field holds the AlarmPopOut presenter returned by presenter3(), not the value of
  // presenter2().
  private volatile Object presenter = new MemoizedSentinel();

  // This field holds the AlertsApp presenter returned by presenter6(). The presenter2() method is
  // unscoped and never reads it.
  private volatile Object presenter2 = new MemoizedSentinel();

  private volatile Object mapOfBoseBluetoothDeviceAndInteger = new MemoizedSentinel();

  private volatile Object deviceRepository = new MemoizedSentinel();

  // Module instances are final and fixed for the component's lifetime. The provide* calls below
  // take them as the receiver.
  private final AlarmSettingsModule alarmSettingsModule;

  private final HypnoAlarmManagerModule hypnoAlarmManagerModule;

  private final DatabaseModule databaseModule;

  private final PreviewManagerModule previewManagerModule;

  private final AlarmPopOutModule alarmPopOutModule;

  private final AlarmSoundsModule alarmSoundsModule;

  private final AlarmViewModule alarmViewModule;

  private final AlertsAppModule alertsAppModule;

  private final ConnectingModule connectingModule;

  private final ScannerModule scannerModule;

  private DeviceVersionRepository deviceVersionRepository() {
    Object local = deviceVersionRepository;
    if (local instanceof MemoizedSentinel) {
      // Each scoped field starts as its own MemoizedSentinel, and that sentinel is also the lock,
      // so different bindings never block each other. The field is re-read under the lock because
      // another thread may have finished the creation while this one waited.
      synchronized (local) {
        local = deviceVersionRepository;
        if (local instanceof MemoizedSentinel) {
          local = DeviceModule_ProvideDeviceVersionRepositoryFactory.provideDeviceVersionRepository(new DeviceVersionFetcher());
          // reentrantCheck stores the result; if building this value recursively asked for the
          // same binding and got a different instance, it throws IllegalStateException instead of
          // keeping two copies.
          deviceVersionRepository = DoubleCheck.reentrantCheck(deviceVersionRepository, local);
        }
      }
    }
    return (DeviceVersionRepository) local;
  }

  // This is unscoped: every call makes a new AudioFeatureRepository, but all of them share the
  // single scoped DeviceVersionRepository.
  private AudioFeatureRepository audioFeatureRepository() {
    return new AudioFeatureRepository(deviceVersionRepository());
  }

  // This is unscoped, so each caller, such as debugViewModel(), gets its own SyncController and
  // its own AudioFeatureRepository.
  private SyncController syncController() {
    return new SyncController(audioFeatureRepository());
  }

  private ConnectedDeviceRepository connectedDeviceRepository() {
    Object local = connectedDeviceRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = connectedDeviceRepository;
        if (local instanceof MemoizedSentinel) {
          local = new ConnectedDeviceRepository();
          connectedDeviceRepository = DoubleCheck.reentrantCheck(connectedDeviceRepository, local);
        }
      }
    }
    return (ConnectedDeviceRepository) local;
  }

  private PlaybackController playbackController() {
    // The clock is requested from the module on every call rather than cached here. The
    // ConnectedDeviceRepository is the shared scoped one.
    return new PlaybackController(AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), connectedDeviceRepository());
  }

  private PlayPauseController playPauseController() {
    // This builds a second, separate PlaybackController. It is not the one debugViewModel()
    // receives from playbackController().
    return new PlayPauseController(playbackController());
  }

  private DebugViewModel debugViewModel() {
    // Every call builds a new DebugViewModel with fresh unscoped collaborators, while the scoped
    // ones are shared.
    return new DebugViewModel(leftRightPairOfHypnoBleManager(), debugController(), cache(), crashDataTracker(), sharedPreferences(), shortcutManager(), hypnoBudFileManager(), preferenceManager(), mutableTrackerRepository(), deviceVersionRepository(), syncController(), playbackController(), playPauseController(), connectedDeviceRepository());
  }

  private Provider<DebugViewModel> debugViewModelProvider() {
    Object local = debugViewModelProvider;
    // The null check has no lock, so racing callers can see different provider objects for the
    // same view model.
    if (local == null) {
      local = new SwitchingProvider<>(11);
      debugViewModelProvider = (Provider<DebugViewModel>) local;
    }
    return (Provider<DebugViewModel>) local;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map holds providers rather than instances, so each view model is built only when the
    // factory asks for it. The expected size of 12 matches the 12 entries. ImmutableMap's build
    // throws on a duplicate key, so adding a view model class twice fails here.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(12).put(FirmwareUpdatingViewModel.class, (Provider) firmwareUpdatingViewModelProvider()).put(BatteryTooLowViewModel.class, (Provider) batteryTooLowViewModelProvider()).put(ChargeAndUpdateViewModel.class, (Provider) chargeAndUpdateViewModelProvider()).put(LearnMoreViewModel.class, (Provider) learnMoreViewModelProvider()).put(DoNotDisturbPermissionsViewModel.class, (Provider) doNotDisturbPermissionsViewModelProvider()).put(ReconnectingDialogViewModel.class, (Provider) reconnectingDialogViewModelProvider()).put(BatteryViewModel.class, (Provider) batteryViewModelProvider()).put(DashboardNavigationViewModel.class, (Provider) dashboardNavigationViewModelProvider()).put(DashBoardStateViewModel.class, (Provider) dashBoardStateViewModelProvider()).put(SoundInfoViewModel.class, (Provider) soundInfoViewModelProvider()).put(ConfirmUpdateViewModel.class, (Provider) confirmUpdateViewModelProvider()).put(DebugViewModel.class, (Provider) debugViewModelProvider()).build();
  }

  private ViewModelFactory viewModelFactory() {
    Object local = viewModelFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = viewModelFactory;
        if (local instanceof MemoizedSentinel) {
          // The class-to-provider map is built once, inside the scoped factory. A view model added
          // later must be put into the map above.
          local = new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
          viewModelFactory = DoubleCheck.reentrantCheck(viewModelFactory, local);
        }
      }
    }
    return (ViewModelFactory) local;
  }

  private AlarmSettingsMVP.Model model() {
    return AlarmSettingsModule_ProvideAlarmSettingsModelFactory.provideAlarmSettingsModel(alarmSettingsModule, alarmDataStore(), soundRepository());
  }

  // This is unscoped: each presenter that takes a PreviewManager gets its own instance built over
  // the shared budAudioDistiller().
  private PreviewManager previewManager() {
    return PreviewManagerModule_ProvidePreviewManagerFactory.providePreviewManager(previewManagerModule, budAudioDistiller());
  }

  // This is unscoped, so every request gets a new AlarmSettings presenter and a new model.
  private AlarmSettingsMVP.Presenter presenter2() {
    return AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory.provideAlarmSettingsPresenter(alarmSettingsModule, model(), analyticsManager(), touchListener(), context(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager(), hypnoAlarmManager(), previewManager(), remoteNotification());
  }

  private AlarmPopOutMVP.Presenter presenter3() {
    Object local = presenter;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = presenter;
        if (local instanceof MemoizedSentinel) {
          // The AlarmPopOut presenter is scoped, so every caller shares one instance and the state
          // it holds.
          local = AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory.provideAlarmPopoutPresenter(alarmPopOutModule, analyticsManager(), touchListener(), hypnoAlarmManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager(), hypnoNotificationManager());
          presenter = DoubleCheck.reentrantCheck(presenter, local);
        }
      }
    }
    return (AlarmPopOutMVP.Presenter) local;
  }

  private AlarmSoundsMVP.Model model2() {
    return AlarmSoundsModule_ProvideAlarmSoundsModelFactory.provideAlarmSoundsModel(alarmSoundsModule, soundRepository());
  }

  private AlarmSoundsMVP.Presenter presenter4() {
    return AlarmSoundsModule_ProvideAlarmSoundsPresenterFactory.provideAlarmSoundsPresenter(alarmSoundsModule, model2(), analyticsManager(), leftRightPairOfHypnoBleManager(), touchListener(), previewManager(), preferenceManager(), crashDataTracker(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  private AlarmViewMVP.Presenter presenter5() {
    return AlarmViewModule_ProvideAlarmViewPresenterFactory.provideAlarmViewPresenter(alarmViewModule, analyticsManager(), touchListener(), hypnoAlarmManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager(), remoteNotification());
  }

  private AlertsAppMVP.Presenter presenter6() {
    Object local = presenter2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = presenter2;
        if (local instanceof MemoizedSentinel) {
          // The AlertsApp presenter is scoped and is built on first use. Its dependencies are
          // resolved at that point, while this binding's lock is held.
          local = AlertsAppModule_ProvideAlertsAppPresenterFactory.provideAlertsAppPresenter(alertsAppModule, analyticsManager(), touchListener(), leftRightPairOfHypnoBleManager(), onBoardingManager(), previewManager(), preferenceManager(), crashDataTracker(), soundTrackManager(), tumbleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), soundRepository(), bleConnectionManager(), updateController(), mutableUpdateControllerModel());
          presenter2 = DoubleCheck.reentrantCheck(presenter2, local);
        }
      }
    }
    return (AlertsAppMVP.Presenter) local;
  }

  private Map<BoseBluetoothDevice, Integer> mapOfBoseBluetoothDeviceAndInteger() {
    Object local = mapOfBoseBluetoothDeviceAndInteger;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mapOfBoseBluetoothDeviceAndInteger;
        if (local instanceof MemoizedSentinel) {
          // The failure-counter map is scoped, so every Connecting presenter from presenter7()
          // reads and updates the same map.
          local = ScannerModule_ProvideFailureCounterFactory.provideFailureCounter(scannerModule);
          mapOfBoseBluetoothDeviceAndInteger = DoubleCheck.reentrantCheck(mapOfBoseBluetoothDeviceAndInteger, local);
        }
      }
    }
    return (Map<BoseBluetoothDevice, Integer>) local;
  }

  private DeviceForgetter deviceForgetter() {
    // This is unscoped: model3() and presenter7() each get a separate DeviceForgetter over the
    // same scoped data store and file manager.
    return new DeviceForgetter(connectedDeviceDataStore(), hypnoBudFileManager());
  }

  private ConnectingMVP.Presenter presenter7() {
    // This is unscoped: each call makes a new Connecting presenter, but they share the scoped
    // failure counter and update controller.
    return ConnectingModule_ProvideConnectingPresenterFactory.provideConnectingPresenter(connectingModule, analyticsManager(), crashDataTracker(), touchListener(), leftRightPairOfHypnoBleManager(), boseBluetoothAdapter(), mapOfBoseBluetoothDeviceAndInteger(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), autoUpdateResources(), updateController(), mutableUpdateControllerModel(), deviceForgetter());
  }

  private DashBoardMVP.Model model3() {
    return DashBoardModule_ProvideDashBoardModelFactory.provideDashBoardModel(connectedDeviceDataStore(), deviceForgetter());
  }

  private AlarmController alarmController() {
    // This is unscoped, so presenter8() receives a fresh AlarmController on every call.
    return HypnoAlarmManagerModule_ProvideAlarmControllerFactory.provideAlarmController(hypnoAlarmManagerModule, hypnoAlarmManager(), leftRightPairOfHypnoBleManager(), budAudioDistiller(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  private DeviceRepository deviceRepository() {
    Object local = deviceRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deviceRepository;
        if (local instanceof MemoizedSentinel) {
          // The DeviceRepository is created once, on first use, and needs the application context,
          // the connected-device data store and the BLE manager pair to exist by then.
          local = DatabaseModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(databaseModule, context(), connectedDeviceDataStore(), leftRightPairOfHypnoBleManager());
          deviceRepository = DoubleCheck.reentrantCheck(deviceRepository, local);
        }
      }
    }
    return (DeviceRepository) local;
  }

  private DashBoardMVP.Presenter presenter8() {
    // This is unscoped: every call builds a new dashboard presenter, model, DeviceForgetter and
    // AlarmController, along with the scoped singletons.
    return DashBoardModule_ProvideDashBoardPresenterFactory.provideDashBoardPresenter(analyticsManager(), touchListener(), model3(), config(), audioSettingsManager(), onBoardingManager(), soundTrackManager(), leftRightPairOfHypnoBleManager(), hypnoAlarmManager(), hypnoNotificationManager(), crashDataTracker(), preferenceManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), soundRepository(), hypnoBudFileManager(), bleConnectionManager(), deviceUtil(), budAudioDistiller(), updateController(), mutableUpdateControllerModel(), productTumbleController(), mutableProductTumbleControllerModel(), remoteNotification(), alarmController(), shortcutManager(), deviceRepository());
  }
}
