package com.tellalin.corporation.bosesleep.event.listeners.phonecall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for PhoneStatusListeners: injects it from the application's component on the first
 * onReceive. Subclasses call super.onReceive before using an injected field.
 */
public abstract class Hilt_PhoneStatusListeners extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PhoneStatusListeners_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPhoneStatusListeners(UnsafeCasts.<PhoneStatusListeners>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
