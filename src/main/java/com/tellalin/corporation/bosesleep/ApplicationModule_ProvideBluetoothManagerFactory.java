/*
 * Dagger factory that yields the BluetoothManager built by
 * ApplicationModule.provideBluetoothManager from the Application its provider supplies. get()
 * reads the provider on each call and delegates to the static provideBluetoothManager, which other
 * code can also call with a module instance directly. checkNotNullFromProvides turns a null return
 * from the module method into an exception instead of passing null on.
 */
package com.tellalin.corporation.bosesleep;

import android.app.Application;
import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideBluetoothManagerFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideBluetoothManagerFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideBluetoothManagerFactory(module, applicationProvider);
  }

  public static BluetoothManager provideBluetoothManager(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothManager(application));
  }
}
