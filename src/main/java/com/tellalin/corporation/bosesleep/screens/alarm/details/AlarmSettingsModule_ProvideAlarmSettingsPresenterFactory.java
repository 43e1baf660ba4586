/*
 * Supplies the alarm-settings presenter by resolving nine providers and passing their values, in a
 * fixed order, to AlarmSettingsModule.provideAlarmSettingsPresenter. The model arrives through its
 * own provider, so the presenter gets whatever model that binding yields. The constructor and
 * create() only store the module and the providers; each get() resolves all of them again and asks
 * the module for a presenter. The static method rejects a null result.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.details;

import android.content.Context;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory implements Factory<AlarmSettingsMVP.Presenter> {
  /**
   * The module instance whose method builds the presenter, held directly rather than through a
   * provider.
   */
  private final AlarmSettingsModule module;

  private final Provider<AlarmSettingsMVP.Model> modelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  /**
   * The Context given to the presenter; which context this is depends on the binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Both BLE managers arrive as one left/right pair.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<HypnoAlarmManager> hypnoAlarmManagerProvider;

  private final Provider<PreviewManager> previewManagerProvider;

  private final Provider<RemoteNotification> remoteNotificationProvider;

  public AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory(AlarmSettingsModule module,
      Provider<AlarmSettingsMVP.Model> modelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<RemoteNotification> remoteNotificationProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.hypnoAlarmManagerProvider = hypnoAlarmManagerProvider;
    this.previewManagerProvider = previewManagerProvider;
    this.remoteNotificationProvider = remoteNotificationProvider;
  }

  @Override
  public AlarmSettingsMVP.Presenter get() {
    // All nine providers are queried before the module is called, in the listed order, which
    // matches the parameter order of provideAlarmSettingsPresenter.
    return provideAlarmSettingsPresenter(module, modelProvider.get(), analyticsManagerProvider.get(), touchListenerProvider.get(), contextProvider.get(), clockProvider.get(), bleManagersProvider.get(), hypnoAlarmManagerProvider.get(), previewManagerProvider.get(), remoteNotificationProvider.get());
  }

  /**
   * The argument order must match the constructor; every provider here has a distinct type, so a
   * swap fails to compile.
   */
  public static AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory create(
      AlarmSettingsModule module, Provider<AlarmSettingsMVP.Model> modelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Context> contextProvider,
      Provider<Clock> clockProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<RemoteNotification> remoteNotificationProvider) {
    return new AlarmSettingsModule_ProvideAlarmSettingsPresenterFactory(module, modelProvider, analyticsManagerProvider, touchListenerProvider, contextProvider, clockProvider, bleManagersProvider, hypnoAlarmManagerProvider, previewManagerProvider, remoteNotificationProvider);
  }

  /**
   * Static form for direct calls; checkNotNullFromProvides throws NullPointerException if the
   * module returns null, so this method never returns a null presenter.
   */
  public static AlarmSettingsMVP.Presenter provideAlarmSettingsPresenter(
      AlarmSettingsModule instance, AlarmSettingsMVP.Model model,
      AnalyticsManager analyticsManager, TouchListener touchListener, Context context,
      Clock clock, LeftRightPair<HypnoBleManager> bleManagers, HypnoAlarmManager hypnoAlarmManager,
      PreviewManager previewManager, RemoteNotification remoteNotification) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmSettingsPresenter(model, analyticsManager, touchListener, context, clock, bleManagers, hypnoAlarmManager, previewManager, remoteNotification));
  }
}
