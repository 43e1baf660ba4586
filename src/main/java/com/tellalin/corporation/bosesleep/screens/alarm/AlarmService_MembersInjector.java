/*
 * Dagger MembersInjector that fills the thirteen dependency fields of an AlarmService from
 * thirteen Providers. The constructor, usually reached through the static create factory, only
 * stores the providers and resolves nothing. Each call to injectMembers then asks every provider
 * for a value and assigns it to the matching field through one static setter per field. The
 * setters can also be called on their own to place a chosen value in a single field. Injection
 * works on an instance that already exists, so the service's constructor cannot rely on these
 * fields.
 */
package com.tellalin.corporation.bosesleep.screens.alarm;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.fumble.repository.FumbleRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmSnoozer;
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmTriggerListener;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmService_MembersInjector implements MembersInjector<AlarmService> {
  /**
   * Providers are held instead of values, so the lookup waits until injectMembers runs and happens
   * again on every call.
   */
  private final Provider<HypnoAlarmManager> alarmManagerProvider;

  /**
   * Both sides arrive as one LeftRightPair from a single provider, so the left and right
   * HypnoBleManager are never injected separately.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreviewManager> previewManagerProvider;

  private final Provider<BudAudioDistiller> budAudioDistillerProvider;

  private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

  private final Provider<FumbleRepository> fumbleRepositoryProvider;

  /**
   * Supplies the threetenbp Clock the service is given, so the time source it holds is whichever
   * Clock the provider yields.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider;

  private final Provider<AlarmTriggerListener> alarmTriggerListenerProvider;

  private final Provider<AlarmSnoozer> alarmSnoozerProvider;

  /**
   * Only stores the providers; no get call happens here, so building the injector creates none of
   * the dependencies.
   */
  public AlarmService_MembersInjector(Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<FumbleRepository> fumbleRepositoryProvider, Provider<Clock> clockProvider,
      Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider,
      Provider<AlarmTriggerListener> alarmTriggerListenerProvider,
      Provider<AlarmSnoozer> alarmSnoozerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.previewManagerProvider = previewManagerProvider;
    this.budAudioDistillerProvider = budAudioDistillerProvider;
    this.audioSettingsManagerProvider = audioSettingsManagerProvider;
    this.fumbleRepositoryProvider = fumbleRepositoryProvider;
    this.clockProvider = clockProvider;
    this.doNotDisturbPermissionCheckerProvider = doNotDisturbPermissionCheckerProvider;
    this.alarmTriggerListenerProvider = alarmTriggerListenerProvider;
    this.alarmSnoozerProvider = alarmSnoozerProvider;
  }

  /**
   * Passes the providers straight to the constructor in the same order. Every parameter has a
   * distinct Provider type, so a reordered call fails to compile instead of wiring a value into
   * the wrong field.
   */
  public static MembersInjector<AlarmService> create(
      Provider<HypnoAlarmManager> alarmManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<BudAudioDistiller> budAudioDistillerProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<FumbleRepository> fumbleRepositoryProvider, Provider<Clock> clockProvider,
      Provider<DoNotDisturbPermissionChecker> doNotDisturbPermissionCheckerProvider,
      Provider<AlarmTriggerListener> alarmTriggerListenerProvider,
      Provider<AlarmSnoozer> alarmSnoozerProvider) {
    return new AlarmService_MembersInjector(alarmManagerProvider, bleManagersProvider, soundRepositoryProvider, preferenceManagerProvider, analyticsManagerProvider, previewManagerProvider, budAudioDistillerProvider, audioSettingsManagerProvider, fumbleRepositoryProvider, clockProvider, doNotDisturbPermissionCheckerProvider, alarmTriggerListenerProvider, alarmSnoozerProvider);
  }

  @Override
  public void injectMembers(AlarmService instance) {
    // Values are fetched and assigned one at a time in field order. If a provider throws, the
    // fields before it are already set and the rest keep their previous values.
    injectAlarmManager(instance, alarmManagerProvider.get());
    injectBleManagers(instance, bleManagersProvider.get());
    injectSoundRepository(instance, soundRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPreviewManager(instance, previewManagerProvider.get());
    injectBudAudioDistiller(instance, budAudioDistillerProvider.get());
    injectAudioSettingsManager(instance, audioSettingsManagerProvider.get());
    injectFumbleRepository(instance, fumbleRepositoryProvider.get());
    injectClock(instance, clockProvider.get());
    injectDoNotDisturbPermissionChecker(instance, doNotDisturbPermissionCheckerProvider.get());
    injectAlarmTriggerListener(instance, alarmTriggerListenerProvider.get());
    injectAlarmSnoozer(instance, alarmSnoozerProvider.get());
  }

  /**
   * Direct field write, so AlarmService must not declare this field private. The value is not
   * checked, so a null is stored as given.
   */
  public static void injectAlarmManager(AlarmService instance, HypnoAlarmManager alarmManager) {
    instance.alarmManager = alarmManager;
  }

  public static void injectBleManagers(AlarmService instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    // The whole pair is assigned in one step; injectMembers never sets the left and right managers
    // separately.
    instance.bleManagers = bleManagers;
  }

  public static void injectSoundRepository(AlarmService instance,
      SoundRepository soundRepository) {
    instance.soundRepository = soundRepository;
  }

  public static void injectPreferenceManager(AlarmService instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsManager(AlarmService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPreviewManager(AlarmService instance,
      PreviewManager previewManager) {
    instance.previewManager = previewManager;
  }

  public static void injectBudAudioDistiller(AlarmService instance,
      BudAudioDistiller budAudioDistiller) {
    instance.budAudioDistiller = budAudioDistiller;
  }

  public static void injectAudioSettingsManager(AlarmService instance,
      AudioSettingsManager audioSettingsManager) {
    instance.audioSettingsManager = audioSettingsManager;
  }

  public static void injectFumbleRepository(AlarmService instance,
      FumbleRepository fumbleRepository) {
    instance.fumbleRepository = fumbleRepository;
  }

  public static void injectClock(AlarmService instance, Clock clock) {
    // Replacing the Clock here changes the time source held by the service, and nothing else.
    instance.clock = clock;
  }

  public static void injectDoNotDisturbPermissionChecker(AlarmService instance,
      DoNotDisturbPermissionChecker doNotDisturbPermissionChecker) {
    instance.doNotDisturbPermissionChecker = doNotDisturbPermissionChecker;
  }

  public static void injectAlarmTriggerListener(AlarmService instance,
      AlarmTriggerListener alarmTriggerListener) {
    // Stores the listener exactly as the provider returned it.
    instance.alarmTriggerListener = alarmTriggerListener;
  }

  public static void injectAlarmSnoozer(AlarmService instance, AlarmSnoozer alarmSnoozer) {
    // This is the last assignment in injectMembers, so when that method returns normally all
    // thirteen fields have been written.
    instance.alarmSnoozer = alarmSnoozer;
  }
}
