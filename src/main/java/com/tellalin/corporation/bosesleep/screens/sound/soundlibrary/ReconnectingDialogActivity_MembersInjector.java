/*
 * Fills the injectable fields of a ReconnectingDialogActivity from fifteen Dagger providers, one
 * per field. The providers are stored once at construction. Each injectMembers call asks every
 * provider for a value and passes it to the setter of the class that declares the field: the base
 * activity, the toolbar activity, the receiver activity, the dialog activity, and last this
 * activity's own two fields. Setters run from the most general class down, so by the time the
 * activity's own fields are set, all inherited ones already hold values.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import androidx.lifecycle.ViewModelProvider;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingUiModel;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ReconnectingDialogActivity_MembersInjector implements MembersInjector<ReconnectingDialogActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  /**
   * Feeds the appConfig field declared by the base activity layer. It is kept apart from
   * toolbarAppConfigProvider because each class that declares such a field gets its own provider,
   * even when both bind the same Config type.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  /**
   * Feeds the appConfig field of the toolbar activity layer. Swapping this with appConfigProvider
   * in the constructor arguments would still compile, since both have the same type, and each
   * field would then be filled from the other's binding.
   */
  private final Provider<Config> toolbarAppConfigProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirmwareUpdatingUiModel> firmwareUpdatingUiModelProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   * The argument order must match create and the field assignments, because the two Config
   * parameters share a type and a mix-up would not be caught at compile time.
   */
  public ReconnectingDialogActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirmwareUpdatingUiModel> firmwareUpdatingUiModelProvider) {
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
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firmwareUpdatingUiModelProvider = firmwareUpdatingUiModelProvider;
  }

  /**
   * Static factory that forwards all fifteen providers, in the same order, to the constructor. The
   * caller only sees the MembersInjector interface.
   */
  public static MembersInjector<ReconnectingDialogActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider, Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> toolbarAppConfigProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirmwareUpdatingUiModel> firmwareUpdatingUiModelProvider) {
    return new ReconnectingDialogActivity_MembersInjector(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, toolbarAppConfigProvider, boseBluetoothAdapterProvider, bleManagersProvider, imageLoaderProvider, viewModelFactoryProvider, firmwareUpdatingUiModelProvider);
  }

  /**
   * Calls get() on every provider at injection time, so an unscoped binding may hand each activity
   * a new instance. The order keeps superclass fields ahead of subclass ones. A provider that
   * throws stops injection midway and leaves the later fields unset.
   */
  @Override
  public void injectMembers(ReconnectingDialogActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // From here the setters belong to the toolbar layer, whose appConfig comes from
    // toolbarAppConfigProvider, not from the appConfigProvider used just above.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, toolbarAppConfigProvider.get());
    // The Bluetooth adapter goes to the receiver layer. The BLE manager pair and the image loader
    // then go to the dialog layer, all before this activity's own fields.
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    HypnoDialogActivity_MembersInjector.injectBleManagers(instance, bleManagersProvider.get());
    HypnoDialogActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // Only these last two fields are declared by ReconnectingDialogActivity itself, so they go
    // through this class's own static setters.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirmwareUpdatingUiModel(instance, firmwareUpdatingUiModelProvider.get());
  }

  /**
   * Writes straight into the activity's non-private field with no null check, storing whatever
   * value is given. Being public and static, it can also be called outside injectMembers.
   */
  public static void injectViewModelFactory(ReconnectingDialogActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Does the same direct field write for the firmware update UI model. Calling it again replaces
   * the earlier value.
   */
  public static void injectFirmwareUpdatingUiModel(ReconnectingDialogActivity instance,
      FirmwareUpdatingUiModel firmwareUpdatingUiModel) {
    instance.firmwareUpdatingUiModel = firmwareUpdatingUiModel;
  }
}
