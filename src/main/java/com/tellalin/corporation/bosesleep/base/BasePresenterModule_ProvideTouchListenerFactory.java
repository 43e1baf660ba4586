/*
 * Supplies a TouchListener by reading the left/right pair of HypnoBleManager instances and a Clock
 * from their providers, then passing them to BasePresenterModule.provideTouchListener. The static
 * provideTouchListener wraps the result in Dagger's Preconditions.checkNotNullFromProvides, so a
 * module method that returns null throws an exception instead of injecting null.
 */
package com.tellalin.corporation.bosesleep.base;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class BasePresenterModule_ProvideTouchListenerFactory implements Factory<TouchListener> {
  private final BasePresenterModule module;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<Clock> clockProvider;

  public BasePresenterModule_ProvideTouchListenerFactory(
      BasePresenterModule module,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.bleManagersProvider = bleManagersProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TouchListener get() {
    // Both dependencies are read from their providers only when get() runs, not when the factory
    // is built, so creating the factory never creates them.
    return provideTouchListener(module, bleManagersProvider.get(), clockProvider.get());
  }

  public static BasePresenterModule_ProvideTouchListenerFactory create(
      BasePresenterModule module,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<Clock> clockProvider) {
    return new BasePresenterModule_ProvideTouchListenerFactory(
        module, bleManagersProvider, clockProvider);
  }

  public static TouchListener provideTouchListener(
      BasePresenterModule instance,
      LeftRightPair<HypnoBleManager> bleManagers,
      Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideTouchListener(bleManagers, clock));
  }
}
