/*
 * Supplies PlaylistTransferMVP.Presenter by pulling sixteen dependencies from their providers and
 * passing them, with a PlaylistModule instance, to the module's providePlaylistTransferPresenter.
 * Construction only stores the providers, and nothing is resolved until get() runs. get() goes
 * through the static providePlaylistTransferPresenter, which also serves code that already holds
 * concrete values, and that method rejects a null presenter. The constructor, create, get and the
 * static method share one parameter order, which differs from the presenter constructor's own
 * order; the module reconciles the two.
 */
package com.tellalin.corporation.bosesleep.playlists.test;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistModule_ProvidePlaylistTransferPresenterFactory implements Factory<PlaylistTransferMVP.Presenter> {
  // The module instance whose method actually builds the presenter. It is held for the factory's
  // lifetime and called once per get().
  private final PlaylistModule module;

  // This field is named urlProvider rather than urlProviderProvider, but it is a Provider of
  // UrlProvider, so get() on it returns a UrlProvider.
  private final Provider<UrlProvider> urlProvider;

  // All the provider fields are final and set once in the constructor. None is checked for null
  // there, so a missing provider fails only when get() dereferences it.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TouchListener> touchListenerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<CrashDataTracker> crashDataTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<SoundTrackManager> soundTrackManagerProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  // The Clock is injected rather than read from the system, so the presenter's notion of time
  // comes from whatever Clock the graph binds.
  private final Provider<Clock> clockProvider;

  private final Provider<BleConnectionManager> bleConnectionManagerProvider;

  private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

  private final Provider<BudAudioDistiller> budAudioDistillerProvider;

  private final Provider<UpdateController> updateControllerProvider;

  // Adding a dependency means a new field here plus a matching parameter, in the same position, in
  // the constructor, create, get() and the static method.
  private final Provider<UpdateControllerModel> updateControllerModelProvider;

  // The constructor only assigns fields. Every provider has a distinct type argument, so passing
  // arguments in the wrong order fails to compile instead of silently mixing dependencies.
  public PlaylistModule_ProvidePlaylistTransferPresenterFactory(PlaylistModule module,
      Provider<UrlProvider> urlProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<Clock> clockProvider, Provider<BleConnectionManager> bleConnectionManagerProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.touchListenerProvider = touchListenerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.crashDataTrackerProvider = crashDataTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.soundTrackManagerProvider = soundTrackManagerProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
    this.clockProvider = clockProvider;
    this.bleConnectionManagerProvider = bleConnectionManagerProvider;
    this.audioSettingsManagerProvider = audioSettingsManagerProvider;
    this.budAudioDistillerProvider = budAudioDistillerProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.updateControllerModelProvider = updateControllerModelProvider;
  }

  // Java evaluates the arguments left to right, so every provider is asked in parameter order on
  // each call. If one provider throws, the later ones are not queried and no presenter is built.
  @Override
  public PlaylistTransferMVP.Presenter get() {
    return providePlaylistTransferPresenter(module, urlProvider.get(), analyticsManagerProvider.get(), touchListenerProvider.get(), bleManagersProvider.get(), crashDataTrackerProvider.get(), preferenceManagerProvider.get(), onBoardingManagerProvider.get(), soundTrackManagerProvider.get(), soundRepositoryProvider.get(), internetConnectionManagerProvider.get(), clockProvider.get(), bleConnectionManagerProvider.get(), audioSettingsManagerProvider.get(), budAudioDistillerProvider.get(), updateControllerProvider.get(), updateControllerModelProvider.get());
  }

  // Equivalent to calling the constructor with the same arguments in the same order.
  public static PlaylistModule_ProvidePlaylistTransferPresenterFactory create(PlaylistModule module,
      Provider<UrlProvider> urlProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TouchListener> touchListenerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<CrashDataTracker> crashDataTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<SoundTrackManager> soundTrackManagerProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider,
      Provider<Clock> clockProvider, Provider<BleConnectionManager> bleConnectionManagerProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateControllerModel> updateControllerModelProvider) {
    return new PlaylistModule_ProvidePlaylistTransferPresenterFactory(module, urlProvider, analyticsManagerProvider, touchListenerProvider, bleManagersProvider, crashDataTrackerProvider, preferenceManagerProvider, onBoardingManagerProvider, soundTrackManagerProvider, soundRepositoryProvider, internetConnectionManagerProvider, clockProvider, bleConnectionManagerProvider, audioSettingsManagerProvider, budAudioDistillerProvider, updateControllerProvider, updateControllerModelProvider);
  }

  // Static so the presenter can be built from concrete values without any Provider.
  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
  // never yields null.
  public static PlaylistTransferMVP.Presenter providePlaylistTransferPresenter(
      PlaylistModule instance, UrlProvider urlProvider, AnalyticsManager analyticsManager,
      TouchListener touchListener, LeftRightPair<HypnoBleManager> bleManagers,
      CrashDataTracker crashDataTracker, PreferenceManager preferenceManager,
      OnBoardingManager onBoardingManager, SoundTrackManager soundTrackManager,
      SoundRepository soundRepository, InternetConnectionManager internetConnectionManager,
      Clock clock, BleConnectionManager bleConnectionManager,
      AudioSettingsManager audioSettingsManager, BudAudioDistiller budAudioDistiller,
      UpdateController updateController, UpdateControllerModel updateControllerModel) {
    // The module receives soundRepository before internetConnectionManager, matching its own
    // parameter order, and swaps them for the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistTransferPresenter(urlProvider, analyticsManager, touchListener, bleManagers, crashDataTracker, preferenceManager, onBoardingManager, soundTrackManager, soundRepository, internetConnectionManager, clock, bleConnectionManager, audioSettingsManager, budAudioDistiller, updateController, updateControllerModel));
  }
}
