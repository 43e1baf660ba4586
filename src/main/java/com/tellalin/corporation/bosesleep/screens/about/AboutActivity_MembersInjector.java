/*
 * Dagger members injector that fills AboutActivity's fields from fourteen providers. injectMembers
 * works down the class hierarchy: eight BaseActivity fields, two BaseToolbarActivity fields, then
 * the Bluetooth adapter at the BaseReceiverActivity level, and finally AboutActivity's own URL
 * provider, preference manager and feedback sender. Each field is set through a static inject
 * helper, either on the base-level injector classes or on this class. Config and PreferenceManager
 * each have two providers because they are injected at different class levels. The activity sees
 * null in all these fields until injectMembers runs.
 */
package com.tellalin.corporation.bosesleep.screens.about;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.feedbacksender.FeedbackSender;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  // Config provider for the toolbar-level appConfig, separate from appConfigProvider, which feeds
  // the base-level field.
  private final Provider<Config> appConfigProvider2;

  // Supplies the adapter set on the receiver-level base class, not on AboutActivity itself.
  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<UrlProvider> urlProvider;

  // PreferenceManager provider for AboutActivity's own field. The base-level field takes
  // preferenceManagerProvider instead.
  private final Provider<PreferenceManager> preferenceManagerProvider2;

  private final Provider<FeedbackSender> feedbackSenderProvider;

  // Parameter order must match create and the fields. The two Config and the two PreferenceManager
  // providers have the same types, so a swap compiles but injects the wrong level.
  public AboutActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<UrlProvider> urlProvider, Provider<PreferenceManager> preferenceManagerProvider2,
      Provider<FeedbackSender> feedbackSenderProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.fileLoggerProvider = fileLoggerProvider;
    this.appConfigProvider = appConfigProvider;
    this.clockProvider = clockProvider;
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.appConfigProvider2 = appConfigProvider2;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.urlProvider = urlProvider;
    this.preferenceManagerProvider2 = preferenceManagerProvider2;
    this.feedbackSenderProvider = feedbackSenderProvider;
  }

  // Static counterpart of the constructor that returns the injector behind the MembersInjector
  // interface.
  public static MembersInjector<AboutActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<UrlProvider> urlProvider, Provider<PreferenceManager> preferenceManagerProvider2,
      Provider<FeedbackSender> feedbackSenderProvider) {
    return new AboutActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, boseBluetoothAdapterProvider, urlProvider, preferenceManagerProvider2, feedbackSenderProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Fields are set from the top of the hierarchy downward, one provider get() per field. An
    // unscoped binding yields a fresh object for each injection.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // The toolbar-level notification manager and config are set next, after the base-level fields.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    // The receiver-level Bluetooth adapter is set before AboutActivity's own fields, matching the
    // class chain.
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // AboutActivity's own fields are set last. Their order among themselves does not matter, since
    // each helper only assigns a field.
    injectUrlProvider(instance, urlProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider2.get());
    injectFeedbackSender(instance, feedbackSenderProvider.get());
  }

  // A public static helper so that other injectors can set this field. The direct write needs the
  // field to be non-private.
  public static void injectUrlProvider(AboutActivity instance, UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }

  // Writes AboutActivity's own preferenceManager, not the one the base-class injector sets.
  public static void injectPreferenceManager(AboutActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  // Stores the feedback sender unchecked, so a null from the provider is kept.
  public static void injectFeedbackSender(AboutActivity instance, FeedbackSender feedbackSender) {
    instance.feedbackSender = feedbackSender;
  }
}
