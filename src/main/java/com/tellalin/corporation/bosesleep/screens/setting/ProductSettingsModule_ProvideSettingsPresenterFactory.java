/*
 * Builds the settings-screen presenter by taking one object from each of sixteen providers and
 * passing them, with the module instance, to the module's provideSettingsPresenter method. The
 * providers are stored at construction and only read when get() is called, so no dependency is
 * resolved until a presenter is requested. create() and the constructor are equivalent ways to
 * wire the factory. The static provideSettingsPresenter lets a caller that already holds the
 * dependencies skip the providers. A null result from the module is turned into an exception
 * instead of being returned.
 */
package com.tellalin.corporation.bosesleep.screens.setting;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Implements Factory, so callers can use it as a Provider of ProductSettingsMVP.Presenter. Every
 * get() call runs the module method again, so nothing is cached here and each call yields whatever
 * the module returns that time.
 */
public final class ProductSettingsModule_ProvideSettingsPresenterFactory
    implements Factory<ProductSettingsMVP.Presenter> {
  /**
   * This module does the actual construction. The same instance is used for every get() call, so
   * any state it holds is shared across all presenters built through this factory.
   */
  private final ProductSettingsModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  /**
   * Supplies both BLE managers as one LeftRightPair, so the presenter receives the two sides
   * together in a single argument.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<HypnoNotificationManager> hypnoNotificationManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<HypnoAlarmManager> alarmManagerProvider;

  private final Provider<AutoUpdateResources> autoUpdateResourcesProvider;

  /**
   * Taking Clock through a provider means the presenter's time source is whatever the graph binds
   * for Clock, for example a fixed clock.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<BleConnectionManager> connectionManagerProvider;

  private final Provider<UpdateController> updateControllerProvider;

  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  private final Provider<RemoteNotification> remoteNotificationProvider;

  /**
   * Only stores references and invokes no provider, so building the factory resolves no dependency
   * and cannot fail on one.
   */
  public ProductSettingsModule_ProvideSettingsPresenterFactory(
      ProductSettingsModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<AutoUpdateResources> autoUpdateResourcesProvider,
      Provider<Clock> clockProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<RemoteNotification> remoteNotificationProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.audioSettingsManagerProvider = audioSettingsManagerProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.hypnoNotificationManagerProvider = hypnoNotificationManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.clockProvider = clockProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
    this.remoteNotificationProvider = remoteNotificationProvider;
  }

  @Override
  public ProductSettingsMVP.Presenter get() {
    // Resolves every dependency in declaration order, with one get() per provider on each call.
    // Whether those objects are new or shared depends on each provider's own scoping, not on this
    // factory. The values go straight to the static helper, so the null check lives in one place.
    return provideSettingsPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), audioSettingsManagerProvider.get(), onBoardingManagerProvider.get(), soundTrackManagerProvider.get(), bleManagersProvider.get(), hypnoNotificationManagerProvider.get(), preferenceManagerProvider.get(), crashDataTrackerProvider.get(), alarmManagerProvider.get(), autoUpdateResourcesProvider.get(), clockProvider.get(), connectionManagerProvider.get(), updateControllerProvider.get(), updateControllerModelProvider.get(), remoteNotificationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It does not validate its arguments, so a
   * null provider only shows up later as a NullPointerException when get() dereferences it.
   */
  public static ProductSettingsModule_ProvideSettingsPresenterFactory create(
      ProductSettingsModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<AutoUpdateResources> autoUpdateResourcesProvider,
      Provider<Clock> clockProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<RemoteNotification> remoteNotificationProvider) {
    return new ProductSettingsModule_ProvideSettingsPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, audioSettingsManagerProvider, onBoardingManagerProvider, soundTrackManagerProvider, bleManagersProvider, hypnoNotificationManagerProvider, preferenceManagerProvider, crashDataTrackerProvider, alarmManagerProvider, autoUpdateResourcesProvider, clockProvider, connectionManagerProvider, updateControllerProvider, updateControllerModelProvider, remoteNotificationProvider);
  }

  /**
   * Needs no providers: a caller that already has the sixteen dependencies gets the same module
   * call and null check that get() performs.
   */
  public static ProductSettingsMVP.Presenter provideSettingsPresenter(
      ProductSettingsModule instance,
      AnalyticsManager analyticsManager,
      TouchListener touchListener,
      AudioSettingsManager audioSettingsManager,
      OnBoardingManager onBoardingManager,
      SoundTrackManager soundTrackManager,
      LeftRightPair<HypnoBleManager> bleManagers,
      HypnoNotificationManager hypnoNotificationManager,
      PreferenceManager preferenceManager,
      CrashDataTracker crashDataTracker,
      HypnoAlarmManager alarmManager,
      AutoUpdateResources autoUpdateResources,
      Clock clock,
      BleConnectionManager connectionManager,
      UpdateController updateController,
      UpdateControllerModel updateControllerModel,
      RemoteNotification remoteNotification) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // binding never hands null to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPresenter(analyticsManager, touchListener, audioSettingsManager, onBoardingManager, soundTrackManager, bleManagers, hypnoNotificationManager, preferenceManager, crashDataTracker, alarmManager, autoUpdateResources, clock, connectionManager, updateController, updateControllerModel, remoteNotification));
  }
}
