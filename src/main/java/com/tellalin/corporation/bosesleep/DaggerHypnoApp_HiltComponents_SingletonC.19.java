package com.tellalin.corporation.bosesleep;
import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule;
import com.tellalin.bosesleep.device.di.DeviceModule;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistillerModule;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.ble.BluetoothAdapterModule;
import com.tellalin.corporation.bosesleep.ble.budfiles.BudFileModule;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule;
import com.tellalin.corporation.bosesleep.ble.connection.ConnectionManagerModule;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerModule;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule;
import com.tellalin.corporation.bosesleep.ble.tumble.BleTumbleModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule;
import com.tellalin.corporation.bosesleep.fumble.di.FumbleModule;
import com.tellalin.corporation.bosesleep.media.MediaModule;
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
import com.tellalin.corporation.bosesleep.product.di.ProductModule;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewScreenModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryModule;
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
 * Singleton-scope component for the application. It holds one instance of each module its bindings
 * draw on, and the application shares that component for its whole lifetime. Every module field is
 * final, so the set of module instances is fixed once the component exists. A later change to the
 * Builder cannot swap modules inside a component that already exists.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * Only modules whose instances this component keeps appear as fields here. The Builder has more
   * fields than this class, and a module with no field here has no instance that this component
   * can reach.
   */
  private final ApplicationModule applicationModule;

  private final ApplicationContextModule applicationContextModule;

  private final PreferenceModule preferenceModule;

  private final AudioModule audioModule;

  private final AlarmSettingsModule alarmSettingsModule;

  private final AnalyticsManagerModule analyticsManagerModule;

  private final ConfigModule configModule;

  private final DozeModule dozeModule;

  private final BluetoothAdapterModule bluetoothAdapterModule;

  private final HypnoBleManagerModule hypnoBleManagerModule;

  private final BleManagerModule bleManagerModule;

  private final NetworkServiceModule networkServiceModule;

  private final OkHttpModule okHttpModule;

  private final BudFileModule budFileModule;

  private final GsonModule gsonModule;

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

  private final PreviewManagerModule previewManagerModule;

  private final AlarmPopOutModule alarmPopOutModule;

  private final AlarmSoundsModule alarmSoundsModule;

  private final AlarmViewModule alarmViewModule;

  private final AlertsAppModule alertsAppModule;

  private final ConnectingModule connectingModule;

  private final ProductPreviewScreenModule productPreviewScreenModule;

  private final PlaceBudsInCaseModule placeBudsInCaseModule;

  private final PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

  private final PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

  private final EditDeviceNameModule editDeviceNameModule;

  private final ProductSettingsModule productSettingsModule;

  private final ComfortGuideModule comfortGuideModule;

  private final ProductInfoModule productInfoModule;

  private final ProductTutorialsModule productTutorialsModule;

  private final ProductRemoveModule productRemoveModule;

  private final BleServiceModule bleServiceModule;

  /**
   * Collects module instances before the component is created. Setters may be called in any order,
   * since each one only stores its argument. Calling the same setter twice keeps the last value. A
   * setter that is never called leaves its field null.
   */
  public static final class Builder {
    /**
     * Holds whatever was passed to applicationContextModule(). That module is the Hilt module that
     * supplies the application Context.
     */
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private PreferenceModule preferenceModule;

    private AudioModule audioModule;

    private TrackerModule trackerModule;

    private TakeoverModule takeoverModule;

    private AlarmSettingsModule alarmSettingsModule;

    private AnalyticsManagerModule analyticsManagerModule;

    private ConfigModule configModule;

    private DozeModule dozeModule;

    private BluetoothAdapterModule bluetoothAdapterModule;

    private HypnoBleManagerModule hypnoBleManagerModule;

    private BleManagerModule bleManagerModule;

    private NetworkServiceModule networkServiceModule;

    private OkHttpModule okHttpModule;

    private DatabaseModule databaseModule;

    private BudFileModule budFileModule;

    private GsonModule gsonModule;

    private DownloadManagerModule downloadManagerModule;

    private PlaylistRendererModule playlistRendererModule;

    private FirmwareManagerModule firmwareManagerModule;

    private BudAudioDistillerModule budAudioDistillerModule;

    private HypnoAlarmManagerModule hypnoAlarmManagerModule;

    private PlaylistManagerModule playlistManagerModule;

    private AudioSettingsManagerModule audioSettingsManagerModule;

    private BasePresenterModule basePresenterModule;

    private DoNotDisturbModule doNotDisturbModule;

    private PhoneCallModule phoneCallModule;

    private LastCallModule lastCallModule;

    private DoNotDisturbEventModule doNotDisturbEventModule;

    private HypnoNotificationManagerModule hypnoNotificationManagerModule;

    private OnBoardingModule onBoardingModule;

    private PlaylistModule playlistModule;

    private InternetConnectionModule internetConnectionModule;

    private ConnectionManagerModule connectionManagerModule;

    private ShortcutModule shortcutModule;

    private PreviewManagerModule previewManagerModule;

    private AlarmPopOutModule alarmPopOutModule;

    private AlarmSoundsModule alarmSoundsModule;

    private AlarmViewModule alarmViewModule;

    private AlertsAppModule alertsAppModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private RepositoryModule repositoryModule;

    private ConnectingModule connectingModule;

    private SearchingModule searchingModule;

    private ProductPreviewScreenModule productPreviewScreenModule;

    private PlaceBudsInCaseModule placeBudsInCaseModule;

    private PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule;

    private PhoneFreeModeSettingsModule phoneFreeModeSettingsModule;

    private SoundTransferLetsBeginModule soundTransferLetsBeginModule;

    private EditDeviceNameModule editDeviceNameModule;

    private ProductSettingsModule productSettingsModule;

    private ComfortGuideModule comfortGuideModule;

    private ProductInfoModule productInfoModule;

    private ProductTutorialsModule productTutorialsModule;

    private RemoteNotificationModule remoteNotificationModule;

    private ProductRemoveModule productRemoveModule;

    private UtilityModule utilityModule;

    private ResourcesModule resourcesModule;

    private SoundSettingsModule soundSettingsModule;

    private SoundCategoryModule soundCategoryModule;

    private SoundManagerModule soundManagerModule;

    private ScannerModule scannerModule;

    private SplashModule splashModule;

    private BleServiceModule bleServiceModule;

    private SettingsLoggerModule settingsLoggerModule;

    /**
     * The constructor is private, so only code inside DaggerHypnoApp_HiltComponents_SingletonC can
     * create a Builder. Callers cannot create one with new.
     */
    private Builder() {
    }

    /**
     * Every setter follows the same rule. Passing null throws NullPointerException from
     * Preconditions.checkNotNull. Because the throw happens before the assignment, a failed call
     * leaves any value stored earlier unchanged. Each setter returns this, so calls can be
     * chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull returns its argument unchanged, so the check and the store happen as one
      // expression. No unchecked value ever reaches the field.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    public Builder audioModule(AudioModule audioModule) {
      this.audioModule = Preconditions.checkNotNull(audioModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder bleTumbleModule(BleTumbleModule bleTumbleModule) {
      // The value is checked and then discarded. A non-null module is accepted but has no effect,
      // while a null argument still fails exactly as it does for the setters that store their
      // value.
      Preconditions.checkNotNull(bleTumbleModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder dashBoardModule(DashBoardModule dashBoardModule) {
      Preconditions.checkNotNull(dashBoardModule);
      return this;
    }

    /**
     * The setters that store their module are the only way the Builder's fields get values in this
     * class. Any module left unset here stays null in the Builder.
     */
    public Builder alarmSettingsModule(AlarmSettingsModule alarmSettingsModule) {
      this.alarmSettingsModule = Preconditions.checkNotNull(alarmSettingsModule);
      return this;
    }

    public Builder analyticsManagerModule(AnalyticsManagerModule analyticsManagerModule) {
      this.analyticsManagerModule = Preconditions.checkNotNull(analyticsManagerModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder mediaModule(MediaModule mediaModule) {
      Preconditions.checkNotNull(mediaModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder mySoundsModule(MySoundsModule mySoundsModule) {
      Preconditions.checkNotNull(mySoundsModule);
      return this;
    }

    public Builder dozeModule(DozeModule dozeModule) {
      this.dozeModule = Preconditions.checkNotNull(dozeModule);
      return this;
    }

    public Builder bluetoothAdapterModule(BluetoothAdapterModule bluetoothAdapterModule) {
      this.bluetoothAdapterModule = Preconditions.checkNotNull(bluetoothAdapterModule);
      return this;
    }

    public Builder hypnoBleManagerModule(HypnoBleManagerModule hypnoBleManagerModule) {
      this.hypnoBleManagerModule = Preconditions.checkNotNull(hypnoBleManagerModule);
      return this;
    }

    public Builder bleManagerModule(BleManagerModule bleManagerModule) {
      this.bleManagerModule = Preconditions.checkNotNull(bleManagerModule);
      return this;
    }

    public Builder networkServiceModule(NetworkServiceModule networkServiceModule) {
      this.networkServiceModule = Preconditions.checkNotNull(networkServiceModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder budFileModule(BudFileModule budFileModule) {
      this.budFileModule = Preconditions.checkNotNull(budFileModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder downloadManagerModule(DownloadManagerModule downloadManagerModule) {
      this.downloadManagerModule = Preconditions.checkNotNull(downloadManagerModule);
      return this;
    }

    public Builder playlistRendererModule(PlaylistRendererModule playlistRendererModule) {
      this.playlistRendererModule = Preconditions.checkNotNull(playlistRendererModule);
      return this;
    }

    public Builder firmwareManagerModule(FirmwareManagerModule firmwareManagerModule) {
      this.firmwareManagerModule = Preconditions.checkNotNull(firmwareManagerModule);
      return this;
    }

    public Builder budAudioDistillerModule(BudAudioDistillerModule budAudioDistillerModule) {
      this.budAudioDistillerModule = Preconditions.checkNotNull(budAudioDistillerModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder productUpdateModule(ProductUpdateModule productUpdateModule) {
      Preconditions.checkNotNull(productUpdateModule);
      return this;
    }

    public Builder hypnoAlarmManagerModule(HypnoAlarmManagerModule hypnoAlarmManagerModule) {
      this.hypnoAlarmManagerModule = Preconditions.checkNotNull(hypnoAlarmManagerModule);
      return this;
    }

    /**
     * This setter sits among the others in a different order than the bleServiceModule field is
     * declared. Setter order has no effect, because each call writes only its own field.
     */
    public Builder bleServiceModule(BleServiceModule bleServiceModule) {
      this.bleServiceModule = Preconditions.checkNotNull(bleServiceModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder productModule(ProductModule productModule) {
      Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder playlistManagerModule(PlaylistManagerModule playlistManagerModule) {
      this.playlistManagerModule = Preconditions.checkNotNull(playlistManagerModule);
      return this;
    }

    /**
     * The signature is wrapped only for line length. Behaviour is the same as the single-line
     * setters: it null-checks the argument, stores it, and returns this.
     */
    public Builder audioSettingsManagerModule(
        AudioSettingsManagerModule audioSettingsManagerModule) {
      this.audioSettingsManagerModule = Preconditions.checkNotNull(audioSettingsManagerModule);
      return this;
    }

    public Builder basePresenterModule(BasePresenterModule basePresenterModule) {
      this.basePresenterModule = Preconditions.checkNotNull(basePresenterModule);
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

    public Builder lastCallModule(LastCallModule lastCallModule) {
      this.lastCallModule = Preconditions.checkNotNull(lastCallModule);
      return this;
    }

    public Builder doNotDisturbEventModule(DoNotDisturbEventModule doNotDisturbEventModule) {
      this.doNotDisturbEventModule = Preconditions.checkNotNull(doNotDisturbEventModule);
      return this;
    }

    public Builder hypnoNotificationManagerModule(
        HypnoNotificationManagerModule hypnoNotificationManagerModule) {
      // Null is rejected before the assignment here too. A second call with a different instance
      // replaces the first one, and the replaced instance is no longer held by the Builder.
      this.hypnoNotificationManagerModule = Preconditions.checkNotNull(hypnoNotificationManagerModule);
      return this;
    }

    public Builder onBoardingModule(OnBoardingModule onBoardingModule) {
      this.onBoardingModule = Preconditions.checkNotNull(onBoardingModule);
      return this;
    }

    public Builder playlistModule(PlaylistModule playlistModule) {
      this.playlistModule = Preconditions.checkNotNull(playlistModule);
      return this;
    }

    public Builder internetConnectionModule(InternetConnectionModule internetConnectionModule) {
      this.internetConnectionModule = Preconditions.checkNotNull(internetConnectionModule);
      return this;
    }

    public Builder connectionManagerModule(ConnectionManagerModule connectionManagerModule) {
      this.connectionManagerModule = Preconditions.checkNotNull(connectionManagerModule);
      return this;
    }

    public Builder previewManagerModule(PreviewManagerModule previewManagerModule) {
      this.previewManagerModule = Preconditions.checkNotNull(previewManagerModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder fumbleModule(FumbleModule fumbleModule) {
      // The argument is checked for null and then dropped, like the other deprecated setters.
      // Passing a configured FumbleModule changes nothing this Builder stores.
      Preconditions.checkNotNull(fumbleModule);
      return this;
    }

    // Module is not used by this component; the argument is only null-checked.
    @Deprecated
    public Builder deviceModule(DeviceModule deviceModule) {
      // Same as the other deprecated setters: the DeviceModule is checked for null and then
      // discarded, and no Builder field changes.
      Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public Builder alarmPopOutModule(AlarmPopOutModule alarmPopOutModule) {
      this.alarmPopOutModule = Preconditions.checkNotNull(alarmPopOutModule);
      return this;
    }

    public Builder alarmSoundsModule(AlarmSoundsModule alarmSoundsModule) {
      this.alarmSoundsModule = Preconditions.checkNotNull(alarmSoundsModule);
      return this;
    }

    public Builder alarmViewModule(AlarmViewModule alarmViewModule) {
      this.alarmViewModule = Preconditions.checkNotNull(alarmViewModule);
      return this;
    }

    public Builder alertsAppModule(AlertsAppModule alertsAppModule) {
      this.alertsAppModule = Preconditions.checkNotNull(alertsAppModule);
      return this;
    }

    public Builder connectingModule(ConnectingModule connectingModule) {
      this.connectingModule = Preconditions.checkNotNull(connectingModule);
      return this;
    }

    public Builder productPreviewScreenModule(
        ProductPreviewScreenModule productPreviewScreenModule) {
      this.productPreviewScreenModule = Preconditions.checkNotNull(productPreviewScreenModule);
      return this;
    }

    public Builder placeBudsInCaseModule(PlaceBudsInCaseModule placeBudsInCaseModule) {
      this.placeBudsInCaseModule = Preconditions.checkNotNull(placeBudsInCaseModule);
      return this;
    }

    public Builder phoneFreeModeSelectSoundModule(
        PhoneFreeModeSelectSoundModule phoneFreeModeSelectSoundModule) {
      this.phoneFreeModeSelectSoundModule = Preconditions.checkNotNull(phoneFreeModeSelectSoundModule);
      return this;
    }

    public Builder phoneFreeModeSettingsModule(
        PhoneFreeModeSettingsModule phoneFreeModeSettingsModule) {
      this.phoneFreeModeSettingsModule = Preconditions.checkNotNull(phoneFreeModeSettingsModule);
      return this;
    }

    public Builder editDeviceNameModule(EditDeviceNameModule editDeviceNameModule) {
      this.editDeviceNameModule = Preconditions.checkNotNull(editDeviceNameModule);
      return this;
    }

    public Builder productSettingsModule(ProductSettingsModule productSettingsModule) {
      this.productSettingsModule = Preconditions.checkNotNull(productSettingsModule);
      return this;
    }

    public Builder comfortGuideModule(ComfortGuideModule comfortGuideModule) {
      this.comfortGuideModule = Preconditions.checkNotNull(comfortGuideModule);
      return this;
    }

    public Builder productInfoModule(ProductInfoModule productInfoModule) {
      this.productInfoModule = Preconditions.checkNotNull(productInfoModule);
      return this;
    }

    public Builder productTutorialsModule(ProductTutorialsModule productTutorialsModule) {
      this.productTutorialsModule = Preconditions.checkNotNull(productTutorialsModule);
      return this;
    }

    /**
     * This is the last setter in the class. The Builder fields after productRemoveModule in
     * declaration order have no setter in this class, so they keep their default null value.
     */
    public Builder productRemoveModule(ProductRemoveModule productRemoveModule) {
      this.productRemoveModule = Preconditions.checkNotNull(productRemoveModule);
      return this;
    }
  }
}
