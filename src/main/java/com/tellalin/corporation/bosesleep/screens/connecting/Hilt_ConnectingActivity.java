/*
 * Gives the connecting activity its Hilt activity component and its field injection. The
 * constructor registers a context listener that calls inject(). inject() gets the component
 * through componentManager(), which is built lazily, and casts it to the ConnectingActivity
 * injector interface. The default view model factory is wrapped with Hilt's activity factory, and
 * the framework's own factory is passed on as the fallback.
 */
package com.tellalin.corporation.bosesleep.screens.connecting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tellalin.corporation.bosesleep.base.BaseConnectionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for ConnectingActivity: injects it once a Context is available, before onCreate reads any
 * injected field, and serves Hilt's view model factory.
 */
public abstract class Hilt_ConnectingActivity extends BaseConnectionActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager() call. It is volatile so that the double-checked lock
   * in componentManager() hands other threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set by inject() before injecting, so any later call returns without injecting the fields a
   * second time.
   */
  private boolean injected = false;

  Hilt_ConnectingActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids the lock once the manager exists. The second check, taken under the
    // lock, keeps two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called from the context listener registered in the constructor.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConnectingActivity_GeneratedInjector) this.generatedComponent()).injectConnectingActivity(UnsafeCasts.<ConnectingActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the fallback for view models that Hilt does
    // not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
