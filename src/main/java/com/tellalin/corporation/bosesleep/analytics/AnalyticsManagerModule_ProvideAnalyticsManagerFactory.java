/*
 * Supplies the AnalyticsManager binding: each get() pulls a TrackerManager from its provider and
 * passes it, with the held module, to the module's provideAnalyticsManager. The static create and
 * provideAnalyticsManager methods let callers build the factory or obtain the manager without an
 * instance.
 */
package com.tellalin.corporation.bosesleep.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsManagerModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AnalyticsManagerModule module;

  private final Provider<TrackerManager> trackerManagerProvider;

  public AnalyticsManagerModule_ProvideAnalyticsManagerFactory(AnalyticsManagerModule module,
      Provider<TrackerManager> trackerManagerProvider) {
    this.module = module;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module, trackerManagerProvider.get());
  }

  public static AnalyticsManagerModule_ProvideAnalyticsManagerFactory create(
      AnalyticsManagerModule module, Provider<TrackerManager> trackerManagerProvider) {
    return new AnalyticsManagerModule_ProvideAnalyticsManagerFactory(module, trackerManagerProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AnalyticsManagerModule instance,
      TrackerManager trackerManager) {
    // checkNotNullFromProvides throws if the module's method returns null, so a null manager never
    // reaches the classes that receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(trackerManager));
  }
}
