package com.tellalin.corporation.bosesleep.preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * Dagger factory for FeedbackPreferenceModule.providesManager. Every get() builds a new manager;
 * the component's DoubleCheck keeps one.
 */
public final class FeedbackPreferenceModule_ProvidesManagerFactory implements Factory<FeedbackPreferenceManager> {
  private final FeedbackPreferenceModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Clock> clockProvider;

  public FeedbackPreferenceModule_ProvidesManagerFactory(FeedbackPreferenceModule module,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public FeedbackPreferenceManager get() {
    return proxyProvidesManager(module, preferenceManagerProvider.get(), clockProvider.get());
  }

  public static FeedbackPreferenceModule_ProvidesManagerFactory create(FeedbackPreferenceModule module,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Clock> clockProvider) {
    return new FeedbackPreferenceModule_ProvidesManagerFactory(module, preferenceManagerProvider, clockProvider);
  }

  public static FeedbackPreferenceManager proxyProvidesManager(FeedbackPreferenceModule instance,
      PreferenceManager preferenceManager, Clock clock) {
    return Preconditions.checkNotNull(instance.providesManager(preferenceManager, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
