/*
 * Adapts ProductTutorialsModule's provides method to a Factory: get() asks each provider for a
 * dependency at call time and passes them, with the module instance, to the static
 * provideProductTutorialsPresenter, which calls the module and rejects a null result. create and
 * the constructor only store their arguments.
 */
package com.tellalin.corporation.bosesleep.screens.setting.producttutorials;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ProductTutorialsModule_ProvideProductTutorialsPresenterFactory implements Factory<ProductTutorialsMVP.Presenter> {
  private final ProductTutorialsModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<Clock> clockProvider;

  public ProductTutorialsModule_ProvideProductTutorialsPresenterFactory(ProductTutorialsModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.clockProvider = clockProvider;
  }

  // Dependencies are fetched in argument order on every call, so each get() can yield a different
  // presenter.
  @Override
  public ProductTutorialsMVP.Presenter get() {
    return provideProductTutorialsPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), clockProvider.get());
  }

  public static ProductTutorialsModule_ProvideProductTutorialsPresenterFactory create(
      ProductTutorialsModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Clock> clockProvider) {
    return new ProductTutorialsModule_ProvideProductTutorialsPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, clockProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null; the
  // static form lets callers pass dependencies directly without a factory instance.
  public static ProductTutorialsMVP.Presenter provideProductTutorialsPresenter(
      ProductTutorialsModule instance, AnalyticsManager analyticsManager, TouchListener listener,
      Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductTutorialsPresenter(analyticsManager, listener, clock));
  }
}
