/*
 * Sets the three @Inject fields of AndroidMPermissionFragment, namely the Bluetooth adapter, the
 * PermissionManager and the logger, through Dagger's MembersInjector interface. injectMembers
 * reads each stored provider once and passes the value to a matching public static setter. Those
 * setters assign the package-visible fields directly and can also be called on their own with an
 * existing instance. No provider is read until injectMembers runs.
 */
package com.tellalin.corporation.bosesleep.screens.permission;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidMPermissionFragment_MembersInjector implements MembersInjector<AndroidMPermissionFragment> {
  private final Provider<BoseBluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

  public AndroidMPermissionFragment_MembersInjector(
      Provider<BoseBluetoothAdapter> bluetoothAdapterProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<HypnoBugseeLogger> bugseeLoggerProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.bugseeLoggerProvider = bugseeLoggerProvider;
  }

  public static MembersInjector<AndroidMPermissionFragment> create(
      Provider<BoseBluetoothAdapter> bluetoothAdapterProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<HypnoBugseeLogger> bugseeLoggerProvider) {
    return new AndroidMPermissionFragment_MembersInjector(bluetoothAdapterProvider, permissionManagerProvider, bugseeLoggerProvider);
  }

  @Override
  public void injectMembers(AndroidMPermissionFragment instance) {
    // Each provider's get() is called on every injection, so repeated injections follow the
    // provider's own scoping.
    injectBluetoothAdapter(instance, bluetoothAdapterProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectBugseeLogger(instance, bugseeLoggerProvider.get());
  }

  /**
   * Direct field assignment, which works only because the field is package-visible and this class
   * shares its package.
   */
  public static void injectBluetoothAdapter(AndroidMPermissionFragment instance,
      BoseBluetoothAdapter bluetoothAdapter) {
    instance.bluetoothAdapter = bluetoothAdapter;
  }

  public static void injectPermissionManager(AndroidMPermissionFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectBugseeLogger(AndroidMPermissionFragment instance,
      HypnoBugseeLogger bugseeLogger) {
    instance.bugseeLogger = bugseeLogger;
  }
}
