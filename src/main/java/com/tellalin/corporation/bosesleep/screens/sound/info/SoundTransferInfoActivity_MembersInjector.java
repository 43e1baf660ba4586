/*
 * Fills every @Inject field of SoundTransferInfoActivity, including those declared by
 * BaseActivity, BaseToolbarActivity and BaseReceiverActivity, from Dagger Provider instances. The
 * constructor or create captures the providers once. Each injectMembers call then pulls a value
 * from every provider and assigns it, either through the matching base-class injector or through
 * one of the two static methods here. Base-class fields are written first and the activity's own
 * bleManagers and preferenceManager fields last.
 */
package com.tellalin.corporation.bosesleep.screens.sound.info;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class SoundTransferInfoActivity_MembersInjector implements MembersInjector<SoundTransferInfoActivity> {
  /**
   * Each injected field has its own provider. Each one is queried on every injectMembers call, so
   * whether activities share a value depends on the scope of that provider's binding.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * The two PreferenceManager providers feed separate fields: this one feeds BaseActivity's field,
   * and activityPreferenceManagerProvider feeds the activity's own preferenceManager.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * This second Config provider serves the appConfig field of BaseToolbarActivity, while
   * appConfigProvider serves the one in BaseActivity.
   */
  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<PreferenceManager> activityPreferenceManagerProvider;

  /**
   * Only stores the providers, and nothing is resolved until injectMembers runs. The parameter
   * order must match create and its positional call, because Config and PreferenceManager each
   * appear twice and a swapped pair would still compile.
   */
  public SoundTransferInfoActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider, Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<PreferenceManager> activityPreferenceManagerProvider) {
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
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.activityPreferenceManagerProvider = activityPreferenceManagerProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<SoundTransferInfoActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider, Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<PreferenceManager> activityPreferenceManagerProvider) {
    return new SoundTransferInfoActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, boseBluetoothAdapterProvider, bleManagersProvider, activityPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(SoundTransferInfoActivity instance) {
    // Assignments run top to bottom. The paired Config and PreferenceManager lines look alike but
    // write different fields, so reordering the providers would cross them silently.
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
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // The activity's own fields come last. onCreate reads bleManagers only after its
    // super.onCreate call, by which point these assignments must have run.
    injectBleManagers(instance, bleManagersProvider.get());
    injectPreferenceManager(instance, activityPreferenceManagerProvider.get());
  }

  /**
   * Writes the field directly from the same package; this compiles only because bleManagers and
   * preferenceManager are package-private.
   */
  public static void injectBleManagers(SoundTransferInfoActivity instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }

  public static void injectPreferenceManager(SoundTransferInfoActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
