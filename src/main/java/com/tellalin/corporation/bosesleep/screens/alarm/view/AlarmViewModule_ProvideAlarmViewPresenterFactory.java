/*
 * Produces an AlarmViewMVP.Presenter on request. get pulls one value from each of six providers
 * and passes them, with the held AlarmViewModule, to the module's provideAlarmViewPresenter. The
 * static provideAlarmViewPresenter wraps that call with a null check, and create only forwards to
 * the constructor.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmViewModule_ProvideAlarmViewPresenterFactory implements Factory<AlarmViewMVP.Presenter> {
  /**
   * The module instance whose provide method actually builds the presenter; it is held directly,
   * not through a provider.
   */
  private final AlarmViewModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<HypnoAlarmManager> hypnoAlarmManagerProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Delivers both BLE managers as one LeftRightPair, so the module receives them together in a
   * single argument.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<RemoteNotification> remoteNotificationProvider;

  /**
   * Stores the module and providers without calling any of them; nothing is built until get.
   */
  public AlarmViewModule_ProvideAlarmViewPresenterFactory(AlarmViewModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider, Provider<Clock> clockProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<RemoteNotification> remoteNotificationProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.hypnoAlarmManagerProvider = hypnoAlarmManagerProvider;
    this.clockProvider = clockProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.remoteNotificationProvider = remoteNotificationProvider;
  }

  /**
   * Each call queries all six providers and calls the module again; nothing is stored between
   * calls.
   */
  @Override
  public AlarmViewMVP.Presenter get() {
    return provideAlarmViewPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), hypnoAlarmManagerProvider.get(), clockProvider.get(), bleManagersProvider.get(), remoteNotificationProvider.get());
  }

  public static AlarmViewModule_ProvideAlarmViewPresenterFactory create(AlarmViewModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider, Provider<Clock> clockProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<RemoteNotification> remoteNotificationProvider) {
    return new AlarmViewModule_ProvideAlarmViewPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, hypnoAlarmManagerProvider, clockProvider, bleManagersProvider, remoteNotificationProvider);
  }

  /**
   * Takes plain values instead of providers, so it can be called without a factory instance.
   */
  public static AlarmViewMVP.Presenter provideAlarmViewPresenter(AlarmViewModule instance,
      AnalyticsManager analyticsManager, TouchListener touchListener,
      HypnoAlarmManager hypnoAlarmManager, Clock clock,
      LeftRightPair<HypnoBleManager> bleManagers, RemoteNotification remoteNotification) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // neither this method nor get hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmViewPresenter(analyticsManager, touchListener, hypnoAlarmManager, clock, bleManagers, remoteNotification));
  }
}
