package com.tellalin.corporation.bosesleep;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule_ProvideAnalyticsManagerFactory;
import com.tellalin.corporation.bosesleep.analytics.MutableTrackerRepository;
import com.tellalin.corporation.bosesleep.analytics.TrackerManager;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule_ProvideMutableTrackerRepositoryFactory;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule_ProvideTrackerManagerFactory;
import com.tellalin.corporation.bosesleep.ble.budfiles.BudFileModule;
import com.tellalin.corporation.bosesleep.ble.budfiles.BudFileModule_ProvideBudFileManagerFactory;
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule_ProvideBleManagerLeftFactory;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule_ProvideBleManagerRightFactory;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundCatalogService;
import com.tellalin.corporation.bosesleep.fumble.di.FumbleModule_ProvideMutableFumbleRepositoryFactory;
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule_ProvideSoundCatalogServiceFactory;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule_ProvideUrlProviderFactory;
import com.tellalin.corporation.bosesleep.network.OkHttpModule;
import com.tellalin.corporation.bosesleep.network.OkHttpModule_ProvideCacheFactory;
import com.tellalin.corporation.bosesleep.network.OkHttpModule_ProvideCacheableHttpClientFactory;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotificationModule;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotificationModule_ProvideRemoteNotificationFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.systemspec.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.systemspec.compatibility.HypnoBleManagerModule_ProvideHypnoBleManagersFactory;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.DisplayUtil;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.LocaleUtil;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.ResourcesModule_ProvideAutoUpdateResourcesFactory;
import com.tellalin.corporation.bosesleep.util.ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory;
import com.tellalin.corporation.bosesleep.util.UtilityModule;
import com.tellalin.corporation.bosesleep.util.UtilityModule_ProvideDisplayUtilFactory;
import com.tellalin.corporation.bosesleep.util.UtilityModule_ProvideLocaleUtilFactory;
import com.tellalin.corporation.bosesleep.util.file.FileUtil;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule_ProvideGsonFactory;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLogger;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideFileLoggerFactory;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideLoggerLeftFactory;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule_ProvideLoggerRightFactory;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Application-wide component that holds one instance of each module and the memoized singletons
 * built from them; each scoped accessor creates its value on first call and returns that same
 * value afterwards.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  private final SettingsLoggerModule settingsLoggerModule;

  private final ApplicationContextModule applicationContextModule;

  private final AlarmSettingsModule alarmSettingsModule;

  private final AnalyticsManagerModule analyticsManagerModule;

  private final TrackerModule trackerModule;

  private final UtilityModule utilityModule;

  private final HypnoBleManagerModule hypnoBleManagerModule;

  private final BleManagerModule bleManagerModule;

  private final RemoteNotificationModule remoteNotificationModule;

  private final NetworkServiceModule networkServiceModule;

  private final ResourcesModule resourcesModule;

  private final OkHttpModule okHttpModule;

  private final BudFileModule budFileModule;

  private final GsonModule gsonModule;

  /**
   * Each scoped field starts as its own MemoizedSentinel, which marks "not yet created" and is
   * also the lock for that one binding, so creating one singleton never blocks another. The field
   * is volatile so a thread that reads a finished instance outside the lock sees it fully
   * constructed.
   */
  private volatile Object config = new MemoizedSentinel();

  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object mutableTrackerRepository = new MemoizedSentinel();

  private volatile Object trackerManager = new MemoizedSentinel();

  private volatile Object analyticsManager = new MemoizedSentinel();

  private volatile Object fileLogger = new MemoizedSentinel();

  private volatile Object mutableFumbleRepository = new MemoizedSentinel();

  private volatile Object namedBleManagerWrapper = new MemoizedSentinel();

  private volatile Object namedBleManagerWrapper2 = new MemoizedSentinel();

  private volatile Object namedSettingsLogger = new MemoizedSentinel();

  private volatile Object namedSettingsLogger2 = new MemoizedSentinel();

  private volatile Object remoteNotification = new MemoizedSentinel();

  private volatile Object defaultAutoUpdateResources = new MemoizedSentinel();

  private volatile Object urlProvider = new MemoizedSentinel();

  private volatile Object cache = new MemoizedSentinel();

  private volatile Object namedOkHttpClient = new MemoizedSentinel();

  private volatile Object soundCatalogService = new MemoizedSentinel();

  private volatile Object hypnoBudFileManager = new MemoizedSentinel();

  private volatile Object gson = new MemoizedSentinel();

  // Lazily created singletons use double-checked locking; reentrantCheck rejects a value set by a reentrant call.
  private MutableTrackerRepository mutableTrackerRepository() {
    // Read the field once into a local. After creation the fast path is one volatile read with no
    // locking.
    Object local = mutableTrackerRepository;
    if (local instanceof MemoizedSentinel) {
      // Every thread that saw the sentinel locks the same sentinel object, so only one of them
      // runs the provider.
      synchronized (local) {
        // Re-read under the lock, because a thread that held the lock earlier may already have
        // stored the instance.
        local = mutableTrackerRepository;
        if (local instanceof MemoizedSentinel) {
          local = TrackerModule_ProvideMutableTrackerRepositoryFactory.provideMutableTrackerRepository(trackerModule);
          // This passes the field as it is now, not the stale local. Java monitors are reentrant,
          // so a provider that calls back into this accessor on the same thread gets past the lock
          // and may already have stored a value.
          mutableTrackerRepository = DoubleCheck.reentrantCheck(mutableTrackerRepository, local);
        }
      }
    }
    // After the block, local is either the stored instance or the one just created, never the
    // sentinel.
    return (MutableTrackerRepository) local;
  }

  /**
   * Built after mutableTrackerRepository(), so it shares the same repository instance as
   * remoteNotification().
   */
  private TrackerManager trackerManager() {
    Object local = trackerManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = trackerManager;
        if (local instanceof MemoizedSentinel) {
          // Dependencies are resolved in argument order before the provider runs. Any of them that
          // are scoped get created here if this is their first use.
          local = TrackerModule_ProvideTrackerManagerFactory.provideTrackerManager(trackerModule, config(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), preferenceManager(), crashDataTracker(), mutableTrackerRepository());
          trackerManager = DoubleCheck.reentrantCheck(trackerManager, local);
        }
      }
    }
    return (TrackerManager) local;
  }

  private AnalyticsManager analyticsManager() {
    Object local = analyticsManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = analyticsManager;
        if (local instanceof MemoizedSentinel) {
          local = AnalyticsManagerModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(analyticsManagerModule, trackerManager());
          analyticsManager = DoubleCheck.reentrantCheck(analyticsManager, local);
        }
      }
    }
    return (AnalyticsManager) local;
  }

  private FileLogger fileLogger() {
    Object local = fileLogger;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fileLogger;
        if (local instanceof MemoizedSentinel) {
          // The clock comes from an unscoped provider, so each consumer gets its own provideClock
          // result. The analytics manager is the shared one.
          local = SettingsLoggerModule_ProvideFileLoggerFactory.provideFileLogger(settingsLoggerModule, context(), preferenceManager(), analyticsManager(), config(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
          fileLogger = DoubleCheck.reentrantCheck(fileLogger, local);
        }
      }
    }
    return (FileLogger) local;
  }

  private MutableFumbleRepository mutableFumbleRepository() {
    Object local = mutableFumbleRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mutableFumbleRepository;
        if (local instanceof MemoizedSentinel) {
          // This provider takes no module instance, so no module field backs it.
          local = FumbleModule_ProvideMutableFumbleRepositoryFactory.provideMutableFumbleRepository();
          mutableFumbleRepository = DoubleCheck.reentrantCheck(mutableFumbleRepository, local);
        }
      }
    }
    return (MutableFumbleRepository) local;
  }

  /**
   * Left-side wrapper, built by provideBleManagerLeft. It takes the same shared dependencies as
   * the right-side wrapper in namedBleManagerWrapper2().
   */
  private BleManagerWrapper namedBleManagerWrapper() {
    Object local = namedBleManagerWrapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedBleManagerWrapper;
        if (local instanceof MemoizedSentinel) {
          // Both sides receive the same mutableFumbleRepository and analyticsManager instances, so
          // state written by one side is visible to the other.
          local = BleManagerModule_ProvideBleManagerLeftFactory.provideBleManagerLeft(bleManagerModule, config(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), analyticsManager(), mutableFumbleRepository(), boseBluetoothAdapter(), preferenceManager(), crashDataTracker());
          namedBleManagerWrapper = DoubleCheck.reentrantCheck(namedBleManagerWrapper, local);
        }
      }
    }
    return (BleManagerWrapper) local;
  }

  /**
   * Right-side wrapper. It differs from namedBleManagerWrapper() only in the factory it calls.
   */
  private BleManagerWrapper namedBleManagerWrapper2() {
    Object local = namedBleManagerWrapper2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedBleManagerWrapper2;
        if (local instanceof MemoizedSentinel) {
          local = BleManagerModule_ProvideBleManagerRightFactory.provideBleManagerRight(bleManagerModule, config(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), analyticsManager(), mutableFumbleRepository(), boseBluetoothAdapter(), preferenceManager(), crashDataTracker());
          namedBleManagerWrapper2 = DoubleCheck.reentrantCheck(namedBleManagerWrapper2, local);
        }
      }
    }
    return (BleManagerWrapper) local;
  }

  /**
   * Not memoized: every call runs the provider again. The two wrappers it receives are the
   * memoized left and right ones, so every pair is built from the same two wrappers.
   */
  private LeftRightPair<HypnoBleManager> leftRightPairOfHypnoBleManager() {
    return HypnoBleManagerModule_ProvideHypnoBleManagersFactory.provideHypnoBleManagers(hypnoBleManagerModule, namedBleManagerWrapper(), namedBleManagerWrapper2(), boseBluetoothAdapter(), preferenceManager(), config());
  }

  /**
   * Left logger. It is built through provideLoggerLeft but shares fileLogger() with the right
   * logger, so both write through one FileLogger.
   */
  private SettingsLogger namedSettingsLogger() {
    Object local = namedSettingsLogger;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedSettingsLogger;
        if (local instanceof MemoizedSentinel) {
          local = SettingsLoggerModule_ProvideLoggerLeftFactory.provideLoggerLeft(settingsLoggerModule, fileLogger(), analyticsManager(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
          namedSettingsLogger = DoubleCheck.reentrantCheck(namedSettingsLogger, local);
        }
      }
    }
    return (SettingsLogger) local;
  }

  /**
   * Right logger, built through provideLoggerRight.
   */
  private SettingsLogger namedSettingsLogger2() {
    Object local = namedSettingsLogger2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedSettingsLogger2;
        if (local instanceof MemoizedSentinel) {
          local = SettingsLoggerModule_ProvideLoggerRightFactory.provideLoggerRight(settingsLoggerModule, fileLogger(), analyticsManager(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
          namedSettingsLogger2 = DoubleCheck.reentrantCheck(namedSettingsLogger2, local);
        }
      }
    }
    return (SettingsLogger) local;
  }

  private RemoteNotification remoteNotification() {
    Object local = remoteNotification;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = remoteNotification;
        if (local instanceof MemoizedSentinel) {
          // Shares the tracker repository with trackerManager() rather than getting its own.
          local = RemoteNotificationModule_ProvideRemoteNotificationFactory.provideRemoteNotification(remoteNotificationModule, preferenceManager(), mutableTrackerRepository());
          remoteNotification = DoubleCheck.reentrantCheck(remoteNotification, local);
        }
      }
    }
    return (RemoteNotification) local;
  }

  private DefaultAutoUpdateResources defaultAutoUpdateResources() {
    Object local = defaultAutoUpdateResources;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = defaultAutoUpdateResources;
        if (local instanceof MemoizedSentinel) {
          local = ResourcesModule_ProvideDefaultAutoUpdateResourcesFactory.provideDefaultAutoUpdateResources(resourcesModule, context());
          defaultAutoUpdateResources = DoubleCheck.reentrantCheck(defaultAutoUpdateResources, local);
        }
      }
    }
    return (DefaultAutoUpdateResources) local;
  }

  /**
   * Unscoped wrapper around the memoized DefaultAutoUpdateResources. The provider runs on each
   * call, but the default resources it receives are always the same instance.
   */
  private AutoUpdateResources autoUpdateResources() {
    return ResourcesModule_ProvideAutoUpdateResourcesFactory.provideAutoUpdateResources(resourcesModule, defaultAutoUpdateResources());
  }

  /**
   * Unscoped, as is displayUtil(): the provider runs on every call.
   */
  private LocaleUtil localeUtil() {
    return UtilityModule_ProvideLocaleUtilFactory.provideLocaleUtil(utilityModule, context());
  }

  private DisplayUtil displayUtil() {
    return UtilityModule_ProvideDisplayUtilFactory.provideDisplayUtil(utilityModule, context());
  }

  private UrlProvider urlProvider() {
    Object local = urlProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = urlProvider;
        if (local instanceof MemoizedSentinel) {
          // These unscoped helpers are taken only once, when the UrlProvider is first created.
          // Later calls to their accessors do not reach this instance.
          local = NetworkServiceModule_ProvideUrlProviderFactory.provideUrlProvider(networkServiceModule, config(), autoUpdateResources(), localeUtil(), displayUtil(), preferenceManager(), leftRightPairOfHypnoBleManager());
          urlProvider = DoubleCheck.reentrantCheck(urlProvider, local);
        }
      }
    }
    return (UrlProvider) local;
  }

  private Cache cache() {
    Object local = cache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cache;
        if (local instanceof MemoizedSentinel) {
          // One Cache for the component. The OkHttp client below is built with this same instance.
          local = OkHttpModule_ProvideCacheFactory.provideCache(okHttpModule, context());
          cache = DoubleCheck.reentrantCheck(cache, local);
        }
      }
    }
    return (Cache) local;
  }

  private OkHttpClient namedOkHttpClient() {
    Object local = namedOkHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedOkHttpClient;
        if (local instanceof MemoizedSentinel) {
          // The cache is created first, inside this call, if it does not exist yet. Only one
          // client instance exists, so everything that injects it shares its cache.
          local = OkHttpModule_ProvideCacheableHttpClientFactory.provideCacheableHttpClient(okHttpModule, context(), deviceUtil(), cache());
          namedOkHttpClient = DoubleCheck.reentrantCheck(namedOkHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  private SoundCatalogService soundCatalogService() {
    Object local = soundCatalogService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = soundCatalogService;
        if (local instanceof MemoizedSentinel) {
          // Requires the client and the URL provider. Creating the catalog service first therefore
          // also creates the whole URL provider chain, including both BLE wrappers.
          local = NetworkServiceModule_ProvideSoundCatalogServiceFactory.provideSoundCatalogService(networkServiceModule, namedOkHttpClient(), urlProvider());
          soundCatalogService = DoubleCheck.reentrantCheck(soundCatalogService, local);
        }
      }
    }
    return (SoundCatalogService) local;
  }

  private HypnoBudFileManager hypnoBudFileManager() {
    Object local = hypnoBudFileManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hypnoBudFileManager;
        if (local instanceof MemoizedSentinel) {
          // Captures the left/right pair that exists at creation time. Later calls to
          // leftRightPairOfHypnoBleManager() do not reach this manager.
          local = BudFileModule_ProvideBudFileManagerFactory.provideBudFileManager(budFileModule, leftRightPairOfHypnoBleManager());
          hypnoBudFileManager = DoubleCheck.reentrantCheck(hypnoBudFileManager, local);
        }
      }
    }
    return (HypnoBudFileManager) local;
  }

  private Gson gson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          local = GsonModule_ProvideGsonFactory.provideGson(gsonModule);
          gson = DoubleCheck.reentrantCheck(gson, local);
        }
      }
    }
    return (Gson) local;
  }

  /**
   * Creates a new FileUtil on every call. The Gson inside it is the memoized singleton.
   */
  private FileUtil fileUtil() {
    return new FileUtil(context(), gson());
  }
}
