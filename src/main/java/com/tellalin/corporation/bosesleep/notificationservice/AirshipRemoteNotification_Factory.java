/*
 * Builds AirshipRemoteNotification objects for dependency injection. The two stored providers are
 * read on every get() call, and their values go to the constructor through newInstance, so each
 * call yields a new instance.
 */
package com.tellalin.corporation.bosesleep.notificationservice;

import com.tellalin.corporation.bosesleep.analytics.TrackerRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AirshipRemoteNotification_Factory implements Factory<AirshipRemoteNotification> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TrackerRepository> trackerRepositoryProvider;

  public AirshipRemoteNotification_Factory(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TrackerRepository> trackerRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackerRepositoryProvider = trackerRepositoryProvider;
  }

  // Each call queries both providers again, so whether the preference manager and tracker
  // repository are shared depends on how those providers are scoped.
  @Override
  public AirshipRemoteNotification get() {
    return newInstance(preferenceManagerProvider.get(), trackerRepositoryProvider.get());
  }

  public static AirshipRemoteNotification_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TrackerRepository> trackerRepositoryProvider) {
    return new AirshipRemoteNotification_Factory(preferenceManagerProvider, trackerRepositoryProvider);
  }

  // Lets code that already holds the two dependencies build the object without any provider.
  public static AirshipRemoteNotification newInstance(PreferenceManager preferenceManager,
      TrackerRepository trackerRepository) {
    return new AirshipRemoteNotification(preferenceManager, trackerRepository);
  }
}
