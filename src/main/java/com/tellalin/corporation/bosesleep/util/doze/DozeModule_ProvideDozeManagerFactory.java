/*
 * Dagger factory that produces the PermissionManager binding. On each get() it resolves a Context
 * and the Bluetooth adapter wrapper from their providers and hands them to
 * DozeModule.provideDozeManager. The static create method wires the providers, while the static
 * provideDozeManager can be called without a factory instance.
 */
package com.tellalin.corporation.bosesleep.util.doze;

import android.content.Context;

import com.tellalin.ble.utils.BoseBluetoothAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DozeModule_ProvideDozeManagerFactory implements Factory<PermissionManager> {
  private final DozeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider;

  public DozeModule_ProvideDozeManagerFactory(
      DozeModule module,
      Provider<Context> contextProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.boseBluetoothAdapterProvider = boseBluetoothAdapterProvider;
  }

  @Override
  public PermissionManager get() {
    // The Context is resolved before the adapter. The factory holds no result, so repeated get()
    // calls reach the module again.
    return provideDozeManager(module, contextProvider.get(), boseBluetoothAdapterProvider.get());
  }

  public static DozeModule_ProvideDozeManagerFactory create(
      DozeModule module,
      Provider<Context> contextProvider,
      Provider<BoseBluetoothAdapter> boseBluetoothAdapterProvider) {
    return new DozeModule_ProvideDozeManagerFactory(module, contextProvider, boseBluetoothAdapterProvider);
  }

  public static PermissionManager provideDozeManager(
      DozeModule instance, Context context, BoseBluetoothAdapter boseBluetoothAdapter) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideDozeManager(context, boseBluetoothAdapter));
  }
}
