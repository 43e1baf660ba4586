package com.tellalin.corporation.bosesleep;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleModule;
import com.tellalin.corporation.bosesleep.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceModule;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule;
import com.tellalin.corporation.bosesleep.screens.about.feedback.FeedbackModule;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmServiceModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.alerts.phonetext.AlertsPhoneTextModule;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionCheckerModule;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsModule;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FumbleNetworkServiceModule;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundProviderModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.SoundRemoveModule;
import com.tellalin.corporation.bosesleep.screens.sound.welcome.SoundLibraryWelcomeModule;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.url.UrlModule;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule;
import dagger.internal.Preconditions;

/**
 * Application-wide object graph. The module fields are final, so the module instances this
 * component holds are fixed once it is constructed and cannot be swapped later. To use a different
 * module, build a new component through Builder.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * build() throws unless an ApplicationModule was supplied, so this one comes from the caller
   * rather than from a default.
   */
  private final ApplicationModule applicationModule;

  private final PreferenceModule preferenceModule;

  private final AlarmSettingsModule alarmSettingsModule;

  private final SplashModule splashModule;

  private final HypnoBleManagerModule hypnoBleManagerModule;

  private final SearchingModule searchingModule;

  private final ResourcesModule resourcesModule;

  private final EditDeviceNameModule editDeviceNameModule;

  private final DashBoardModule dashBoardModule;

  private final ConnectingModule connectingModule;

  private final ProductSettingsModule productSettingsModule;

  private final FirmwareUpdatingModule firmwareUpdatingModule;

  private final AlarmViewModule alarmViewModule;

  private final PreviewManagerModule previewManagerModule;

  private final PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

  private final AlarmSoundsModule alarmSoundsModule;

  private final FeedbackModule feedbackModule;

  private final ProductInfoModule productInfoModule;

  private final ComfortGuideModule comfortGuideModule;

  private final SoundLibraryWelcomeModule soundLibraryWelcomeModule;

  private final PlaceBudsInCaseModule placeBudsInCaseModule;

  private final PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

  private final BleServiceModule bleServiceModule;

  private final SoundPreviewModule soundPreviewModule;

  private final SoundRemoveModule soundRemoveModule;

  private final ProductTutorialsModule productTutorialsModule;

  private final DarkModeWelcomeModule darkModeWelcomeModule;

  /**
   * Collects module instances before the component is created. Setters return the same builder so
   * calls can be chained. Calling a setter twice keeps only the last value. Fields left null are
   * resolved in build(), either with a no-argument default or by throwing.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private BluetoothAdapterModule bluetoothAdapterModule;

    private PreferenceModule preferenceModule;

    private ConfigModule configModule;

    private AudioModule audioModule;

    private AlarmSettingsModule alarmSettingsModule;

    private AnalyticsManagerModule analyticsManagerModule;

    private TrackerModule trackerModule;

    private BasePresenterModule basePresenterModule;

    private HypnoBleManagerModule hypnoBleManagerModule;

    private BleManagerModule bleManagerModule;

    private SettingsLoggerModule settingsLoggerModule;

    private HypnoNotificationManagerModule hypnoNotificationManagerModule;

    private OnBoardingModule onBoardingModule;

    private HypnoAlarmManagerModule hypnoAlarmManagerModule;

    private DatabaseModule databaseModule;

    private ResourcesModule resourcesModule;

    private SplashModule splashModule;

    private TakeoverModule takeoverModule;

    private FumbleNetworkServiceModule fumbleNetworkServiceModule;

    private GsonModule gsonModule;

    private SearchingModule searchingModule;

    private ScannerModule scannerModule;

    private TumbleModule tumbleModule;

    private SoundManagerModule soundManagerModule;

    private SoundProviderModule soundProviderModule;

    private EditDeviceNameModule editDeviceNameModule;

    private FirmwareManagerModule firmwareManagerModule;

    private FeedbackPreferenceModule feedbackPreferenceModule;

    private DashBoardModule dashBoardModule;

    private AudioSettingsManagerModule audioSettingsManagerModule;

    private DoNotDisturbPermissionCheckerModule doNotDisturbPermissionCheckerModule;

    private DoNotDisturbModule doNotDisturbModule;

    private ConnectingModule connectingModule;

    private ProductSettingsModule productSettingsModule;

    private FirmwareUpdatingModule firmwareUpdatingModule;

    private AlarmViewModule alarmViewModule;

    private PreviewManagerModule previewManagerModule;

    private AlarmPopOutModule alarmPopOutModule;

    private PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

    private AlarmServiceModule alarmServiceModule;

    private PhoneCallModule phoneCallModule;

    private AlarmSoundsModule alarmSoundsModule;

    private FeedbackModule feedbackModule;

    private ProductInfoModule productInfoModule;

    private ComfortGuideModule comfortGuideModule;

    private SoundLibraryWelcomeModule soundLibraryWelcomeModule;

    private PlaceBudsInCaseModule placeBudsInCaseModule;

    private AlertsAppModule alertsAppModule;

    private AlertsPhoneTextModule alertsPhoneTextModule;

    private DoNotDisturbPermissionsModule doNotDisturbPermissionsModule;

    private PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

    private BleServiceModule bleServiceModule;

    private ConnectionManagerModule connectionManagerModule;

    private SoundPreviewModule soundPreviewModule;

    private SoundTrackManagerModule soundTrackManagerModule;

    private InternetConnectionModule internetConnectionModule;

    private SoundRemoveModule soundRemoveModule;

    private LastCallModule lastCallModule;

    private DoNotDisturbEventModule doNotDisturbEventModule;

    private ProductTutorialsModule productTutorialsModule;

    private DarkModeWelcomeModule darkModeWelcomeModule;

    private DozeModule dozeModule;

    /**
     * Every setter rejects null through Preconditions.checkNotNull, which throws
     * NullPointerException right here. Passing null therefore can't clear a module and fall back
     * to the default. To get the default, don't call the setter at all.
     */
    public Builder feedbackPreferenceModule(FeedbackPreferenceModule feedbackPreferenceModule) {
      this.feedbackPreferenceModule = Preconditions.checkNotNull(feedbackPreferenceModule);
      return this;
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder phoneFreeModeSelectSoundModule(PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule) {
      this.phoneFreeModeSelectSoundModule = Preconditions.checkNotNull(phoneFreeModeSelectSoundModule);
      return this;
    }

    public Builder placeBudsInCaseModule(PlaceBudsInCaseModule placeBudsInCaseModule) {
      this.placeBudsInCaseModule = Preconditions.checkNotNull(placeBudsInCaseModule);
      return this;
    }

    public Builder productTutorialsModule(ProductTutorialsModule productTutorialsModule) {
      this.productTutorialsModule = Preconditions.checkNotNull(productTutorialsModule);
      return this;
    }

    public Builder darkModeWelcomeModule(DarkModeWelcomeModule darkModeWelcomeModule) {
      this.darkModeWelcomeModule = Preconditions.checkNotNull(darkModeWelcomeModule);
      return this;
    }

    public Builder doNotDisturbModule(DoNotDisturbModule doNotDisturbModule) {
      this.doNotDisturbModule = Preconditions.checkNotNull(doNotDisturbModule);
      return this;
    }

    public Builder phoneCallModule(PhoneCallModule phoneCallModule) {
      this.phoneCallModule = Preconditions.checkNotNull(phoneCallModule);
      return this;
    }

    public Builder doNotDisturbPermissionsModule(DoNotDisturbPermissionsModule doNotDisturbPermissionsModule) {
      this.doNotDisturbPermissionsModule = Preconditions.checkNotNull(doNotDisturbPermissionsModule);
      return this;
    }

    public Builder doNotDisturbPermissionCheckerModule(
        DoNotDisturbPermissionCheckerModule doNotDisturbPermissionCheckerModule) {
      this.doNotDisturbPermissionCheckerModule = Preconditions.checkNotNull(doNotDisturbPermissionCheckerModule);
      return this;
    }

    public Builder doNotDisturbEventModule(DoNotDisturbEventModule doNotDisturbEventModule) {
      this.doNotDisturbEventModule = Preconditions.checkNotNull(doNotDisturbEventModule);
      return this;
    }

    public Builder lastCallModule(LastCallModule lastCallModule) {
      this.lastCallModule = Preconditions.checkNotNull(lastCallModule);
      return this;
    }

    /**
     * An instance supplied here replaces the no-argument AudioModule that build() would otherwise
     * create.
     */
    public Builder audioModule(AudioModule audioModule) {
      this.audioModule = Preconditions.checkNotNull(audioModule);
      return this;
    }

    public Builder resourcesModule(ResourcesModule resourcesModule) {
      this.resourcesModule = Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    /**
     * Fills in each missing module and creates the component. Three modules are mandatory:
     * ApplicationModule, ConfigModule and DatabaseModule. They are checked in that order, and the
     * first one missing raises IllegalStateException. Every other module falls back to a fresh
     * instance from its no-argument constructor.
     */
    public ApplicationComponent build() {
      // Defaults are written back into the builder's own fields, not into locals. DozeModule is
      // defaulted before the ApplicationModule check, so a build that throws still leaves this
      // builder holding a DozeModule, and a later successful build uses it. Likewise, calling
      // build twice on one builder hands the same default module instances to both components.
      if (dozeModule == null) {
        this.dozeModule = new DozeModule();
      }
      if (applicationModule == null) {
        // The message uses the canonical class name, for example
        // "com.tellalin.corporation.bosesleep.ApplicationModule must be set", so the missing module is
        // named in full.
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (bluetoothAdapterModule == null) {
        this.bluetoothAdapterModule = new BluetoothAdapterModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      // ConfigModule has no default. A builder that sets ApplicationModule but not this fails here
      // with "com.tellalin.corporation.bosesleep.util.config.ConfigModule must be set".
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (audioModule == null) {
        this.audioModule = new AudioModule();
      }
      if (alarmSettingsModule == null) {
        this.alarmSettingsModule = new AlarmSettingsModule();
      }
      if (analyticsManagerModule == null) {
        this.analyticsManagerModule = new AnalyticsManagerModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (basePresenterModule == null) {
        this.basePresenterModule = new BasePresenterModule();
      }
      if (hypnoBleManagerModule == null) {
        this.hypnoBleManagerModule = new HypnoBleManagerModule();
      }
      if (bleManagerModule == null) {
        this.bleManagerModule = new BleManagerModule();
      }
      if (settingsLoggerModule == null) {
        this.settingsLoggerModule = new SettingsLoggerModule();
      }
      if (hypnoNotificationManagerModule == null) {
        this.hypnoNotificationManagerModule = new HypnoNotificationManagerModule();
      }
      if (onBoardingModule == null) {
        this.onBoardingModule = new OnBoardingModule();
      }
      if (hypnoAlarmManagerModule == null) {
        this.hypnoAlarmManagerModule = new HypnoAlarmManagerModule();
      }
      // DatabaseModule is the last mandatory check. If it fails, every default from DozeModule
      // through HypnoAlarmManagerModule has already been written into the builder and stays there.
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      // A ResourcesModule passed through resourcesModule() is kept, and only a null field gets a
      // new instance. The same rule holds for every defaulted module below.
      if (resourcesModule == null) {
        this.resourcesModule = new ResourcesModule();
      }
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (takeoverModule == null) {
        this.takeoverModule = new TakeoverModule();
      }
      if (urlModule == null) {
        urlModule = new UrlModule();
      }
      if (fumbleNetworkServiceModule == null) {
        this.fumbleNetworkServiceModule = new FumbleNetworkServiceModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (searchingModule == null) {
        this.searchingModule = new SearchingModule();
      }
      if (scannerModule == null) {
        this.scannerModule = new ScannerModule();
      }
      if (tumbleModule == null) {
        this.tumbleModule = new TumbleModule();
      }
      if (soundManagerModule == null) {
        this.soundManagerModule = new SoundManagerModule();
      }
      if (soundProviderModule == null) {
        this.soundProviderModule = new SoundProviderModule();
      }
      if (editDeviceNameModule == null) {
        this.editDeviceNameModule = new EditDeviceNameModule();
      }
      if (firmwareManagerModule == null) {
        this.firmwareManagerModule = new FirmwareManagerModule();
      }
      if (feedbackPreferenceModule == null) {
        this.feedbackPreferenceModule = new FeedbackPreferenceModule();
      }
      if (dashBoardModule == null) {
        this.dashBoardModule = new DashBoardModule();
      }
      if (audioSettingsManagerModule == null) {
        this.audioSettingsManagerModule = new AudioSettingsManagerModule();
      }
      if (doNotDisturbPermissionCheckerModule == null) {
        this.doNotDisturbPermissionCheckerModule = new DoNotDisturbPermissionCheckerModule();
      }
      if (doNotDisturbModule == null) {
        this.doNotDisturbModule = new DoNotDisturbModule();
      }
      if (connectingModule == null) {
        this.connectingModule = new ConnectingModule();
      }
      if (productSettingsModule == null) {
        this.productSettingsModule = new ProductSettingsModule();
      }
      if (firmwareUpdatingModule == null) {
        this.firmwareUpdatingModule = new FirmwareUpdatingModule();
      }
      if (alarmViewModule == null) {
        this.alarmViewModule = new AlarmViewModule();
      }
      if (previewManagerModule == null) {
        this.previewManagerModule = new PreviewManagerModule();
      }
      if (alarmPopOutModule == null) {
        this.alarmPopOutModule = new AlarmPopOutModule();
      }
      if (phoneFreeModeSettingsModule == null) {
        this.phoneFreeModeSettingsModule = new PhoneFreeModeSettingsModule();
      }
      if (alarmServiceModule == null) {
        this.alarmServiceModule = new AlarmServiceModule();
      }
      if (phoneCallModule == null) {
        this.phoneCallModule = new PhoneCallModule();
      }
      if (alarmSoundsModule == null) {
        this.alarmSoundsModule = new AlarmSoundsModule();
      }
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      if (productInfoModule == null) {
        this.productInfoModule = new ProductInfoModule();
      }
      if (comfortGuideModule == null) {
        this.comfortGuideModule = new ComfortGuideModule();
      }
      if (soundLibraryWelcomeModule == null) {
        this.soundLibraryWelcomeModule = new SoundLibraryWelcomeModule();
      }
      if (placeBudsInCaseModule == null) {
        this.placeBudsInCaseModule = new PlaceBudsInCaseModule();
      }
      if (alertsAppModule == null) {
        this.alertsAppModule = new AlertsAppModule();
      }
      if (alertsPhoneTextModule == null) {
        this.alertsPhoneTextModule = new AlertsPhoneTextModule();
      }
      if (doNotDisturbPermissionsModule == null) {
        this.doNotDisturbPermissionsModule = new DoNotDisturbPermissionsModule();
      }
      if (phoneFreeModeSelectSoundModule == null) {
        this.phoneFreeModeSelectSoundModule = new PhoneFreeModeSelectSoundModule();
      }
      if (bleServiceModule == null) {
        this.bleServiceModule = new BleServiceModule();
      }
      if (connectionManagerModule == null) {
        this.connectionManagerModule = new ConnectionManagerModule();
      }
      if (soundPreviewModule == null) {
        this.soundPreviewModule = new SoundPreviewModule();
      }
      if (soundTrackManagerModule == null) {
        this.soundTrackManagerModule = new SoundTrackManagerModule();
      }
      if (internetConnectionModule == null) {
        this.internetConnectionModule = new InternetConnectionModule();
      }
      if (soundRemoveModule == null) {
        this.soundRemoveModule = new SoundRemoveModule();
      }
      if (lastCallModule == null) {
        this.lastCallModule = new LastCallModule();
      }
      if (doNotDisturbEventModule == null) {
        this.doNotDisturbEventModule = new DoNotDisturbEventModule();
      }
      if (productTutorialsModule == null) {
        this.productTutorialsModule = new ProductTutorialsModule();
      }
      if (darkModeWelcomeModule == null) {
        this.darkModeWelcomeModule = new DarkModeWelcomeModule();
      }
      // Every argument is non-null by this point: setters reject null, and each field above was
      // either supplied, defaulted, or caused a throw. The arguments follow the order of the
      // checks above, starting with dozeModule. When adding or removing a module, keep this list
      // aligned with the constructor's parameter order.
      return new DaggerApplicationComponent(dozeModule, applicationModule, bluetoothAdapterModule, preferenceModule, configModule, audioModule, alarmSettingsModule, analyticsManagerModule, trackerModule, basePresenterModule, hypnoBleManagerModule, bleManagerModule, settingsLoggerModule, hypnoNotificationManagerModule, onBoardingModule, hypnoAlarmManagerModule, databaseModule, resourcesModule, splashModule, takeoverModule, urlModule, fumbleNetworkServiceModule, gsonModule, searchingModule, scannerModule, tumbleModule, soundManagerModule, soundProviderModule, editDeviceNameModule, firmwareManagerModule, feedbackPreferenceModule, dashBoardModule, audioSettingsManagerModule, doNotDisturbPermissionCheckerModule, doNotDisturbModule, connectingModule, productSettingsModule, firmwareUpdatingModule, alarmViewModule, previewManagerModule, alarmPopOutModule, phoneFreeModeSettingsModule, alarmServiceModule, phoneCallModule, alarmSoundsModule, feedbackModule, productInfoModule, comfortGuideModule, soundLibraryWelcomeModule, placeBudsInCaseModule, alertsAppModule, alertsPhoneTextModule, doNotDisturbPermissionsModule, phoneFreeModeSelectSoundModule, bleServiceModule, connectionManagerModule, soundPreviewModule, soundTrackManagerModule, internetConnectionModule, soundRemoveModule, lastCallModule, doNotDisturbEventModule, productTutorialsModule, darkModeWelcomeModule);
    }
  }
}
