/*
 * Builds an AlarmPopOutMVP.Presenter on demand by delegating to
 * AlarmPopOutModule.provideAlarmPopoutPresenter. The factory holds the module instance and six
 * providers. get() resolves each provider, passes the values to the module method and rejects a
 * null result. Nothing is cached here, so every get() calls the module method again.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory implements Factory<AlarmPopOutMVP.Presenter> {
  /**
   * The module whose instance method does the actual construction. The static provider calls it on
   * this object.
   */
  private final AlarmPopOutModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<HypnoAlarmManager> alarmManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<HypnoNotificationManager> notificationManagerProvider;

  public AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory(AlarmPopOutModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider, Provider<Clock> clockProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.clockProvider = clockProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public AlarmPopOutMVP.Presenter get() {
    // Providers are resolved in parameter order: analytics, touch listener, alarm manager, clock,
    // BLE pair, then notification manager. If one throws, the ones after it are not called.
    return provideAlarmPopoutPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), alarmManagerProvider.get(), clockProvider.get(), bleManagersProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Returns a new factory each time, wrapping the given module and providers without resolving any
   * of them yet.
   */
  public static AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory create(AlarmPopOutModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<HypnoAlarmManager> alarmManagerProvider, Provider<Clock> clockProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoNotificationManager> notificationManagerProvider) {
    return new AlarmPopOutModule_ProvideAlarmPopoutPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, alarmManagerProvider, clockProvider, bleManagersProvider, notificationManagerProvider);
  }

  /**
   * Lets callers that already hold the dependency values skip the providers, while keeping the
   * same null check on the result.
   */
  public static AlarmPopOutMVP.Presenter provideAlarmPopoutPresenter(AlarmPopOutModule instance,
      AnalyticsManager analyticsManager, TouchListener touchListener,
      HypnoAlarmManager alarmManager, Clock clock,
      LeftRightPair<HypnoBleManager> bleManagers, HypnoNotificationManager notificationManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so neither this method nor get() ever yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmPopoutPresenter(analyticsManager, touchListener, alarmManager, clock, bleManagers, notificationManager));
  }
}
