/*
 * Gives BluetoothLeService its Hilt field injection: onCreate calls inject first, which asks the
 * lazily built ServiceComponentManager for the generated component and injects this service
 * through it once.
 */
package com.tellalin.corporation.bosesleep.ble.service;

import androidx.annotation.CallSuper;
import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for BluetoothLeService: injects it in onCreate, before the service's own onCreate
 * code runs.
 */
public abstract class Hilt_BluetoothLeService extends MediaBrowserServiceCompat implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager hands other threads a fully
   * built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked once outside the lock and again inside it, so only one manager is created even when
    // two threads call this at the same time.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so later inject calls do nothing; the flag itself is not guarded by
      // the lock.
      injected = true;
      ((BluetoothLeService_GeneratedInjector) this.generatedComponent()).injectBluetoothLeService(UnsafeCasts.<BluetoothLeService>unsafeCast(this));
    }
  }
}
