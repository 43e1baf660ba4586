package com.tellalin.corporation.bosesleep.event.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for TextMessageListeners: injects it from the application's component on the first
 * onReceive. Subclasses call super.onReceive before using an injected field.
 */
public abstract class Hilt_TextMessageListeners extends BroadcastReceiver {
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
          ((TextMessageListeners_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTextMessageListeners(UnsafeCasts.<TextMessageListeners>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
