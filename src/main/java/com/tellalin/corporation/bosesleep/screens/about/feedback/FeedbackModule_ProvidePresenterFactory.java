/*
 * Produces FeedbackMVP.Presenter instances for the dependency graph. get pulls the analytics
 * manager, touch listener and clock from their providers and passes them, with the module, to
 * proxyProvidePresenter. That method calls FeedbackModule.providePresenter and rejects a null
 * result.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class FeedbackModule_ProvidePresenterFactory implements Factory<FeedbackMVP.Presenter> {
  private final FeedbackModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<Clock> clockProvider;

  public FeedbackModule_ProvidePresenterFactory(FeedbackModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public FeedbackMVP.Presenter get() {
    // Each get fetches values from all three providers again, so unscoped dependencies give every
    // presenter its own objects.
    return proxyProvidePresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), clockProvider.get());
  }

  public static FeedbackModule_ProvidePresenterFactory create(FeedbackModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Clock> clockProvider) {
    // create only wraps its arguments, and nothing is fetched from the providers until get is
    // called.
    return new FeedbackModule_ProvidePresenterFactory(module, analyticsManagerProvider, touchListenerProvider, clockProvider);
  }

  public static FeedbackMVP.Presenter proxyProvidePresenter(FeedbackModule instance,
      AnalyticsManager analyticsManager, TouchListener touchListener, Clock clock) {
    // checkNotNull throws NullPointerException with this message if providePresenter returns null,
    // since the method is not marked Nullable.
    return Preconditions.checkNotNull(instance.providePresenter(analyticsManager, touchListener, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
