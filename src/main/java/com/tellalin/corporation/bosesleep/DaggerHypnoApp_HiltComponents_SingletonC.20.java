package com.tellalin.corporation.bosesleep;
import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.appwidget.WidgetModule;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistillerModule;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule;
import com.tellalin.corporation.bosesleep.ble.budfiles.BudFileModule;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule;
import com.tellalin.corporation.bosesleep.network.NetworkServiceModule;
import com.tellalin.corporation.bosesleep.network.OkHttpModule;
import com.tellalin.corporation.bosesleep.network.RepositoryModule;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotificationModule;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule;
import com.tellalin.corporation.bosesleep.playlists.PlaylistRendererModule;
import com.tellalin.corporation.bosesleep.playlists.manager.PlaylistManagerModule;
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistModule;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewScreenModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryModule;
import com.tellalin.corporation.bosesleep.screens.di.ScreensModule;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginModule;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveModule;
import com.tellalin.corporation.bosesleep.systemspec.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.tumble.di.TumbleModule;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.UtilityModule;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.config.ConfigModule;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.doze.DozeModule;
import com.tellalin.corporation.bosesleep.util.gson.GsonModule;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLoggerModule;
import com.tellalin.shortcuts.ShortcutModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Generated singleton component: holds the module instances, plus the nested
 * builder that collects each module through its setter and creates the component in build().
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * Each module field is final and assigned once when the component is created. Every binding in
   * this component therefore works with the same module instance for the whole life of the
   * component.
   */
  private final SettingsLoggerModule settingsLoggerModule;

  private final ApplicationModule applicationModule;

  /**
   * Unlike every other module held here, this one never receives a default. The component cannot
   * be built unless the caller provides it.
   */
  private final ApplicationContextModule applicationContextModule;

  private final PreferenceModule preferenceModule;

  private final SharedPreferencesModule sharedPreferencesModule;

  private final AudioModule audioModule;

  private final AlarmSettingsModule alarmSettingsModule;

  private final AnalyticsManagerModule analyticsManagerModule;

  private final TrackerModule trackerModule;

  private final ConfigModule configModule;

  private final DozeModule dozeModule;

  private final BluetoothAdapterModule bluetoothAdapterModule;

  private final UtilityModule utilityModule;

  private final HypnoBleManagerModule hypnoBleManagerModule;

  private final BleManagerModule bleManagerModule;

  private final RemoteNotificationModule remoteNotificationModule;

  private final NetworkServiceModule networkServiceModule;

  private final ResourcesModule resourcesModule;

  private final RepositoryModule repositoryModule;

  private final OkHttpModule okHttpModule;

  private final BudFileModule budFileModule;

  private final GsonModule gsonModule;

  private final SoundManagerModule soundManagerModule;

  private final DownloadManagerModule downloadManagerModule;

  private final PlaylistRendererModule playlistRendererModule;

  private final FirmwareManagerModule firmwareManagerModule;

  private final BudAudioDistillerModule budAudioDistillerModule;

  private final HypnoAlarmManagerModule hypnoAlarmManagerModule;

  private final DatabaseModule databaseModule;

  private final PlaylistManagerModule playlistManagerModule;

  private final AudioSettingsManagerModule audioSettingsManagerModule;

  private final BasePresenterModule basePresenterModule;

  private final DoNotDisturbModule doNotDisturbModule;

  private final PhoneCallModule phoneCallModule;

  private final LastCallModule lastCallModule;

  private final DoNotDisturbEventModule doNotDisturbEventModule;

  private final HypnoNotificationManagerModule hypnoNotificationManagerModule;

  private final OnBoardingModule onBoardingModule;

  private final PlaylistModule playlistModule;

  private final InternetConnectionModule internetConnectionModule;

  private final ConnectionManagerModule connectionManagerModule;

  private final ShortcutModule shortcutModule;

  private final PreviewManagerModule previewManagerModule;

  private final AlarmPopOutModule alarmPopOutModule;

  private final AlarmSoundsModule alarmSoundsModule;

  private final AlarmViewModule alarmViewModule;

  private final AlertsAppModule alertsAppModule;

  private final ConnectingModule connectingModule;

  private final ScannerModule scannerModule;

  private final ProductPreviewScreenModule productPreviewScreenModule;

  private final SoundSettingsModule soundSettingsModule;

  private final PlaceBudsInCaseModule placeBudsInCaseModule;

  private final PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

  private final PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

  private final EditDeviceNameModule editDeviceNameModule;

  private final SearchingModule searchingModule;

  private final SplashModule splashModule;

  private final TakeoverModule takeoverModule;

  private final ProductSettingsModule productSettingsModule;

  private final ComfortGuideModule comfortGuideModule;

  private final ProductInfoModule productInfoModule;

  private final ProductTutorialsModule productTutorialsModule;

  private final SoundTransferLetsBeginModule soundTransferLetsBeginModule;

  private final ProductRemoveModule productRemoveModule;

  private final SoundCategoryModule soundCategoryModule;

  private final BleServiceModule bleServiceModule;

  /**
   * Collects module instances before the component exists. A field left null means "not supplied",
   * and build() then gives it a default. Every setter below rejects null, so a field cannot be
   * cleared back to null once set. The builder holds the only references until build() passes them
   * on.
   */
  public static final class Builder {
    /**
     * All builder fields start as null. build() treats null as "use the default module", so a
     * caller only needs to set modules whose defaults must be replaced.
     */
    private SettingsLoggerModule settingsLoggerModule;

    private ApplicationModule applicationModule;

    private ApplicationContextModule applicationContextModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private AudioModule audioModule;

    private AlarmSettingsModule alarmSettingsModule;

    private AnalyticsManagerModule analyticsManagerModule;

    private TrackerModule trackerModule;

    private UtilityModule utilityModule;

    private BleManagerModule bleManagerModule;

    private RemoteNotificationModule remoteNotificationModule;

    private ResourcesModule resourcesModule;

    private RepositoryModule repositoryModule;

    private SoundManagerModule soundManagerModule;

    private AudioSettingsManagerModule audioSettingsManagerModule;

    private BasePresenterModule basePresenterModule;

    private ShortcutModule shortcutModule;

    private AlarmPopOutModule alarmPopOutModule;

    private AlarmSoundsModule alarmSoundsModule;

    private AlarmViewModule alarmViewModule;

    private AlertsAppModule alertsAppModule;

    private ScannerModule scannerModule;

    private SoundSettingsModule soundSettingsModule;

    private SearchingModule searchingModule;

    private SplashModule splashModule;

    private TakeoverModule takeoverModule;

    private SoundTransferLetsBeginModule soundTransferLetsBeginModule;

    private SoundCategoryModule soundCategoryModule;

    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a bad argument
     * fails here rather than later in build(). Calling the same setter twice keeps only the last
     * instance. Each setter returns this so calls can be chained. A module given here replaces the
     * instance build() would otherwise create.
     */
    public Builder settingsLoggerModule(SettingsLoggerModule settingsLoggerModule) {
      // The instance is stored as is. Any state the caller set on it before this call is what the
      // component's bindings will use.
      this.settingsLoggerModule = Preconditions.checkNotNull(settingsLoggerModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder trackerModule(TrackerModule trackerModule) {
      this.trackerModule = Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder utilityModule(UtilityModule utilityModule) {
      this.utilityModule = Preconditions.checkNotNull(utilityModule);
      return this;
    }

    public Builder remoteNotificationModule(RemoteNotificationModule remoteNotificationModule) {
      this.remoteNotificationModule = Preconditions.checkNotNull(remoteNotificationModule);
      return this;
    }

    public Builder resourcesModule(ResourcesModule resourcesModule) {
      this.resourcesModule = Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder soundManagerModule(SoundManagerModule soundManagerModule) {
      this.soundManagerModule = Preconditions.checkNotNull(soundManagerModule);
      return this;
    }

    public Builder shortcutModule(ShortcutModule shortcutModule) {
      this.shortcutModule = Preconditions.checkNotNull(shortcutModule);
      return this;
    }

    public Builder scannerModule(ScannerModule scannerModule) {
      this.scannerModule = Preconditions.checkNotNull(scannerModule);
      return this;
    }

    public Builder soundSettingsModule(SoundSettingsModule soundSettingsModule) {
      this.soundSettingsModule = Preconditions.checkNotNull(soundSettingsModule);
      return this;
    }

    public Builder searchingModule(SearchingModule searchingModule) {
      this.searchingModule = Preconditions.checkNotNull(searchingModule);
      return this;
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder takeoverModule(TakeoverModule takeoverModule) {
      this.takeoverModule = Preconditions.checkNotNull(takeoverModule);
      return this;
    }

    /**
     * Same contract as the other setters: null is rejected, the last call wins, and the stored
     * instance overrides the default.
     */
    public Builder soundTransferLetsBeginModule(
        SoundTransferLetsBeginModule soundTransferLetsBeginModule) {
      this.soundTransferLetsBeginModule = Preconditions.checkNotNull(soundTransferLetsBeginModule);
      return this;
    }

    public Builder soundCategoryModule(SoundCategoryModule soundCategoryModule) {
      this.soundCategoryModule = Preconditions.checkNotNull(soundCategoryModule);
      return this;
    }

    /**
     * @deprecated The instance is not kept by the component; this method only checks for null.
     */
    @Deprecated
    public Builder tumbleModule(TumbleModule tumbleModule) {
      // The argument is checked and then dropped, so passing a customised instance changes nothing
      // in the component. Removing the call from a builder chain has no effect beyond losing the
      // null check.
      Preconditions.checkNotNull(tumbleModule);
      return this;
    }

    /**
     * @deprecated The instance is not kept by the component; this method only checks for null.
     */
    @Deprecated
    public Builder screensModule(ScreensModule screensModule) {
      // Like tumbleModule, only the null check has any effect; nothing is kept for the component.
      Preconditions.checkNotNull(screensModule);
      return this;
    }

    /**
     * @deprecated The instance is not kept by the component; this method only checks for null.
     */
    @Deprecated
    public Builder widgetModule(WidgetModule widgetModule) {
      // Like the other deprecated setters, only the null check has any effect; nothing is kept for
      // the component.
      Preconditions.checkNotNull(widgetModule);
      return this;
    }

    /**
     * Fills in every module the caller did not supply, then creates the component. The only
     * required input is the application context module; every other module can be left unset. A
     * second call on the same builder creates another component. That component shares the module
     * instances the first call wrote into these fields.
     */
    public HypnoApp_HiltComponents.SingletonC build() {
      // Each default is assigned back into the builder field, not into a local. That is why later
      // calls to build() see these instances and skip creating new ones. No block reads another
      // module, so these steps can run in any order.
      if (alarmPopOutModule == null) {
        this.alarmPopOutModule = new AlarmPopOutModule();
      }
      if (alarmSettingsModule == null) {
        this.alarmSettingsModule = new AlarmSettingsModule();
      }
      if (alarmSoundsModule == null) {
        this.alarmSoundsModule = new AlarmSoundsModule();
      }
      if (alarmViewModule == null) {
        this.alarmViewModule = new AlarmViewModule();
      }
      if (alertsAppModule == null) {
        this.alertsAppModule = new AlertsAppModule();
      }
      if (analyticsManagerModule == null) {
        this.analyticsManagerModule = new AnalyticsManagerModule();
      }
      // The application context module is the one module with no default, so this is the only step
      // in build() that can fail. Dagger's checkBuilderRequirement throws IllegalStateException
      // naming ApplicationContextModule when the field is still null. The checks above it have
      // already written their defaults into the builder by then. A failed build therefore leaves
      // those defaults in place rather than rolling them back.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (audioModule == null) {
        this.audioModule = new AudioModule();
      }
      if (audioSettingsManagerModule == null) {
        this.audioSettingsManagerModule = new AudioSettingsManagerModule();
      }
      if (basePresenterModule == null) {
        this.basePresenterModule = new BasePresenterModule();
      }
      if (bleManagerModule == null) {
        this.bleManagerModule = new BleManagerModule();
      }
      if (bleServiceModule == null) {
        this.bleServiceModule = new BleServiceModule();
      }
      if (bluetoothAdapterModule == null) {
        this.bluetoothAdapterModule = new BluetoothAdapterModule();
      }
      if (budAudioDistillerModule == null) {
        this.budAudioDistillerModule = new BudAudioDistillerModule();
      }
      if (budFileModule == null) {
        this.budFileModule = new BudFileModule();
      }
      if (comfortGuideModule == null) {
        this.comfortGuideModule = new ComfortGuideModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (connectingModule == null) {
        this.connectingModule = new ConnectingModule();
      }
      if (connectionManagerModule == null) {
        this.connectionManagerModule = new ConnectionManagerModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (doNotDisturbEventModule == null) {
        this.doNotDisturbEventModule = new DoNotDisturbEventModule();
      }
      if (doNotDisturbModule == null) {
        this.doNotDisturbModule = new DoNotDisturbModule();
      }
      if (downloadManagerModule == null) {
        this.downloadManagerModule = new DownloadManagerModule();
      }
      if (dozeModule == null) {
        this.dozeModule = new DozeModule();
      }
      if (editDeviceNameModule == null) {
        this.editDeviceNameModule = new EditDeviceNameModule();
      }
      if (firmwareManagerModule == null) {
        this.firmwareManagerModule = new FirmwareManagerModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (hypnoAlarmManagerModule == null) {
        this.hypnoAlarmManagerModule = new HypnoAlarmManagerModule();
      }
      if (hypnoBleManagerModule == null) {
        this.hypnoBleManagerModule = new HypnoBleManagerModule();
      }
      if (hypnoNotificationManagerModule == null) {
        this.hypnoNotificationManagerModule = new HypnoNotificationManagerModule();
      }
      if (internetConnectionModule == null) {
        this.internetConnectionModule = new InternetConnectionModule();
      }
      if (lastCallModule == null) {
        this.lastCallModule = new LastCallModule();
      }
      if (networkServiceModule == null) {
        this.networkServiceModule = new NetworkServiceModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (onBoardingModule == null) {
        this.onBoardingModule = new OnBoardingModule();
      }
      if (phoneCallModule == null) {
        this.phoneCallModule = new PhoneCallModule();
      }
      if (phoneFreeModeSelectSoundModule == null) {
        this.phoneFreeModeSelectSoundModule = new PhoneFreeModeSelectSoundModule();
      }
      if (phoneFreeModeSettingsModule == null) {
        this.phoneFreeModeSettingsModule = new PhoneFreeModeSettingsModule();
      }
      if (placeBudsInCaseModule == null) {
        this.placeBudsInCaseModule = new PlaceBudsInCaseModule();
      }
      if (playlistManagerModule == null) {
        this.playlistManagerModule = new PlaylistManagerModule();
      }
      if (playlistModule == null) {
        this.playlistModule = new PlaylistModule();
      }
      if (playlistRendererModule == null) {
        this.playlistRendererModule = new PlaylistRendererModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (previewManagerModule == null) {
        this.previewManagerModule = new PreviewManagerModule();
      }
      if (productInfoModule == null) {
        this.productInfoModule = new ProductInfoModule();
      }
      if (productPreviewScreenModule == null) {
        this.productPreviewScreenModule = new ProductPreviewScreenModule();
      }
      if (productRemoveModule == null) {
        this.productRemoveModule = new ProductRemoveModule();
      }
      if (productSettingsModule == null) {
        this.productSettingsModule = new ProductSettingsModule();
      }
      if (productTutorialsModule == null) {
        this.productTutorialsModule = new ProductTutorialsModule();
      }
      if (remoteNotificationModule == null) {
        this.remoteNotificationModule = new RemoteNotificationModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (resourcesModule == null) {
        this.resourcesModule = new ResourcesModule();
      }
      if (scannerModule == null) {
        this.scannerModule = new ScannerModule();
      }
      if (searchingModule == null) {
        this.searchingModule = new SearchingModule();
      }
      // This default is skipped whenever settingsLoggerModule(...) was called first. A setter and
      // its default are alternatives, never both applied.
      if (settingsLoggerModule == null) {
        this.settingsLoggerModule = new SettingsLoggerModule();
      }
      // A module passed to sharedPreferencesModule(...) takes the place of this default instance
      // for the whole component.
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (shortcutModule == null) {
        this.shortcutModule = new ShortcutModule();
      }
      if (soundCategoryModule == null) {
        this.soundCategoryModule = new SoundCategoryModule();
      }
      if (soundManagerModule == null) {
        this.soundManagerModule = new SoundManagerModule();
      }
      if (soundSettingsModule == null) {
        this.soundSettingsModule = new SoundSettingsModule();
      }
      if (soundTransferLetsBeginModule == null) {
        this.soundTransferLetsBeginModule = new SoundTransferLetsBeginModule();
      }
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (takeoverModule == null) {
        this.takeoverModule = new TakeoverModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (utilityModule == null) {
        this.utilityModule = new UtilityModule();
      }
      // The arguments are positional, so their order must follow the constructor's parameter list.
      // Every module here has its own type, so two swapped arguments cannot both still match their
      // parameters. Each argument is non-null at this point, because the steps above either kept
      // the caller's instance or replaced a null with a default.
      return new DaggerHypnoApp_HiltComponents_SingletonC(alarmPopOutModule, alarmSettingsModule,
          alarmSoundsModule, alarmViewModule, alertsAppModule, analyticsManagerModule,
          applicationContextModule, applicationModule, audioModule, audioSettingsManagerModule,
          basePresenterModule, bleManagerModule, bleServiceModule, bluetoothAdapterModule,
          budAudioDistillerModule, budFileModule, comfortGuideModule, configModule, connectingModule,
          connectionManagerModule, databaseModule, doNotDisturbEventModule, doNotDisturbModule,
          downloadManagerModule, dozeModule, editDeviceNameModule, firmwareManagerModule, gsonModule,
          hypnoAlarmManagerModule, hypnoBleManagerModule, hypnoNotificationManagerModule,
          internetConnectionModule, lastCallModule, networkServiceModule, okHttpModule, onBoardingModule,
          phoneCallModule, phoneFreeModeSelectSoundModule, phoneFreeModeSettingsModule, placeBudsInCaseModule,
          playlistManagerModule, playlistModule, playlistRendererModule, preferenceModule,
          previewManagerModule, productInfoModule, productPreviewScreenModule, productRemoveModule,
          productSettingsModule, productTutorialsModule, remoteNotificationModule, repositoryModule,
          resourcesModule, scannerModule, searchingModule, settingsLoggerModule, sharedPreferencesModule,
          shortcutModule, soundCategoryModule, soundManagerModule, soundSettingsModule,
          soundTransferLetsBeginModule, splashModule, takeoverModule, trackerModule, utilityModule);
    }
  }
}
