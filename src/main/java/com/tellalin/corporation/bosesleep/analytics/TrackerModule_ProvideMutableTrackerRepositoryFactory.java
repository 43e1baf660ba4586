/*
 * Supplies MutableTrackerRepository for Dagger by calling
 * TrackerModule.provideMutableTrackerRepository on each get() and rejecting a null result. The
 * class keeps no instance of its own, so every get() builds a new repository.
 */
package com.tellalin.corporation.bosesleep.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerModule_ProvideMutableTrackerRepositoryFactory implements Factory<MutableTrackerRepository> {
  private final TrackerModule module;

  public TrackerModule_ProvideMutableTrackerRepositoryFactory(TrackerModule module) {
    this.module = module;
  }

  @Override
  public MutableTrackerRepository get() {
    return provideMutableTrackerRepository(module);
  }

  public static TrackerModule_ProvideMutableTrackerRepositoryFactory create(TrackerModule module) {
    return new TrackerModule_ProvideMutableTrackerRepositoryFactory(module);
  }

  public static MutableTrackerRepository provideMutableTrackerRepository(TrackerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableTrackerRepository());
  }
}
