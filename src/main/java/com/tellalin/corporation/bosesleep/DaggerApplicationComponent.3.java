package com.tellalin.corporation.bosesleep;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.connection.ScanManager;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule_ProvideServicePresenterFactory;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceMvp;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeModule;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeModule_ProvideDarkModeWelcomePresenterFactory;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule_ProvideProductTutorialsPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewModule_ProvideSoundPreviewPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveModule_ProvideSoundRemovePresenterFactory;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import javax.inject.Provider;

/**
 * Builds presenters by passing each dependency positionally to a module's static proxy method, so
 * each argument list must keep its factory's parameter order.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final and start as null; they must be assigned before any
   * getPresenter method runs, or get() throws NullPointerException.
   */
  private Provider<ScanManager> provideScanManagerProvider;

  private Provider<BleConnectionManager> provideConnectionManagerProvider;

  private Provider<SoundDownloader> provideSoundDownloaderProvider;

  private Provider<TouchListener> provideTouchListenerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<SoundTrackManager> provideSoundTrackManagerProvider;

  private Provider<OnBoardingManager> provideOnBoardingManagerProvider;

  private Provider<FirmwareManager> provideFirmwareManagerProvider;

  private Provider<SoundManager> provideSoundManagerProvider;

  private Provider<InternetConnectionManager> provideInternetConnectionManagerProvider;

  /**
   * Module instances are fixed at construction and passed as the first argument to every proxy
   * call for that module.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  private final BleServiceModule bleServiceModule;

  private final SoundPreviewModule soundPreviewModule;

  private final SoundRemoveModule soundRemoveModule;

  private final ProductTutorialsModule productTutorialsModule;

  private final DarkModeWelcomeModule darkModeWelcomeModule;

  /**
   * Each call builds a new presenter, pulling dependencies from the providers and asking the alarm
   * settings module for a clock at that moment.
   */
  private BleServiceMvp.Presenter getPresenter18() {
    return BleServiceModule_ProvideServicePresenterFactory
        .proxyProvideServicePresenter(
            bleServiceModule,
            getModel(),
            provideAnalyticsManagerProvider.get(),
            provideTouchListenerProvider.get(),
            provideConnectionManagerProvider.get(),
            provideScanManagerProvider.get(),
            AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

  /**
   * Returns Object, so callers must cast the result to the presenter type they expect.
   */
  private Object getPresenter19() {
    return SoundPreviewModule_ProvideSoundPreviewPresenterFactory
        .proxyProvideSoundPreviewPresenter(
            soundPreviewModule,
            provideAnalyticsManagerProvider.get(),
            provideTouchListenerProvider.get(),
            provideSoundManagerProvider.get(),
            getLeftRightPairOfHypnoBleManager(),
            getPreferenceManager(),
            provideOnBoardingManagerProvider.get(),
            provideFirmwareManagerProvider.get(),
            provideSoundDownloaderProvider.get(),
            provideSoundTrackManagerProvider.get(),
            provideInternetConnectionManagerProvider.get(),
            AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

  /**
   * The firmware and onboarding managers, and the track manager and downloader, come in the
   * reverse order from the preview presenter. The remove factory's signature sets this order, so
   * the two lists should not be aligned.
   */
  private Object getPresenter20() {
    return SoundRemoveModule_ProvideSoundRemovePresenterFactory
        .proxyProvideSoundRemovePresenter(
            soundRemoveModule,
            provideAnalyticsManagerProvider.get(),
            provideTouchListenerProvider.get(),
            provideSoundManagerProvider.get(),
            getLeftRightPairOfHypnoBleManager(),
            provideFirmwareManagerProvider.get(),
            provideOnBoardingManagerProvider.get(),
            provideSoundTrackManagerProvider.get(),
            provideSoundDownloaderProvider.get(),
            AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

  /**
   * Needs only analytics, touch input and a clock, so it has no dependency on the headphone pair
   * or the sound managers.
   */
  private Object getPresenter21() {
    return ProductTutorialsModule_ProvideProductTutorialsPresenterFactory
        .proxyProvideProductTutorialsPresenter(
            productTutorialsModule,
            provideAnalyticsManagerProvider.get(),
            provideTouchListenerProvider.get(),
            AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }

  /**
   * Reads the preference manager on each call rather than caching it in a field.
   */
  private Object getPresenter22() {
    return DarkModeWelcomeModule_ProvideDarkModeWelcomePresenterFactory
        .proxyProvideDarkModeWelcomePresenter(
            darkModeWelcomeModule,
            provideAnalyticsManagerProvider.get(),
            provideTouchListenerProvider.get(),
            getPreferenceManager(),
            AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
  }
}
