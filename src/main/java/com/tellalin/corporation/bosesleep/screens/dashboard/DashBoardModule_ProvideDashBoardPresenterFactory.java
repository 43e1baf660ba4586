/*
 * Builds the dashboard presenter by taking one instance from each of 26 providers and passing
 * them, in a fixed order, to DashBoardModule's static provide method. The constructor and create()
 * only store the providers, so no dependency is built until get() runs. get() resolves every
 * provider and hands the values to the static provideDashBoardPresenter, which calls the module
 * and rejects a null result. That static method can also be called directly with ready instances,
 * which skips the providers.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.database.DeviceRepository;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmController;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleController;
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleControllerModel;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;
import com.tellalin.shortcuts.ShortcutManager;
import org.threeten.bp.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the dashboard presenter. It is unscoped, so every get() builds a new
 * presenter through the static DashBoardModule method.
 */
public final class DashBoardModule_ProvideDashBoardPresenterFactory implements Factory<DashBoardMVP.Presenter> {
  /**
   * Providers are stored unresolved. Each one's get() is called exactly once per call of this
   * factory's get(), so each provider's own scoping decides whether the presenter shares that
   * instance with other objects.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  /**
   * Supplies the Model side of the DashBoardMVP contract; the Presenter side of the same interface
   * is what this factory returns.
   */
  private final Provider<DashBoardMVP.Model> modelProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  /**
   * Yields one LeftRightPair object typed over HypnoBleManager; the factory forwards the pair
   * whole and never looks inside it.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<HypnoAlarmManager> alarmManagerProvider;

  private final Provider<HypnoNotificationManager> hypnoNotificationManagerProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * A ThreeTen backport Clock arrives as a dependency, so a component can bind a fixed or offset
   * Clock in place of the system one without touching this factory.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<HypnoBudFileManager> fileManagerProvider;

  private final Provider<BleConnectionManager> connectionManagerProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<BudAudioDistiller> budAudioDistillerProvider;

  private final Provider<UpdateController> updateControllerProvider;

  /**
   * Resolved independently of updateControllerProvider; the factory only places the two values in
   * adjacent argument positions.
   */
  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  private final Provider<ProductTumbleController> productTumbleControllerProvider;

  /**
   * Like the update pair above, resolved on its own and forwarded next to
   * productTumbleControllerProvider's value.
   */
  private final Provider<ProductTumbleControllerModel> productTumbleControllerModelProvider;

  private final Provider<RemoteNotification> remoteNotificationProvider;

  private final Provider<AlarmController> alarmControllerProvider;

  private final Provider<ShortcutManager> shortcutManagerProvider;

  /**
   * Last of the 26 providers and the last argument in every call below. Adding a dependency means
   * extending the fields, the constructor, create(), provideDashBoardPresenter's parameters and
   * all three argument lists in the same position.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Only assigns the providers; none is called and none is null-checked here. A null provider
   * therefore shows up later, as a NullPointerException on the first get().
   */
  public DashBoardModule_ProvideDashBoardPresenterFactory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<DashBoardMVP.Model> modelProvider,
      Provider<Config> appConfigProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Clock> clockProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<HypnoBudFileManager> fileManagerProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<ProductTumbleController> productTumbleControllerProvider,
      Provider<ProductTumbleControllerModel> productTumbleControllerModelProvider,
      Provider<RemoteNotification> remoteNotificationProvider,
      Provider<AlarmController> alarmControllerProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.modelProvider = modelProvider;
    this.appConfigProvider = appConfigProvider;
    this.audioSettingsManagerProvider = audioSettingsManagerProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.hypnoNotificationManagerProvider = hypnoNotificationManagerProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.clockProvider = clockProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.budAudioDistillerProvider = budAudioDistillerProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
    this.productTumbleControllerProvider = productTumbleControllerProvider;
    this.productTumbleControllerModelProvider = productTumbleControllerModelProvider;
    this.remoteNotificationProvider = remoteNotificationProvider;
    this.alarmControllerProvider = alarmControllerProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  /**
   * Resolves a fresh value from every provider on each call, then delegates to the static
   * provideDashBoardPresenter below, so its null check applies here too.
   */
  @Override
  public DashBoardMVP.Presenter get() {
    // Java evaluates arguments left to right, so providers are resolved in field order. If one
    // throws, the providers after it are never called and no presenter is built. For example, a
    // failure in clockProvider (13th) leaves soundRepositoryProvider through
    // deviceRepositoryProvider unresolved.
    return provideDashBoardPresenter(analyticsManagerProvider.get(), touchListenerProvider.get(), modelProvider.get(), appConfigProvider.get(), audioSettingsManagerProvider.get(), onBoardingManagerProvider.get(), soundTrackManagerProvider.get(), bleManagersProvider.get(), alarmManagerProvider.get(), hypnoNotificationManagerProvider.get(), crashDataTrackerProvider.get(), preferenceManagerProvider.get(), clockProvider.get(), soundRepositoryProvider.get(), fileManagerProvider.get(), connectionManagerProvider.get(), deviceUtilProvider.get(), budAudioDistillerProvider.get(), updateControllerProvider.get(), updateControllerModelProvider.get(), productTumbleControllerProvider.get(), productTumbleControllerModelProvider.get(), remoteNotificationProvider.get(), alarmControllerProvider.get(), shortcutManagerProvider.get(), deviceRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Every one of the 26 parameter types is
   * distinct, so an argument passed in the wrong position fails to compile instead of silently
   * wiring the wrong dependency.
   */
  public static DashBoardModule_ProvideDashBoardPresenterFactory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<DashBoardMVP.Model> modelProvider,
      Provider<Config> appConfigProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Clock> clockProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<HypnoBudFileManager> fileManagerProvider,
      Provider<BleConnectionManager> connectionManagerProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider,
      Provider<ProductTumbleController> productTumbleControllerProvider,
      Provider<ProductTumbleControllerModel> productTumbleControllerModelProvider,
      Provider<RemoteNotification> remoteNotificationProvider,
      Provider<AlarmController> alarmControllerProvider,
      Provider<ShortcutManager> shortcutManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Returns a new factory on each call; separate factories share nothing but the provider
    // objects passed in.
    return new DashBoardModule_ProvideDashBoardPresenterFactory(analyticsManagerProvider, touchListenerProvider, modelProvider, appConfigProvider, audioSettingsManagerProvider, onBoardingManagerProvider, soundTrackManagerProvider, bleManagersProvider, alarmManagerProvider, hypnoNotificationManagerProvider, crashDataTrackerProvider, preferenceManagerProvider, clockProvider, soundRepositoryProvider, fileManagerProvider, connectionManagerProvider, deviceUtilProvider, budAudioDistillerProvider, updateControllerProvider, updateControllerModelProvider, productTumbleControllerProvider, productTumbleControllerModelProvider, remoteNotificationProvider, alarmControllerProvider, shortcutManagerProvider, deviceRepositoryProvider);
  }

  /**
   * Takes resolved instances rather than providers, so a presenter can be built without a factory
   * instance; the only thing it adds to DashBoardModule's method is the null check.
   */
  public static DashBoardMVP.Presenter provideDashBoardPresenter(AnalyticsManager analyticsManager,
      TouchListener touchListener,
      DashBoardMVP.Model model,
      Config appConfig,
      AudioSettingsManager audioSettingsManager,
      OnBoardingManager onBoardingManager,
      SoundTrackManager soundTrackManager,
      LeftRightPair<HypnoBleManager> bleManagers,
      HypnoAlarmManager alarmManager,
      HypnoNotificationManager hypnoNotificationManager,
      CrashDataTracker crashDataTracker,
      PreferenceManager preferenceManager,
      Clock clock,
      SoundRepository soundRepository,
      HypnoBudFileManager fileManager,
      BleConnectionManager connectionManager,
      DeviceUtil deviceUtil,
      BudAudioDistiller budAudioDistiller,
      UpdateController updateController,
      UpdateControllerModel updateControllerModel,
      ProductTumbleController productTumbleController,
      ProductTumbleControllerModel productTumbleControllerModel,
      RemoteNotification remoteNotification,
      AlarmController alarmController,
      ShortcutManager shortcutManager,
      DeviceRepository deviceRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and otherwise returns that same reference, so callers never receive a null presenter.
    // DashBoardModule's method is called statically, so no module instance is needed.
    return Preconditions.checkNotNullFromProvides(DashBoardModule.provideDashBoardPresenter(analyticsManager, touchListener, model, appConfig, audioSettingsManager, onBoardingManager, soundTrackManager, bleManagers, alarmManager, hypnoNotificationManager, crashDataTracker, preferenceManager, clock, soundRepository, fileManager, connectionManager, deviceUtil, budAudioDistiller, updateController, updateControllerModel, productTumbleController, productTumbleControllerModel, remoteNotification, alarmController, shortcutManager, deviceRepository));
  }
}
