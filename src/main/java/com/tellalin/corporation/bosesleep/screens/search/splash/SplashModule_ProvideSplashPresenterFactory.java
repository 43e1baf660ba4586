/*
 * Builds the splash screen presenter from sixteen dependencies. get() resolves every provider in a
 * fixed order and passes the values through the static helper to
 * SplashModule.provideSplashPresenter, and the helper rejects a null result. No instance is kept,
 * so each get() builds a new presenter unless the component caches this factory's output. The
 * constructor and create take the same arguments in the same order and only store them until get()
 * runs.
 */
package com.tellalin.corporation.bosesleep.screens.search.splash;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.TrackerManager;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore;
import com.tellalin.corporation.bosesleep.network.DiscoveryRepository;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.search.startup.StartupRepository;
import com.tellalin.corporation.bosesleep.takeover.TakeoverManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class SplashModule_ProvideSplashPresenterFactory
    implements Factory<SplashMVP.Presenter> {
  /**
   * Module whose instance method provideSplashPresenter does the actual construction.
   */
  private final SplashModule module;

  /**
   * The providers are declared in the order get() resolves them and passes them to the module.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<TakeoverManager> takeoverManagerProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<HypnoAlarmManager> alarmManagerProvider;

  private final Provider<HypnoNotificationManager> hypnoNotificationManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConnectedDeviceDataStore> connectedDeviceDataStoreProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private final Provider<RemoteNotification> remoteNotificationProvider;

  /**
   * Because the Clock is injected rather than read from the system, a caller can supply a fixed
   * clock.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * The same LeftRightPair type is also injected into SplashActivity, and the two get one instance
   * only if that binding is scoped.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<StartupRepository> startupProvider;

  /**
   * Any new dependency must be added at the same position in the fields, the constructor, create,
   * get and provideSplashPresenter, because every one of them passes its arguments by position.
   */
  private final Provider<BleConnectionManager> connectionManagerProvider;

  /**
   * Stores the module and providers without calling them, so creating the factory builds no
   * dependencies.
   */
  public SplashModule_ProvideSplashPresenterFactory(
      SplashModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<TakeoverManager> takeoverManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConnectedDeviceDataStore> connectedDeviceDataStoreProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<RemoteNotification> remoteNotificationProvider,
      Provider<Clock> clockProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<StartupRepository> startupProvider,
      Provider<BleConnectionManager> connectionManagerProvider) {
    // The fields are final and set only here, so a factory's dependencies can't change after
    // construction.
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.takeoverManagerProvider = takeoverManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.hypnoNotificationManagerProvider = hypnoNotificationManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.connectedDeviceDataStoreProvider = connectedDeviceDataStoreProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.remoteNotificationProvider = remoteNotificationProvider;
    this.clockProvider = clockProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.startupProvider = startupProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public SplashMVP.Presenter get() {
    // Each provider's get() runs once per presenter, in the listed order. A provider that throws
    // stops construction before the later dependencies are resolved and before the module is
    // called.
    return provideSplashPresenter(
        module,
        analyticsManagerProvider.get(),
        touchListenerProvider.get(),
        takeoverManagerProvider.get(),
        trackerManagerProvider.get(),
        alarmManagerProvider.get(),
        hypnoNotificationManagerProvider.get(),
        preferenceManagerProvider.get(),
        connectedDeviceDataStoreProvider.get(),
        onBoardingManagerProvider.get(),
        discoveryRepositoryProvider.get(),
        remoteNotificationProvider.get(),
        clockProvider.get(),
        fileLoggerProvider.get(),
        bleManagersProvider.get(),
        startupProvider.get(),
        connectionManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it forwards the arguments unchanged and in the same
   * order.
   */
  public static SplashModule_ProvideSplashPresenterFactory create(
      SplashModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<TakeoverManager> takeoverManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConnectedDeviceDataStore> connectedDeviceDataStoreProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<RemoteNotification> remoteNotificationProvider,
      Provider<Clock> clockProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<StartupRepository> startupProvider,
      Provider<BleConnectionManager> connectionManagerProvider) {
    return new SplashModule_ProvideSplashPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, takeoverManagerProvider, trackerManagerProvider, alarmManagerProvider, hypnoNotificationManagerProvider, preferenceManagerProvider, connectedDeviceDataStoreProvider, onBoardingManagerProvider, discoveryRepositoryProvider, remoteNotificationProvider, clockProvider, fileLoggerProvider, bleManagersProvider, startupProvider, connectionManagerProvider);
  }

  /**
   * Lets callers that already hold resolved values build a presenter without a factory instance.
   * The parameter order mirrors the module method.
   */
  public static SplashMVP.Presenter provideSplashPresenter(
      SplashModule instance,
      AnalyticsManager analyticsManager,
      TouchListener touchListener,
      TakeoverManager takeoverManager,
      TrackerManager trackerManager,
      HypnoAlarmManager alarmManager,
      HypnoNotificationManager hypnoNotificationManager,
      PreferenceManager preferenceManager,
      ConnectedDeviceDataStore connectedDeviceDataStore,
      OnBoardingManager onBoardingManager,
      DiscoveryRepository discoveryRepository,
      RemoteNotification remoteNotification,
      Clock clock,
      FileLogger fileLogger,
      LeftRightPair<HypnoBleManager> bleManagers,
      StartupRepository startup,
      BleConnectionManager connectionManager) {
    // checkNotNullFromProvides throws if the module returns null, so a presenter obtained here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(analyticsManager, touchListener, takeoverManager, trackerManager, alarmManager, hypnoNotificationManager, preferenceManager, connectedDeviceDataStore, onBoardingManager, discoveryRepository, remoteNotification, clock, fileLogger, bleManagers, startup, connectionManager));
  }
}
