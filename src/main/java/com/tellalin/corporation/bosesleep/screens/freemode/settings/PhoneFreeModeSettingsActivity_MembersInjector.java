/*
 * Fills the activity's injected fields from a set of providers: the fields of the two base
 * activity classes first, then this screen's presenter. The providers are handed in once, through
 * the constructor or the static create factory, and each injectMembers call asks every provider
 * for a value, so what the activity receives depends on how each binding is scoped. The presenter
 * binding in this package carries no scope annotation, so each injection builds a fresh presenter.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.settings;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneFreeModeSettingsActivity_MembersInjector implements MembersInjector<PhoneFreeModeSettingsActivity> {
  // One provider per injected field, kept for the injector's lifetime and read on every
  // injectMembers call.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  // Two Config providers are kept apart because the base activity and the toolbar activity each
  // have their own appConfig field, and the two are set separately below.
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<PhoneFreeModeSettingsMVP.Presenter> presenterProvider;

  // Arguments are matched by position; the two Config providers share a type, so swapping them
  // would still compile but fill the other field.
  public PhoneFreeModeSettingsActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<PhoneFreeModeSettingsMVP.Presenter> presenterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.toolbarAppConfigProvider = toolbarAppConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static factory that only forwards to the constructor, with the same parameter order.
  public static MembersInjector<PhoneFreeModeSettingsActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<PhoneFreeModeSettingsMVP.Presenter> presenterProvider) {
    return new PhoneFreeModeSettingsActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PhoneFreeModeSettingsActivity instance) {
    // Base activity fields are set before the toolbar and presenter fields, and each get() call
    // may return a new object, so separate injection calls can hand out different instances.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarAppConfigProvider.get());
    // The presenter goes in last, after every inherited field is set.
    injectPresenter(instance, presenterProvider.get());
  }

  // Names the exact field this method writes, linking the setter to
  // PhoneFreeModeSettingsActivity.presenter.
  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity.presenter")
  public static void injectPresenter(PhoneFreeModeSettingsActivity instance, Object presenter) {
    // The parameter is typed Object, so a value of the wrong type fails here with a
    // ClassCastException; the field is package-private, which lets this class in the same package
    // assign it directly.
    instance.presenter = (PhoneFreeModeSettingsMVP.Presenter) presenter;
  }
}
