/*
 * Fills a FeedbackActivity's injected fields from thirteen providers. The constructor, or create,
 * only stores the providers. injectMembers then takes a value from each one and writes it, in this
 * order: the fields declared by the base activity, then those of the base toolbar activity, then
 * the three declared by FeedbackActivity. The static inject methods assign package-private fields
 * directly, which is why presenter, bleManagers and feedbackManager in FeedbackActivity are not
 * private. onCreate uses presenter at once, so these fields must be set before onCreate runs.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Holds one Provider per injected dependency; no value is created until injectMembers asks for it.
 */
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * This one provider feeds two fields: BaseActivity's hypnoNotificationManager and
   * BaseToolbarActivity's notificationManager.
   */
  private final Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider;

  /**
   * appConfigProvider, and bugseeLoggerProvider below, likewise each feed one field in each base
   * class.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<FeedbackMVP.Presenter> presenterProvider;

  private final Provider<FeedbackPreferenceManager> feedbackManagerProvider;

  /**
   * Only stores the providers; calling get is left to injectMembers, so building the injector
   * creates no dependencies.
   */
  public FeedbackActivity_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
      Provider<Config> appConfigProvider,
      Provider<HypnoBugseeLogger> bugseeLoggerProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<FeedbackMVP.Presenter> presenterProvider,
      Provider<FeedbackPreferenceManager> feedbackManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.hypnoNotificationManagerAndNotificationManagerProvider =
        hypnoNotificationManagerAndNotificationManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.bugseeLoggerProvider = bugseeLoggerProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.presenterProvider = presenterProvider;
    this.feedbackManagerProvider = feedbackManagerProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor. Several share
   * the Provider type and differ only by type argument, so the order must match the fields.
   */
  public static MembersInjector<FeedbackActivity> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<HypnoNotificationManager> hypnoNotificationManagerAndNotificationManagerProvider,
      Provider<Config> appConfigProvider,
      Provider<HypnoBugseeLogger> bugseeLoggerProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<FeedbackMVP.Presenter> presenterProvider,
      Provider<FeedbackPreferenceManager> feedbackManagerProvider) {
    return new FeedbackActivity_MembersInjector(
        permissionManagerProvider,
        preferenceManagerProvider,
        analyticsManagerProvider,
        touchListenerProvider,
        fileLoggerProvider,
        hypnoNotificationManagerAndNotificationManagerProvider,
        appConfigProvider,
        bugseeLoggerProvider,
        clockProvider,
        autoUpdateResourcesProvider,
        bleManagersProvider,
        presenterProvider,
        feedbackManagerProvider);
  }

  /**
   * Calls get once per field, so a provider feeding two fields is asked twice. Under javax.inject,
   * a Provider may return a new instance per call unless its binding is scoped, so the two
   * base-class fields are not guaranteed to hold the same object.
   */
  @Override
  public void injectMembers(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(
        instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(
        instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(
        instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(
        instance, autoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(
        instance, hypnoNotificationManagerAndNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, bugseeLoggerProvider.get());
    // The activity's own fields come last, after every inherited field has been set.
    injectBleManagers(instance, bleManagersProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFeedbackManager(instance, feedbackManagerProvider.get());
  }

  /**
   * Public and static so that another class can set this field on its own, the way this class uses
   * BaseActivity_MembersInjector for the inherited fields.
   */
  public static void injectBleManagers(
      FeedbackActivity instance, LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }

  public static void injectPresenter(
      FeedbackActivity instance, FeedbackMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFeedbackManager(
      FeedbackActivity instance, FeedbackPreferenceManager feedbackManager) {
    instance.feedbackManager = feedbackManager;
  }
}
