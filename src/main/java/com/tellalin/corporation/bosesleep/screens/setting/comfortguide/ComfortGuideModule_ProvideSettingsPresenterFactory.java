/*
 * Supplies comfort guide presenters by resolving the analytics manager, touch listener and clock
 * on each get() and passing them to ComfortGuideModule.provideSettingsPresenter. A null result is
 * rejected.
 */
package com.tellalin.corporation.bosesleep.screens.setting.comfortguide;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ComfortGuideModule_ProvideSettingsPresenterFactory
    implements Factory<ComfortGuideMVP.Presenter> {
  private final ComfortGuideModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<Clock> clockProvider;

  public ComfortGuideModule_ProvideSettingsPresenterFactory(
      ComfortGuideModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ComfortGuideMVP.Presenter get() {
    // Each call resolves all three providers and asks the module again, so nothing is cached here.
    // Two get() calls give two presenters, because the module creates a new one each time.
    return provideSettingsPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), clockProvider.get());
  }

  public static ComfortGuideModule_ProvideSettingsPresenterFactory create(
      ComfortGuideModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<Clock> clockProvider) {
    return new ComfortGuideModule_ProvideSettingsPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, clockProvider);
  }

  public static ComfortGuideMVP.Presenter provideSettingsPresenter(
      ComfortGuideModule instance,
      AnalyticsManager analyticsManager,
      TouchListener touchListener,
      Clock clock) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException,
    // although the shown module always returns a new ComfortGuidePresenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPresenter(analyticsManager, touchListener, clock));
  }
}
