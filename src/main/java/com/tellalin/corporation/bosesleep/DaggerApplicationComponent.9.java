package com.tellalin.corporation.bosesleep;

import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseBusActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackActivity;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmBaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppMVP;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsNeedToConnectActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextMVP;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionChecker;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.SoundLoader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundLoader_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import javax.inject.Provider;

/**
 * Fills the fields of objects that already exist, one inject method per target type. Each method
 * sets fields in place on the instance it is given and hands that same instance back. Every
 * dependency comes either from a Provider field or from a direct call on a module or helper
 * method.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The Provider fields are not final, so each must be assigned before any inject method runs. A
   * field that is still null throws NullPointerException at its get() call, partway through an
   * injection, leaving the target half filled.
   */
  private Provider<Config> provideConfigProvider;

  private Provider<HypnoBugseeLogger> provideBugseeLoggerProvider;

  private Provider<FileLogger> provideFileLoggerProvider;

  private Provider<HypnoNotificationManager> provideHypnoNotificationManagerProvider;

  private Provider<TouchListener> provideTouchListenerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<PermissionManager> provideDozeManagerProvider;

  private Provider<SoundManager> provideSoundManagerProvider;

  private Provider<DefaultAutoUpdateResources> provideDefaultAutoUpdateResourcesProvider;

  private Provider<FeedbackPreferenceManager> providesManagerProvider;

  private Provider<AlertsAppMVP.Presenter> provideAlertsAppPresenterProvider;

  private Provider<DoNotDisturbManager> provideDoNotDisturbProvider;

  private Provider<DoNotDisturbPermissionChecker> provideDoNotDisturbPermissionCheckerProvider;

  private Provider<AudioDeserializer> provideAudioDeserializerProvider;

  private Provider<AlertsPhoneTextMVP.Presenter> provideAlertsPhoneTextPresenterProvider;

  /**
   * The module is held directly rather than through a Provider. Each clock is obtained by calling
   * proxyProvideClock on it at the point of injection.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  private Provider<BoseBluetoothAdapter> provideBoseBluetoothAdapterProvider;

  /**
   * Fills the BaseActivity layer, then the BaseToolbarActivity layer, then the screen's own
   * presenter. There is no BaseBusActivity step, so this component sets no Bluetooth adapter on
   * this screen.
   */
  private ComfortGuideActivity injectComfortGuideActivity(ComfortGuideActivity instance) {
    // Layers go from the root base class down to the concrete class. A new layer must slot in at
    // its place in the hierarchy so the order stays base first.
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    // A fresh proxyProvideClock call is made for every injection. Whether two screens share one
    // clock depends only on what the module returns.
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    // The toolbar layer fetches the notification manager, config and logger again with separate
    // get() calls. Its fields match the BaseActivity ones only if the provider hands back the same
    // object each time.
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    ComfortGuideActivity_MembersInjector.injectPresenter(instance, getPresenter14());
    // Returns the argument itself, not a copy, so callers can chain on the result.
    return instance;
  }

  /**
   * Same base and toolbar layers as the other screens, plus the BaseBusActivity layer, which adds
   * the Bluetooth adapter, then the presenter.
   */
  private SoundLibraryWelcomeActivity injectSoundLibraryWelcomeActivity(
      SoundLibraryWelcomeActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    // The bus layer runs after the toolbar layer and before the screen's own fields.
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());

    SoundLibraryWelcomeActivity_MembersInjector.injectPresenter(instance, getPresenter15());
    return instance;
  }

  /**
   * Takes the base, toolbar and bus layers. Its only own field is the pair from
   * getLeftRightPairOfHypnoBleManager; no presenter is injected.
   */
  private SoundTransferInfoActivity injectSoundTransferInfoActivity(
      SoundTransferInfoActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());

    SoundTransferInfoActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    return instance;
  }

  /**
   * No bus layer here, so no Bluetooth adapter is set. After the toolbar layer come three own
   * fields: the BLE manager pair, the presenter and the feedback manager.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());

    FeedbackActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    FeedbackActivity_MembersInjector.injectPresenter(instance, getPresenter12());
    // This FeedbackPreferenceManager comes from its own provider. It is a different binding from
    // the getPreferenceManager() value already placed in the BaseActivity layer.
    FeedbackActivity_MembersInjector.injectFeedbackManager(instance, providesManagerProvider.get());
    return instance;
  }

  /**
   * Base, toolbar and bus layers, then the presenter from getPresenter16().
   */
  private PlaceBudsInCaseActivity injectPlaceBudsInCaseActivity(PlaceBudsInCaseActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());

    PlaceBudsInCaseActivity_MembersInjector.injectPresenter(instance, getPresenter16());
    return instance;
  }

  /**
   * The deepest chain shown: base, toolbar, bus, then the AlarmBaseActivity layer, then the
   * screen's own fields. Reordering the layers would break the base-first rule the other methods
   * follow.
   */
  private AlertsAppActivity injectAlertsAppActivity(AlertsAppActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    // The alarm layer starts only after every BaseBusActivity field is set.
    AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, provideAudioDeserializerProvider.get());
    // Second clock for this object. It comes from its own proxyProvideClock call, so the
    // BaseActivity clock and the AlarmBaseActivity clock are separate results of the module
    // method.
    AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    AlertsAppActivity_MembersInjector.injectPresenter(instance, provideAlertsAppPresenterProvider.get());
    // The preference manager is requested again for the screen's own field. This is a separate
    // getPreferenceManager() call from the one made for the BaseActivity field.
    AlertsAppActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    // Do Not Disturb manager and permission checker come from two distinct providers. Each get()
    // is made once for this instance.
    AlertsAppActivity_MembersInjector.injectDoNotDisturbManager(instance, provideDoNotDisturbProvider.get());
    AlertsAppActivity_MembersInjector.injectDoNotDisturbPermissionChecker(instance, provideDoNotDisturbPermissionCheckerProvider.get());
    AlertsAppActivity_MembersInjector.injectBleManagers(instance, getLeftRightPairOfHypnoBleManager());
    return instance;
  }

  /**
   * Same layers as AlertsAppActivity through the alarm layer. It then sets only a presenter and a
   * preference manager, with no Do Not Disturb or BLE fields.
   */
  private AlertsPhoneTextActivity injectAlertsPhoneTextActivity(AlertsPhoneTextActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseBusActivity_MembersInjector.injectBoseBluetoothAdapter(instance, provideBoseBluetoothAdapterProvider.get());
    AlarmBaseActivity_MembersInjector.injectAudioDeserializer(instance, provideAudioDeserializerProvider.get());
    // As above, a second, independent clock call for the AlarmBaseActivity field.
    AlarmBaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    AlertsPhoneTextActivity_MembersInjector.injectPresenter(instance, provideAlertsPhoneTextPresenterProvider.get());
    // Again a separate getPreferenceManager() call from the BaseActivity one.
    AlertsPhoneTextActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * Only the base and toolbar layers are set. This component gives the screen nothing of its own,
   * no bus-layer adapter and no presenter.
   */
  private AlertsNeedToConnectActivity injectAlertsNeedToConnectActivity(
      AlertsNeedToConnectActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance, provideDozeManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectTouchListener(instance, provideTouchListenerProvider.get());
    BaseActivity_MembersInjector.injectFileLogger(instance, provideFileLoggerProvider.get());
    BaseActivity_MembersInjector.injectHypnoNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.proxyProvideClock(alarmSettingsModule));
    BaseActivity_MembersInjector.injectAutoUpdateResources(instance, provideDefaultAutoUpdateResourcesProvider.get());
    BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, provideHypnoNotificationManagerProvider.get());
    BaseToolbarActivity_MembersInjector.injectAppConfig(instance, provideConfigProvider.get());
    BaseToolbarActivity_MembersInjector.injectBugseeLogger(instance, provideBugseeLoggerProvider.get());
    return instance;
  }

  /**
   * Not an activity, so none of the base, toolbar or bus layers apply. The sound manager is its
   * only injected field.
   */
  private SoundLoader injectSoundLoader(SoundLoader instance) {
    SoundLoader_MembersInjector.injectSoundManager(instance, provideSoundManagerProvider.get());
    return instance;
  }
}
