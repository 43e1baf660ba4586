/*
 * Dagger members injector for AndroidNPermissionFragment. It holds one provider for the Bluetooth
 * adapter and one for the logger. injectMembers takes a value from each provider and assigns it to
 * the fragment's package-visible @Inject fields. The static inject methods do that assignment for
 * a value that was already obtained.
 */
package com.tellalin.corporation.bosesleep.screens.permission;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidNPermissionFragment_MembersInjector
    implements MembersInjector<AndroidNPermissionFragment> {
  private final Provider<BoseBluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<HypnoBugseeLogger> bugseeLoggerProvider;

  public AndroidNPermissionFragment_MembersInjector(
      Provider<BoseBluetoothAdapter> bluetoothAdapterProvider,
      Provider<HypnoBugseeLogger> bugseeLoggerProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bugseeLoggerProvider = bugseeLoggerProvider;
  }

  public static MembersInjector<AndroidNPermissionFragment> create(
      Provider<BoseBluetoothAdapter> bluetoothAdapterProvider,
      Provider<HypnoBugseeLogger> bugseeLoggerProvider) {
    return new AndroidNPermissionFragment_MembersInjector(
        bluetoothAdapterProvider, bugseeLoggerProvider);
  }

  /**
   * Whether each get() returns a new or shared object depends on how the provider is scoped; the
   * injector only assigns the result.
   */
  @Override
  public void injectMembers(AndroidNPermissionFragment instance) {
    injectBluetoothAdapter(instance, bluetoothAdapterProvider.get());
    injectBugseeLogger(instance, bugseeLoggerProvider.get());
  }

  /**
   * Static so a component can set the field without building an injector instance.
   */
  public static void injectBluetoothAdapter(
      AndroidNPermissionFragment instance, BoseBluetoothAdapter bluetoothAdapter) {
    instance.bluetoothAdapter = bluetoothAdapter;
  }

  public static void injectBugseeLogger(
      AndroidNPermissionFragment instance, HypnoBugseeLogger bugseeLogger) {
    instance.bugseeLogger = bugseeLogger;
  }
}
