/*
 * Fills HypnoApp's five injected fields from five providers. injectMembers asks each provider for
 * one value in field order: left logger, right logger, preference manager, remote notification,
 * then tumble controller. It hands each value to a static setter that writes the field directly,
 * which works because those fields are package-private or protected rather than private. The
 * public static setters also let other code inject a single field.
 */
package com.tellalin.corporation.bosesleep;

import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleController;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLogger;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class HypnoApp_MembersInjector implements MembersInjector<HypnoApp> {
  /**
   * Both logger providers have type SettingsLogger; which one feeds the left or right field is
   * fixed only by its position in the constructor's parameter list.
   */
  private final Provider<SettingsLogger> leftSettingsLoggerProvider;

  private final Provider<SettingsLogger> rightSettingsLoggerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<RemoteNotification> remoteNotificationProvider;

  private final Provider<ProductTumbleController> productTumbleControllerProvider;

  public HypnoApp_MembersInjector(Provider<SettingsLogger> leftSettingsLoggerProvider,
      Provider<SettingsLogger> rightSettingsLoggerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<RemoteNotification> remoteNotificationProvider,
      Provider<ProductTumbleController> productTumbleControllerProvider) {
    this.leftSettingsLoggerProvider = leftSettingsLoggerProvider;
    this.rightSettingsLoggerProvider = rightSettingsLoggerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.remoteNotificationProvider = remoteNotificationProvider;
    this.productTumbleControllerProvider = productTumbleControllerProvider;
  }

  public static MembersInjector<HypnoApp> create(
      Provider<SettingsLogger> leftSettingsLoggerProvider,
      Provider<SettingsLogger> rightSettingsLoggerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<RemoteNotification> remoteNotificationProvider,
      Provider<ProductTumbleController> productTumbleControllerProvider) {
    return new HypnoApp_MembersInjector(leftSettingsLoggerProvider, rightSettingsLoggerProvider, preferenceManagerProvider, remoteNotificationProvider, productTumbleControllerProvider);
  }

  /**
   * Calls get() on each provider once per injection; whether the fields receive shared or fresh
   * objects depends on each binding's scope, not on this method.
   */
  @Override
  public void injectMembers(HypnoApp instance) {
    injectLeftSettingsLogger(instance, leftSettingsLoggerProvider.get());
    injectRightSettingsLogger(instance, rightSettingsLoggerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectRemoteNotification(instance, remoteNotificationProvider.get());
    injectProductTumbleController(instance, productTumbleControllerProvider.get());
  }

  @Named("L")
  public static void injectLeftSettingsLogger(HypnoApp instance, SettingsLogger leftSettingsLogger) {
    instance.leftSettingsLogger = leftSettingsLogger;
  }

  @Named("R")
  public static void injectRightSettingsLogger(HypnoApp instance,
      SettingsLogger rightSettingsLogger) {
    instance.rightSettingsLogger = rightSettingsLogger;
  }

  /**
   * The target field is protected in HypnoApp, so subclasses see the injected manager too, and
   * sharing a package lets this setter write it.
   */
  public static void injectPreferenceManager(HypnoApp instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectRemoteNotification(HypnoApp instance,
      RemoteNotification remoteNotification) {
    instance.remoteNotification = remoteNotification;
  }

  public static void injectProductTumbleController(HypnoApp instance,
      ProductTumbleController productTumbleController) {
    instance.productTumbleController = productTumbleController;
  }
}
