/*
 * Builds the MySounds presenter by reading five providers and passing the results to
 * MySoundsModule.provideMySoundsPresenter: a sound repository, a LeftRightPair of HypnoBleManager,
 * an analytics manager, a touch listener and a clock. get repeats those reads on every call. The
 * static provideMySoundsPresenter wraps the module call in a null check, so both paths share the
 * same validation.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.mySounds;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class MySoundsModule_ProvideMySoundsPresenterFactory implements Factory<MySoundsMVP.Presenter> {
  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<Clock> clockProvider;

  public MySoundsModule_ProvideMySoundsPresenterFactory(
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Clock> clockProvider) {
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Calls the module method anew each time. Whether the presenter is shared across calls depends
   * on how this factory is scoped or wrapped, which this class does not decide.
   */
  @Override
  public MySoundsMVP.Presenter get() {
    return provideMySoundsPresenter(soundRepositoryProvider.get(), bleManagersProvider.get(), analyticsManagerProvider.get(), touchListenerProvider.get(), clockProvider.get());
  }

  /**
   * Equivalent to the constructor. No provider is validated or queried until get runs.
   */
  public static MySoundsModule_ProvideMySoundsPresenterFactory create(
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Clock> clockProvider) {
    return new MySoundsModule_ProvideMySoundsPresenterFactory(soundRepositoryProvider, bleManagersProvider, analyticsManagerProvider, touchListenerProvider, clockProvider);
  }

  public static MySoundsMVP.Presenter provideMySoundsPresenter(SoundRepository soundRepository,
      LeftRightPair<HypnoBleManager> bleManagers, AnalyticsManager analyticsManager,
      TouchListener touchListener, Clock clock) {
    // checkNotNullFromProvides throws a NullPointerException if MySoundsModule returns null, so
    // get never hands back a null presenter.
    return Preconditions.checkNotNullFromProvides(MySoundsModule.provideMySoundsPresenter(soundRepository, bleManagers, analyticsManager, touchListener, clock));
  }
}
