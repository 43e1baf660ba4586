/*
 * Supplies Hilt injection for the dark mode welcome activity, on top of BaseReceiverActivity. The
 * constructor adds a listener that runs inject() as soon as a Context exists. inject() asks
 * componentManager() for the activity component, creating it on first use, then casts it to the
 * DarkModeWelcomeActivity injector and fills the activity's fields.
 * getDefaultViewModelProviderFactory hands view model creation to Hilt's activity factory, keeping
 * the inherited factory as the fallback.
 */
package com.tellalin.corporation.bosesleep.screens.darkmode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for DarkModeWelcomeActivity: injects it once a Context is available, before onCreate reads any
 * injected field, and serves Hilt's view model factory.
 */
public abstract class Hilt_DarkModeWelcomeActivity extends BaseReceiverActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(). Declaring it volatile makes the double-checked locking
   * there publish a completely constructed object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The guard flag is raised before the injector runs, so a repeated inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_DarkModeWelcomeActivity() {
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
    // The outer check skips locking on the common path. The inner check under componentManagerLock
    // stops a racing thread from creating a second manager.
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
   * Runs from the context-available listener that the constructor added.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DarkModeWelcomeActivity_GeneratedInjector) this.generatedComponent()).injectDarkModeWelcomeActivity(UnsafeCasts.<DarkModeWelcomeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory stays as the fallback for view models that Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
