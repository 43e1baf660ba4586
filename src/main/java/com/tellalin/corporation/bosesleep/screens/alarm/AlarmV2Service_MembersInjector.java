/*
 * Dagger members injector that fills an AlarmV2Service after it is created. It holds one provider
 * per dependency, ten in all. On injectMembers it takes one value from each provider and hands it
 * to the matching static inject method of AlarmService's injector, since every target field is
 * declared on AlarmService rather than on AlarmV2Service. The constructor and the static create
 * method are equivalent ways to build it.
 */
package com.tellalin.corporation.bosesleep.screens.alarm;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallPresenter;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmV2Service_MembersInjector implements MembersInjector<AlarmV2Service> {
  /**
   * Each provider is queried once per injectMembers call, so scoping, such as a single shared
   * presenter, depends on the provider passed in.
   */
  private final Provider<AlarmServiceMVP.Presenter> presenterProvider;

  /**
   * The pair type carries one BLE manager per bud; the service applies writes, reads and cancels
   * to both through it.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  private final Provider<HypnoAlarmManager> hypnoAlarmManagerProvider;

  private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

  private final Provider<PreviewManager> previewManagerProvider;

  private final Provider<SoundManager> soundManagerProvider;

  private final Provider<FirmwareManager> firmwareManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PhoneCallPresenter> phoneCallPresenterProvider;

  private final Provider<Clock> clockProvider;

  public AlarmV2Service_MembersInjector(Provider<AlarmServiceMVP.Presenter> presenterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<FirmwareManager> firmwareManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PhoneCallPresenter> phoneCallPresenterProvider, Provider<Clock> clockProvider) {
    this.presenterProvider = presenterProvider;
    this.bleManagersProvider = bleManagersProvider;
    this.hypnoAlarmManagerProvider = hypnoAlarmManagerProvider;
    this.audioSettingsManagerProvider = audioSettingsManagerProvider;
    this.previewManagerProvider = previewManagerProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.firmwareManagerProvider = firmwareManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.phoneCallPresenterProvider = phoneCallPresenterProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Builds the same injector as the constructor and takes the providers in the same order.
   */
  public static MembersInjector<AlarmV2Service> create(
      Provider<AlarmServiceMVP.Presenter> presenterProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<SoundManager> soundManagerProvider,
      Provider<FirmwareManager> firmwareManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PhoneCallPresenter> phoneCallPresenterProvider, Provider<Clock> clockProvider) {
    return new AlarmV2Service_MembersInjector(presenterProvider, bleManagersProvider, hypnoAlarmManagerProvider, audioSettingsManagerProvider, previewManagerProvider, soundManagerProvider, firmwareManagerProvider, preferenceManagerProvider, phoneCallPresenterProvider, clockProvider);
  }

  /**
   * Calls run in a fixed order, presenter first and clock last. Each provider's get() runs right
   * before its value is stored, so a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(AlarmV2Service instance) {
    // The presenter goes through the same static method AlarmService's own injector uses, because
    // the field lives in AlarmService.
    AlarmService_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AlarmService_MembersInjector.injectBleManagers(instance, bleManagersProvider.get());
    AlarmService_MembersInjector.injectHypnoAlarmManager(instance, hypnoAlarmManagerProvider.get());
    AlarmService_MembersInjector.injectAudioSettingsManager(instance, audioSettingsManagerProvider.get());
    AlarmService_MembersInjector.injectPreviewManager(instance, previewManagerProvider.get());
    AlarmService_MembersInjector.injectSoundManager(instance, soundManagerProvider.get());
    AlarmService_MembersInjector.injectFirmwareManager(instance, firmwareManagerProvider.get());
    AlarmService_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    AlarmService_MembersInjector.injectPhoneCallPresenter(instance, phoneCallPresenterProvider.get());
    // The clock is the value the service later uses to compute bud-based alarm countdowns in
    // updateBudBasedAlarmModel.
    AlarmService_MembersInjector.injectClock(instance, clockProvider.get());
  }
}
