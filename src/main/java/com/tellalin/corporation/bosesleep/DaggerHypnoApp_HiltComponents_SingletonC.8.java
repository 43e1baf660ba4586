package com.tellalin.corporation.bosesleep;

import com.tellalin.ble.action.DrowsyBleScanner;
import com.tellalin.bosesleep.common.DashboardBridge;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.network.DiscoveryRepository;
import com.tellalin.corporation.bosesleep.network.DiscoveryService;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule_ProvideDiscoveryServiceFactory;
import com.tellalin.corporation.bosesleep.network.OkHttpModule;
import com.tellalin.corporation.bosesleep.network.OkHttpModule_ProvideNonCacheableHttpClientFactory;
import com.tellalin.corporation.bosesleep.network.RepositoryModule;
import com.tellalin.corporation.bosesleep.network.RepositoryModule_ProvideDiscoveryRepositoryFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsMVP;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsModule_ProvideMySoundsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewScreenMVP;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewScreenModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewScreenModule_ProvideProductPreviewPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsModule_ProvideSoundSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule_ProvidePlaceBudsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule_ProvideMaskingSoundsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule_ProvidePhoneFreeModeSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameMVP;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule_ProvidePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.search.BluetoothCacheMapper;
import com.tellalin.corporation.bosesleep.screens.search.SearchingMVP;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule_ProvideSearchingModelFactory;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule_ProvideSearchingPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule_ProvideStartupRepositoryFactory;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule_ProvideBleScannerFactory;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule_ProvideScanManagerFactory;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashMVP;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule_ProvideSplashPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.search.startup.StartupRepository;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsMVP;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule_ProvideSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideMVP;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule_ProvideSettingsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoMVP;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule_ProvideProductInfoPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule_ProvideProductTutorialsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginMVP;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginModule;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginModule_ProvideSoundTransferLetsBeginPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveModule_ProvideProductRemovePresenterFactory;
import com.tellalin.corporation.bosesleep.takeover.TakeoverManager;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule_ProvideTakeoverManagerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import okhttp3.OkHttpClient;

/**
 * Object graph for the application singleton scope. Scoped bindings live in the volatile fields
 * below and are built on first use. The other methods rebuild their result on every call.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  private final AlarmSettingsModule alarmSettingsModule;

  private final NetworkServiceModule networkServiceModule;

  private final RepositoryModule repositoryModule;

  private final OkHttpModule okHttpModule;

  private final ScannerModule scannerModule;

  private final ProductPreviewScreenModule productPreviewScreenModule;

  private final SoundSettingsModule soundSettingsModule;

  private final PlaceBudsInCaseModule placeBudsInCaseModule;

  private final PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

  private final PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

  private final EditDeviceNameModule editDeviceNameModule;

  private final SearchingModule searchingModule;

  private final SplashModule splashModule;

  private final TakeoverModule takeoverModule;

  private final ProductSettingsModule productSettingsModule;

  private final ComfortGuideModule comfortGuideModule;

  private final ProductInfoModule productInfoModule;

  private final ProductTutorialsModule productTutorialsModule;

  private final SoundTransferLetsBeginModule soundTransferLetsBeginModule;

  private final ProductRemoveModule productRemoveModule;

  // Lazily created singletons; a MemoizedSentinel marks a value not yet created.
  private volatile Object config = new MemoizedSentinel();

  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object permissionManager = new MemoizedSentinel();

  private volatile Object trackerManager = new MemoizedSentinel();

  private volatile Object analyticsManager = new MemoizedSentinel();

  private volatile Object fileLogger = new MemoizedSentinel();

  private volatile Object remoteNotification = new MemoizedSentinel();

  private volatile Object urlProvider = new MemoizedSentinel();

  private volatile Object soundRepository = new MemoizedSentinel();

  private volatile Object downloadManager = new MemoizedSentinel();

  private volatile Object fileDownloader = new MemoizedSentinel();

  private volatile Object tumbleManager = new MemoizedSentinel();

  private volatile Object mutableUpdateControllerModel = new MemoizedSentinel();

  private volatile Object updateController = new MemoizedSentinel();

  private volatile Object hypnoAlarmManager = new MemoizedSentinel();

  private volatile Object audioSettingsManager = new MemoizedSentinel();

  private volatile Object budAudioDistiller = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object onBoardingManager = new MemoizedSentinel();

  private volatile Object hypnoNotificationManager = new MemoizedSentinel();

  private volatile Object imageLoader = new MemoizedSentinel();

  private volatile Object soundTrackManager = new MemoizedSentinel();

  private volatile Object connectedDeviceDataStore = new MemoizedSentinel();

  private volatile Object bleConnectionManager = new MemoizedSentinel();

  private volatile Object deviceRepository = new MemoizedSentinel();

  private volatile Object dashboardBridge = new MemoizedSentinel();

  private volatile Object scanManager = new MemoizedSentinel();

  private volatile Object takeoverManager = new MemoizedSentinel();

  private volatile Object namedOkHttpClient3 = new MemoizedSentinel();

  private volatile Object discoveryService = new MemoizedSentinel();

  private volatile Object discoveryRepository = new MemoizedSentinel();

  private volatile Object startupRepository = new MemoizedSentinel();

  /**
   * Returns the single DashboardBridge of this component, creating it on the first call. All the
   * memoized getters below follow this same double-checked locking shape.
   */
  private DashboardBridge dashboardBridge() {
    // Read the volatile field once into a local, so the check and the returned value come from the
    // same read.
    Object local = dashboardBridge;
    if (local instanceof MemoizedSentinel) {
      // The lock is this field's own sentinel, so each singleton has a separate lock and building
      // one does not block callers of another. Once the field holds the real value, later callers
      // never reach this block.
      synchronized (local) {
        // Re-read under the lock, because another thread may have finished creating the value
        // while this one waited.
        local = dashboardBridge;
        if (local instanceof MemoizedSentinel) {
          local = new DashboardBridge();
          // reentrantCheck throws IllegalStateException if creating the value recursively stored a
          // different instance in this field. If the stored instance is the same one, it is kept.
          // A plain assignment would let two instances escape.
          dashboardBridge = DoubleCheck.reentrantCheck(dashboardBridge, local);
        }
      }
    }
    return (DashboardBridge) local;
  }

  /**
   * Unscoped, so each call builds a new presenter around the shared singletons. The clock is
   * requested from AlarmSettingsModule on every call because nothing in this class caches it.
   */
  private MySoundsMVP.Presenter presenter9() {
    return MySoundsModule_ProvideMySoundsPresenterFactory.provideMySoundsPresenter(soundRepository(), leftRightPairOfHypnoBleManager(), analyticsManager(), touchListener(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  /**
   * Arguments go positionally to the module's provide method, so their order must follow its
   * parameter list.
   */
  private ProductPreviewScreenMVP.Presenter presenter10() {
    return ProductPreviewScreenModule_ProvideProductPreviewPresenterFactory.provideProductPreviewPresenter(productPreviewScreenModule, analyticsManager(), tumbleManager(), touchListener(), leftRightPairOfHypnoBleManager(), crashDataTracker(), preferenceManager(), onBoardingManager(), soundTrackManager(), fileDownloader(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel());
  }

  /**
   * The return type is Object, so callers of this method get no compile-time presenter type.
   */
  private Object presenter11() {
    return SoundSettingsModule_ProvideSoundSettingsPresenterFactory.provideSoundSettingsPresenter(soundSettingsModule, analyticsManager(), touchListener(), config(), leftRightPairOfHypnoBleManager(), audioSettingsManager(), soundRepository(), preferenceManager(), autoUpdateResources(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  private Object presenter12() {
    return PlaceBudsInCaseModule_ProvidePlaceBudsPresenterFactory.providePlaceBudsPresenter(placeBudsInCaseModule, analyticsManager(), touchListener(), onBoardingManager(), soundTrackManager(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel(), crashDataTracker(), preferenceManager());
  }

  private Object presenter13() {
    return PhoneFreeModeSelectSoundModule_ProvideMaskingSoundsPresenterFactory.provideMaskingSoundsPresenter(phoneFreeModeSelectSoundModule, analyticsManager(), touchListener(), config(), leftRightPairOfHypnoBleManager(), audioSettingsManager(), preferenceManager(), soundRepository(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), budAudioDistiller());
  }

  private Object presenter14() {
    return PhoneFreeModeSettingsModule_ProvidePhoneFreeModeSettingsPresenterFactory.providePhoneFreeModeSettingsPresenter(phoneFreeModeSettingsModule, analyticsManager(), touchListener(), config(), leftRightPairOfHypnoBleManager(), audioSettingsManager(), soundRepository(), preferenceManager(), autoUpdateResources(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), deviceUtil(), budAudioDistiller());
  }

  private EditDeviceNameMVP.Presenter presenter15() {
    return EditDeviceNameModule_ProvidePresenterFactory.providePresenter(editDeviceNameModule, analyticsManager(), touchListener(), leftRightPairOfHypnoBleManager(), onBoardingManager(), soundTrackManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel(), crashDataTracker(), preferenceManager());
  }

  /**
   * Unscoped, so each call returns a new model, but every model shares the one
   * connectedDeviceDataStore.
   */
  private SearchingMVP.Model model4() {
    return SearchingModule_ProvideSearchingModelFactory.provideSearchingModel(searchingModule, connectedDeviceDataStore());
  }

  /**
   * Unscoped, so each call asks ScannerModule for a scanner. In this class its only caller is
   * scanManager(), which caches the result, so this path builds at most one scanner.
   */
  private DrowsyBleScanner drowsyBleScanner() {
    return ScannerModule_ProvideBleScannerFactory.provideBleScanner(scannerModule, boseBluetoothAdapter(), config());
  }

  /**
   * Holds the single ScanManager. The scanner and crash tracker are resolved inside this lock.
   */
  private ScanManager scanManager() {
    Object local = scanManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = scanManager;
        if (local instanceof MemoizedSentinel) {
          // Each dependency getter may take its own sentinel's lock, so nested creation holds
          // several locks at once, acquired in dependency order.
          local = ScannerModule_ProvideScanManagerFactory.provideScanManager(scannerModule, drowsyBleScanner(), crashDataTracker());
          scanManager = DoubleCheck.reentrantCheck(scanManager, local);
        }
      }
    }
    return (ScanManager) local;
  }

  private SearchingMVP.Presenter presenter16() {
    return SearchingModule_ProvideSearchingPresenterFactory.provideSearchingPresenter(searchingModule, model4(), analyticsManager(), crashDataTracker(), touchListener(), permissionManager(), scanManager(), config(), hypnoNotificationManager(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  /**
   * The first call also forces creation of downloadManager, imageLoader and the other singletons
   * listed below, all while this lock is held.
   */
  private TakeoverManager takeoverManager() {
    Object local = takeoverManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = takeoverManager;
        if (local instanceof MemoizedSentinel) {
          local = TakeoverModule_ProvideTakeoverManagerFactory.provideTakeoverManager(takeoverModule, sharedPreferences(), downloadManager(), context(), config(), imageLoader(), preferenceManager());
          takeoverManager = DoubleCheck.reentrantCheck(takeoverManager, local);
        }
      }
    }
    return (TakeoverManager) local;
  }

  /**
   * The single non-cacheable OkHttpClient, used here only by discoveryService. Each OkHttpClient
   * carries its own connection pool and dispatcher, so sharing one instance keeps those resources
   * single.
   */
  private OkHttpClient namedOkHttpClient3() {
    Object local = namedOkHttpClient3;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedOkHttpClient3;
        if (local instanceof MemoizedSentinel) {
          local = OkHttpModule_ProvideNonCacheableHttpClientFactory.provideNonCacheableHttpClient(okHttpModule, context());
          namedOkHttpClient3 = DoubleCheck.reentrantCheck(namedOkHttpClient3, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  private DiscoveryService discoveryService() {
    Object local = discoveryService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = discoveryService;
        if (local instanceof MemoizedSentinel) {
          // Creating the service first creates the HTTP client, so both locks are held during that
          // step.
          local = NetworkServiceModule_ProvideDiscoveryServiceFactory.provideDiscoveryService(networkServiceModule, namedOkHttpClient3(), urlProvider());
          discoveryService = DoubleCheck.reentrantCheck(discoveryService, local);
        }
      }
    }
    return (DiscoveryService) local;
  }

  /**
   * This repository depends on discoveryService, so its first call can build the repository, the
   * service and the HTTP client in one chain.
   */
  private DiscoveryRepository discoveryRepository() {
    Object local = discoveryRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = discoveryRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideDiscoveryRepositoryFactory.provideDiscoveryRepository(repositoryModule, discoveryService(), urlProvider(), preferenceManager(), autoUpdateResources());
          discoveryRepository = DoubleCheck.reentrantCheck(discoveryRepository, local);
        }
      }
    }
    return (DiscoveryRepository) local;
  }

  /**
   * Unscoped, so each call returns a new mapper. Its only caller here is startupRepository(),
   * which caches its result, so a single mapper stays alive through it.
   */
  private BluetoothCacheMapper bluetoothCacheMapper() {
    return new BluetoothCacheMapper(boseBluetoothAdapter(), deviceRepository());
  }

  /**
   * Holds the single StartupRepository and, through it, the one BluetoothCacheMapper built for it.
   */
  private StartupRepository startupRepository() {
    Object local = startupRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = startupRepository;
        if (local instanceof MemoizedSentinel) {
          local = SearchingModule_ProvideStartupRepositoryFactory.provideStartupRepository(searchingModule, bluetoothCacheMapper(), leftRightPairOfHypnoBleManager(), onBoardingManager());
          startupRepository = DoubleCheck.reentrantCheck(startupRepository, local);
        }
      }
    }
    return (StartupRepository) local;
  }

  /**
   * The first call here triggers creation of every listed singleton that has not been built yet,
   * including discoveryRepository and its HTTP chain.
   */
  private SplashMVP.Presenter presenter17() {
    return SplashModule_ProvideSplashPresenterFactory.provideSplashPresenter(splashModule, analyticsManager(), touchListener(), takeoverManager(), trackerManager(), hypnoAlarmManager(), hypnoNotificationManager(), preferenceManager(), connectedDeviceDataStore(), onBoardingManager(), discoveryRepository(), remoteNotification(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), fileLogger(), leftRightPairOfHypnoBleManager(), startupRepository(), bleConnectionManager());
  }

  /**
   * Unscoped, so each call returns a new settings presenter over the shared managers.
   */
  private ProductSettingsMVP.Presenter presenter18() {
    return ProductSettingsModule_ProvideSettingsPresenterFactory.provideSettingsPresenter(productSettingsModule, analyticsManager(), touchListener(), audioSettingsManager(), onBoardingManager(), soundTrackManager(), leftRightPairOfHypnoBleManager(), hypnoNotificationManager(), preferenceManager(), crashDataTracker(), hypnoAlarmManager(), autoUpdateResources(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel(), remoteNotification());
  }

  private ComfortGuideMVP.Presenter presenter19() {
    return ComfortGuideModule_ProvideSettingsPresenterFactory.provideSettingsPresenter(comfortGuideModule, analyticsManager(), touchListener(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  private ProductInfoMVP.Presenter presenter20() {
    return ProductInfoModule_ProvideProductInfoPresenterFactory.provideProductInfoPresenter(productInfoModule, analyticsManager(), touchListener(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), mutableUpdateControllerModel());
  }

  private Object presenter21() {
    return ProductTutorialsModule_ProvideProductTutorialsPresenterFactory.provideProductTutorialsPresenter(productTutorialsModule, analyticsManager(), touchListener(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  private SoundTransferLetsBeginMVP.Presenter presenter22() {
    return SoundTransferLetsBeginModule_ProvideSoundTransferLetsBeginPresenterFactory.provideSoundTransferLetsBeginPresenter(soundTransferLetsBeginModule, analyticsManager(), leftRightPairOfHypnoBleManager(), touchListener(), onBoardingManager(), soundTrackManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel(), crashDataTracker(), preferenceManager());
  }

  /**
   * Returns Object, like the other untyped presenter methods. Callers get no compile-time
   * presenter type.
   */
  private Object presenter23() {
    return ProductRemoveModule_ProvideProductRemovePresenterFactory.provideProductRemovePresenter(productRemoveModule, analyticsManager(), touchListener(), soundRepository(), leftRightPairOfHypnoBleManager(), onBoardingManager(), soundTrackManager(), fileDownloader(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), updateController(), mutableUpdateControllerModel(), crashDataTracker(), preferenceManager(), budAudioDistiller());
  }
}
