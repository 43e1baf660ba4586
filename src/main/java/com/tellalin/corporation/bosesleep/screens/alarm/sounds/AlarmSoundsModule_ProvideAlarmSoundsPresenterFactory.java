/*
 * Supplies an AlarmSoundsMVP.Presenter by resolving eight dependencies from their providers and
 * passing them to AlarmSoundsModule.provideAlarmSoundsPresenter. These are the model, analytics, a
 * left/right pair of BLE managers, the touch listener, the preview manager, preferences, crash
 * tracking and a clock. get does the resolving, while the static provideAlarmSoundsPresenter does
 * the module call and the null check. A presenter can therefore also be built from values already
 * in hand, without any providers.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.sounds;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmSoundsModule_ProvideAlarmSoundsPresenterFactory implements Factory<AlarmSoundsMVP.Presenter> {
  private final AlarmSoundsModule module;

  private final Provider<AlarmSoundsMVP.Model> modelProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies both BLE managers as one LeftRightPair value, so the presenter receives them together
   * rather than through two separate providers.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<PreviewManager> previewManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Stores the module and providers without resolving anything; every value is fetched later, on
   * each get call.
   */
  public AlarmSoundsModule_ProvideAlarmSoundsPresenterFactory(AlarmSoundsModule module,
      Provider<AlarmSoundsMVP.Model> modelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.previewManagerProvider = previewManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AlarmSoundsMVP.Presenter get() {
    // Java evaluates the arguments left to right, so modelProvider.get() runs first and
    // clockProvider.get() last. If any provider throws, the providers after it are never called
    // and the module method is not reached.
    return provideAlarmSoundsPresenter(module, modelProvider.get(), analyticsManagerProvider.get(), bleManagersProvider.get(), touchListenerProvider.get(), previewManagerProvider.get(), preferenceManagerProvider.get(), crashDataTrackerProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point taking the same arguments in the same order as the constructor.
   */
  public static AlarmSoundsModule_ProvideAlarmSoundsPresenterFactory create(
      AlarmSoundsModule module, Provider<AlarmSoundsMVP.Model> modelProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider, Provider<Clock> clockProvider) {
    return new AlarmSoundsModule_ProvideAlarmSoundsPresenterFactory(module, modelProvider, analyticsManagerProvider, bleManagersProvider, touchListenerProvider, previewManagerProvider, preferenceManagerProvider, crashDataTrackerProvider, clockProvider);
  }

  /**
   * Usable on its own with already-resolved values; the arguments are forwarded to the module
   * method unchanged and in the same order.
   */
  public static AlarmSoundsMVP.Presenter provideAlarmSoundsPresenter(AlarmSoundsModule instance,
      AlarmSoundsMVP.Model model, AnalyticsManager analyticsManager,
      LeftRightPair<HypnoBleManager> bleManagers, TouchListener touchListener,
      PreviewManager previewManager, PreferenceManager preferenceManager,
      CrashDataTracker crashDataTracker, Clock clock) {
    // A null return from the module method becomes a NullPointerException here, so get always
    // either yields a presenter or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmSoundsPresenter(model, analyticsManager, bleManagers, touchListener, previewManager, preferenceManager, crashDataTracker, clock));
  }
}
