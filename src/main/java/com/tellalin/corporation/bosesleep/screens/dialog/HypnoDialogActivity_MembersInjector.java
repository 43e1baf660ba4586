/*
 * Dagger members injector for HypnoDialogActivity that holds one provider per injected field and
 * fills an instance's fields on request. injectMembers asks each provider for a value and assigns
 * it: first through BaseActivity_MembersInjector, then BaseToolbarActivity_MembersInjector, then
 * BaseReceiverActivity_MembersInjector, and last the bleManagers and imageLoader fields of this
 * class. Each injection calls get() again, so whether instances are shared depends on how each
 * provider is bound. The two field helpers are public and static, so they can set a value without
 * building an injector.
 */
package com.tellalin.corporation.bosesleep.screens.dialog;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HypnoDialogActivity_MembersInjector<V extends HypnoDialogMVP.View, T extends HypnoDialogMVP.Presenter<V>> implements MembersInjector<HypnoDialogActivity<V, T>> {
  // Providers are stored in the same order in which their values are injected.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<FileLogger> fileLoggerProvider;

  private final Provider<Config> appConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  // A second Config provider, feeding the field set through BaseToolbarActivity_MembersInjector,
  // kept apart from appConfigProvider, which feeds the field set through
  // BaseActivity_MembersInjector.
  private final Provider<Config> appConfigProvider2;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // Only stores the providers; no value is fetched until injectMembers runs.
  public HypnoDialogActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<ImageLoader> imageLoaderProvider) {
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
    this.bleManagersProvider = bleManagersProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // Static factory that returns the same injector the constructor builds, typed as the
  // MembersInjector interface; the thirteen providers must be passed in this exact order.
  public static <V extends HypnoDialogMVP.View, T extends HypnoDialogMVP.Presenter<V>> MembersInjector<HypnoDialogActivity<V, T>> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<FileLogger> fileLoggerProvider,
      Provider<Config> appConfigProvider,
      Provider<Clock> clockProvider,
      Provider<DefaultAutoUpdateResources> autoUpdateResourcesProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider,
      Provider<Config> appConfigProvider2,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HypnoDialogActivity_MembersInjector<V, T>(analyticsManagerProvider, touchListenerProvider, fileLoggerProvider, appConfigProvider, clockProvider, autoUpdateResourcesProvider, permissionManagerProvider, preferenceManagerProvider, notificationManagerProvider, appConfigProvider2, boseBluetoothAdapterProvider, bleManagersProvider, imageLoaderProvider);
  }

  // Sets thirteen fields in order: eight through BaseActivity_MembersInjector, two through
  // BaseToolbarActivity_MembersInjector, one through BaseReceiverActivity_MembersInjector and two
  // declared in HypnoDialogActivity. A provider that throws stops injection at that point and
  // leaves the later fields unset.
  @Override
  public void injectMembers(HypnoDialogActivity<V, T> instance) {
    // buildPresenter in DefaultHypnoDialogActivity reads analyticsManager, touchListener and
    // clock, so injection has to finish before onCreate builds the presenter.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, touchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, clockProvider.get());
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    // Fed by appConfigProvider2 rather than appConfigProvider, so the two Config fields are
    // supplied independently.
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, boseBluetoothAdapterProvider.get());
    // This class's own fields come last, after every inherited one.
    injectBleManagers(instance, bleManagersProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // The annotation names the fully qualified field this helper writes; direct assignment works
  // because the field is protected and this class is in the same package.
  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity.bleManagers")
  public static <V extends HypnoDialogMVP.View, T extends HypnoDialogMVP.Presenter<V>> void injectBleManagers(
      HypnoDialogActivity<V, T> instance, LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }

  // Same pattern as injectBleManagers, for the imageLoader field.
  @InjectedFieldSignature("com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity.imageLoader")
  public static <V extends HypnoDialogMVP.View, T extends HypnoDialogMVP.Presenter<V>> void injectImageLoader(
      HypnoDialogActivity<V, T> instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
