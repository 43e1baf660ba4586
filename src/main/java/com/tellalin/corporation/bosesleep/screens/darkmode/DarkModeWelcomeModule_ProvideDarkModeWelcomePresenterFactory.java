/*
 * Wraps the module's provides method as a Factory. create and the constructor only store the
 * module and four providers. get then pulls one value from each provider and hands them, with the
 * module, to the static proxy, which calls the module method and rejects a null result. Every get
 * therefore fetches the dependencies again and yields a new presenter from the module shown.
 */
package com.tellalin.corporation.bosesleep.screens.darkmode;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class DarkModeWelcomeModule_ProvideDarkModeWelcomePresenterFactory implements Factory<DarkModeWelcomeMVP.Presenter> {
  /**
   * Must be non-null, since the proxy calls the provides method on it.
   */
  private final DarkModeWelcomeModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Clock> clockProvider;

  public DarkModeWelcomeModule_ProvideDarkModeWelcomePresenterFactory(
      DarkModeWelcomeModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DarkModeWelcomeMVP.Presenter get() {
    // Values are fetched in the module method's parameter order: analytics, touch listener,
    // preferences, clock.
    return proxyProvideDarkModeWelcomePresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), preferenceManagerProvider.get(), clockProvider.get());
  }

  public static DarkModeWelcomeModule_ProvideDarkModeWelcomePresenterFactory create(
      DarkModeWelcomeModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Clock> clockProvider) {
    return new DarkModeWelcomeModule_ProvideDarkModeWelcomePresenterFactory(module, analyticsManagerProvider, touchListenerProvider, preferenceManagerProvider, clockProvider);
  }

  public static DarkModeWelcomeMVP.Presenter proxyProvideDarkModeWelcomePresenter(
      DarkModeWelcomeModule instance, AnalyticsManager analyticsManager, TouchListener touchListener,
      PreferenceManager preferenceManager, Clock clock) {
    // checkNotNull throws a NullPointerException with this message when the module returns null;
    // the module shown always returns a new object, so the check passes for it.
    return Preconditions.checkNotNull(instance.provideDarkModeWelcomePresenter(analyticsManager, touchListener, preferenceManager, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
