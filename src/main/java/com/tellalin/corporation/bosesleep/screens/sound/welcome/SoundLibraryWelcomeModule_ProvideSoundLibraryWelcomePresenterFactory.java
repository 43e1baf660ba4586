/*
 * Builds welcome presenters for the dependency graph. On each get it pulls the analytics manager,
 * touch listener and clock from their providers and passes them to the module's provider method.
 * The static proxy method lets other code call the module method directly, with the same null
 * check applied.
 */
package com.tellalin.corporation.bosesleep.screens.sound.welcome;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class SoundLibraryWelcomeModule_ProvideSoundLibraryWelcomePresenterFactory implements Factory<SoundLibraryWelcomeMVP.Presenter> {
  private final SoundLibraryWelcomeModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Only stores the module and the providers; nothing is resolved until get is called.
   */
  public SoundLibraryWelcomeModule_ProvideSoundLibraryWelcomePresenterFactory(
      SoundLibraryWelcomeModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SoundLibraryWelcomeMVP.Presenter get() {
    // Each call resolves all three providers and, through the module, returns a new presenter.
    return proxyProvideSoundLibraryWelcomePresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), clockProvider.get());
  }

  public static SoundLibraryWelcomeModule_ProvideSoundLibraryWelcomePresenterFactory create(
      SoundLibraryWelcomeModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Clock> clockProvider) {
    return new SoundLibraryWelcomeModule_ProvideSoundLibraryWelcomePresenterFactory(module, analyticsManagerProvider, touchListenerProvider, clockProvider);
  }

  public static SoundLibraryWelcomeMVP.Presenter proxyProvideSoundLibraryWelcomePresenter(
      SoundLibraryWelcomeModule instance, AnalyticsManager analyticsManager,
      TouchListener touchListener, Clock clock) {
    // If the module returns null, this throws a NullPointerException carrying this message, so the
    // null never reaches an injected field.
    return Preconditions.checkNotNull(instance.provideSoundLibraryWelcomePresenter(analyticsManager, touchListener, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
