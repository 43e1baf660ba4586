/*
 * Dagger factory that produces the alarm service presenter by taking one value from each of four
 * providers and passing them to the module's provides method. get() resolves the dependencies, and
 * the static proxy calls the module and rejects a null result. Any single-instance caching for the
 * @Singleton scope has to happen outside this class, because every get() reaches the module again,
 * and the module builds a new presenter each time.
 */
package com.tellalin.corporation.bosesleep.screens.alarm;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmServiceModule_ProvideAlarmServicePresenterFactory implements Factory<AlarmServiceMVP.Presenter> {
  private final AlarmServiceModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<HypnoAlarmManager> alarmManagerProvider;

  private final Provider<Clock> clockProvider;

  public AlarmServiceModule_ProvideAlarmServicePresenterFactory(AlarmServiceModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AlarmServiceMVP.Presenter get() {
    // All four providers are read on every call, so each presenter receives whatever each provider
    // returns at that moment.
    return proxyProvideAlarmServicePresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), alarmManagerProvider.get(), clockProvider.get());
  }

  /**
   * Builds the same factory as the constructor and takes the module and providers in the same
   * order.
   */
  public static AlarmServiceModule_ProvideAlarmServicePresenterFactory create(
      AlarmServiceModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<Clock> clockProvider) {
    return new AlarmServiceModule_ProvideAlarmServicePresenterFactory(module, analyticsManagerProvider, touchListenerProvider, alarmManagerProvider, clockProvider);
  }

  public static AlarmServiceMVP.Presenter proxyProvideAlarmServicePresenter(
      AlarmServiceModule instance, AnalyticsManager analyticsManager, TouchListener touchListener,
      HypnoAlarmManager alarmManager, Clock clock) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideAlarmServicePresenter(analyticsManager, touchListener, alarmManager, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
