package com.tellalin.corporation.bosesleep;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for HypnoApp. It owns the singleton component, built on first use with the
 * application as its Context, and injects HypnoApp's fields in onCreate before HypnoApp's own
 * code after super.onCreate() runs.
 */
public abstract class Hilt_HypnoApp extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHypnoApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HypnoApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((HypnoApp_GeneratedInjector) generatedComponent()).injectHypnoApp(UnsafeCasts.<HypnoApp>unsafeCast(this));
    super.onCreate();
  }
}
