/*
 * Dagger factory that builds the phone/text alerts presenter. get() pulls a value from each
 * provider and passes them, with the module, through the static proxy to the module's
 * provideAlertsPhoneTextPresenter. The proxy rejects a null result. create() and the constructor
 * only store their arguments, and every get() call invokes the module method again.
 */
package com.tellalin.corporation.bosesleep.screens.alerts.phonetext;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlertsPhoneTextModule_ProvideAlertsPhoneTextPresenterFactory implements Factory<AlertsPhoneTextMVP.Presenter> {
  /**
   * Its provide method does the actual construction of the presenter.
   */
  private final AlertsPhoneTextModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Read twice on every get(), once for the phone sound preview and once for the text sound
   * preview.
   */
  private final Provider<PreviewManager> previewManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Clock> clockProvider;

  public AlertsPhoneTextModule_ProvideAlertsPhoneTextPresenterFactory(AlertsPhoneTextModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Context> contextProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.contextProvider = contextProvider;
    this.previewManagerProvider = previewManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AlertsPhoneTextMVP.Presenter get() {
    // Passes the module plus seven values. The two PreviewManager arguments come from two separate
    // calls on the same provider, so whether they are one object depends on how that binding is
    // scoped.
    return proxyProvideAlertsPhoneTextPresenter(module, analyticsManagerProvider.get(), touchListenerProvider.get(), contextProvider.get(), previewManagerProvider.get(), previewManagerProvider.get(), sharedPreferencesProvider.get(), clockProvider.get());
  }

  public static AlertsPhoneTextModule_ProvideAlertsPhoneTextPresenterFactory create(
      AlertsPhoneTextModule module, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider, Provider<Context> contextProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Clock> clockProvider) {
    // Forwards to the constructor unchanged.
    return new AlertsPhoneTextModule_ProvideAlertsPhoneTextPresenterFactory(module, analyticsManagerProvider, touchListenerProvider, contextProvider, previewManagerProvider, sharedPreferencesProvider, clockProvider);
  }

  public static AlertsPhoneTextMVP.Presenter proxyProvideAlertsPhoneTextPresenter(
      AlertsPhoneTextModule instance, AnalyticsManager analyticsManager,
      TouchListener touchListener, Context context, PreviewManager phoneSoundPreviewManager,
      PreviewManager textSoundPreviewManager, SharedPreferences sharedPreferences, Clock clock) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with the quoted message if
    // the module returns null. It does this because the provide method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAlertsPhoneTextPresenter(analyticsManager, touchListener, context, phoneSoundPreviewManager, textSoundPreviewManager, sharedPreferences, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
