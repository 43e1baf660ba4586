/*
 * Supplies RemoteNotification by calling a RemoteNotificationModule method rather than a
 * constructor, so the module decides which implementation comes back. get() pulls a preference
 * manager and a tracker repository from their providers and hands them, with the module, to the
 * static provideRemoteNotification. That method rejects a null result.
 */
package com.tellalin.corporation.bosesleep.notificationservice;

import com.tellalin.corporation.bosesleep.analytics.TrackerRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteNotificationModule_ProvideRemoteNotificationFactory implements Factory<RemoteNotification> {
  private final RemoteNotificationModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TrackerRepository> trackerRepositoryProvider;

  public RemoteNotificationModule_ProvideRemoteNotificationFactory(RemoteNotificationModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TrackerRepository> trackerRepositoryProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackerRepositoryProvider = trackerRepositoryProvider;
  }

  // Each call reads both providers and asks the module again, so this factory caches no instance.
  @Override
  public RemoteNotification get() {
    return provideRemoteNotification(module, preferenceManagerProvider.get(), trackerRepositoryProvider.get());
  }

  public static RemoteNotificationModule_ProvideRemoteNotificationFactory create(
      RemoteNotificationModule module, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TrackerRepository> trackerRepositoryProvider) {
    return new RemoteNotificationModule_ProvideRemoteNotificationFactory(module, preferenceManagerProvider, trackerRepositoryProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // callers never receive null from here.
  public static RemoteNotification provideRemoteNotification(RemoteNotificationModule instance,
      PreferenceManager preferenceManager, TrackerRepository trackerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteNotification(preferenceManager, trackerRepository));
  }
}
