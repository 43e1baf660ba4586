/*
 * Supplies TrackerManager for Dagger by handing five resolved dependencies to
 * TrackerModule.provideTrackerManager. The providers are stored at construction and only queried
 * inside get(), in the order config, application, preferences, crash tracker, repository. The
 * module's result is checked for null before it is returned.
 */
package com.tellalin.corporation.bosesleep.analytics;

import android.app.Application;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_ProvideTrackerManagerFactory implements Factory<TrackerManager> {
  private final TrackerModule module;

  /**
   * Provides the Config whose Segment key the module reads when it builds the Segment tracker.
   */
  private final Provider<Config> appConfigProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  /**
   * Supplies the repository that the Segment tracker's constructor fills with its anonymous ID.
   */
  private final Provider<MutableTrackerRepository> repositoryProvider;

  public TrackerModule_ProvideTrackerManagerFactory(TrackerModule module,
      Provider<Config> appConfigProvider, Provider<Application> applicationProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<MutableTrackerRepository> repositoryProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.applicationProvider = applicationProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackerManager get() {
    // Each call runs the module method again, so each call yields a separately built manager with
    // new trackers, already passed through initializeAll.
    return provideTrackerManager(module, appConfigProvider.get(), applicationProvider.get(), preferenceManagerProvider.get(), crashDataTrackerProvider.get(), repositoryProvider.get());
  }

  public static TrackerModule_ProvideTrackerManagerFactory create(TrackerModule module,
      Provider<Config> appConfigProvider, Provider<Application> applicationProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<MutableTrackerRepository> repositoryProvider) {
    return new TrackerModule_ProvideTrackerManagerFactory(module, appConfigProvider, applicationProvider, preferenceManagerProvider, crashDataTrackerProvider, repositoryProvider);
  }

  public static TrackerManager provideTrackerManager(TrackerModule instance, Config appConfig,
      Application application, PreferenceManager preferenceManager,
      CrashDataTracker crashTracker, MutableTrackerRepository mutableTrackerRepository) {
    // Throws a NullPointerException when the module returns null, so a missing manager is reported
    // here instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerManager(appConfig, application, preferenceManager, crashTracker, mutableTrackerRepository));
  }
}
