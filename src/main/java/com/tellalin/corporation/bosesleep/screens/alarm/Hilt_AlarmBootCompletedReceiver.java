package com.tellalin.corporation.bosesleep.screens.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for AlarmBootCompletedReceiver: injects it from the application's component on the first
 * onReceive. Subclasses call super.onReceive before using an injected field.
 */
public abstract class Hilt_AlarmBootCompletedReceiver extends BroadcastReceiver {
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
          ((AlarmBootCompletedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmBootCompletedReceiver(UnsafeCasts.<AlarmBootCompletedReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
