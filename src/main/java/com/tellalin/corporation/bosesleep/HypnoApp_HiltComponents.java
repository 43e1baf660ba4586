/*
 * Declares the app's dependency-injection component tree as nested Dagger component and
 * subcomponent types, plus one small module per subcomponent that ties it to its parent.
 * SingletonC is the root. Its modules make ActivityRetainedC and ServiceC its children;
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. Bindings flow downward only, so a child sees every binding
 * of its ancestors but never those of its siblings or descendants. Each component gains its
 * injection and accessor methods from the interfaces it implements, and each parent hands out its
 * children's builders through a builder entry point that the matching @Binds method satisfies.
 */
package com.tellalin.corporation.bosesleep;

import com.tellalin.bosesleep.common.base.di.viewmodel.ViewModelFactoryModule;
import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule;
import com.tellalin.bosesleep.device.di.DeviceModule;
import com.tellalin.bosesleep.sleepplan.ui.EditSleepPlanActivity_GeneratedInjector;
import com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanFragment_GeneratedInjector;
import com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel_HiltModules;
import com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanFragment_GeneratedInjector;
import com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanViewModel_HiltModules;
import com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseFragment_GeneratedInjector;
import com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseViewModel_HiltModules;
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanFragment_GeneratedInjector;
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel_HiltModules;
import com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingViewModel_HiltModules;
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanFragment_GeneratedInjector;
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel_HiltModules;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.analytics.TrackerBindings;
import com.tellalin.corporation.bosesleep.analytics.TrackerModule;
import com.tellalin.corporation.bosesleep.appwidget.BoseWidgetProvider;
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
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService_GeneratedInjector;
import com.tellalin.corporation.bosesleep.ble.tumble.BleTumbleBindings;
import com.tellalin.corporation.bosesleep.ble.tumble.BleTumbleModule;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.event.listeners.TextMessageListeners_GeneratedInjector;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneStatusListeners_GeneratedInjector;
import com.tellalin.corporation.bosesleep.fumble.di.FumbleBindings;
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
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistTransferActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.preference.PreferenceModule;
import com.tellalin.corporation.bosesleep.product.di.ProductModule;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateBindings;
import com.tellalin.corporation.bosesleep.productupdate.di.ProductUpdateModule;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugStylesActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBootCompletedReceiver_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmActivePopOutFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmSnoozePopOutFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsNeedToConnectActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.EulaActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.LegalActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.NoBrowserActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.OptOutActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.SleepBudsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.TakeoverActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingModule;
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.NoSoundsPlayerFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.PhoneFreePlayerFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundViewSwitcherFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.UnsyncedSoundsPlayerFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewScreenModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.CarouselDetailsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SessionLengthActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundLibraryFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.di.ScreensModule;
import com.tellalin.corporation.bosesleep.screens.di.ViewModelModule;
import com.tellalin.corporation.bosesleep.screens.dialog.DefaultHypnoDialogActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeInformationActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOopsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOptimizeActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseModule;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundModule;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsModule;
import com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManagerModule;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManagerModule;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo.CaseInfoActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips.ChangeEartipsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.departure.DepartureActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.safety.SafetyActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.SizingAndFitmentActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.WizardFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.welcome.WelcomeActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.permission.doze.DozePermissionActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameModule;
import com.tellalin.corporation.bosesleep.screens.safetywarning.SafetyWarningViewActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.search.SearchingModule;
import com.tellalin.corporation.bosesleep.screens.search.scanner.ScannerModule;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashModule;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingFlowFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsModule;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideModule;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoModule;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsModule;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginModule;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoFlowFragment_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManagerModule;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveModule;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.CancelTumbleDialogActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.InProgressTransferDialogActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.PausedTumbleDialogActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.ReconnectingDialogActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.RunningTumbleDialogActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleInsufficientBatteryDialogActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.screens.support.ContactCustomerSupportDialogActivity_GeneratedInjector;
import com.tellalin.corporation.bosesleep.systemspec.compatibility.HypnoBleManagerModule;
import com.tellalin.corporation.bosesleep.takeover.TakeoverModule;
import com.tellalin.corporation.bosesleep.tumble.di.TumbleBindings;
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

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Has no fields or methods of its own. Every nested type is static, so each can be named as
 * HypnoApp_HiltComponents.SingletonC and so on without any outer instance, and the nested modules
 * can refer to the nested builders directly.
 */
public final class HypnoApp_HiltComponents {
  /**
   * The empty private constructor blocks instantiation from outside, since an instance of this
   * holder would carry nothing.
   */
  private HypnoApp_HiltComponents() {
  }

  /**
   * Sits at the bottom of the tree and declares no modules and no injector interfaces, so every
   * binding it can supply comes from FragmentC and the components above it. It can only be created
   * through the builder that ViewWithFragmentCBuilderModule binds, and FragmentC is the only
   * component here that installs that module. That is why bindings added at fragment level reach
   * this component but never reach ViewC.
   */
  @Subcomponent
  public  static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A single component type serves every fragment and the dialog listed below. Dagger checks each
   * listed interface against the same binding graph, so one unsatisfiable request from any of
   * these fragments fails the whole graph, and any binding added here is visible to all of them.
   * Its only module is the ViewWithFragmentC builder module, so apart from that builder it adds no
   * bindings of its own. Everything it injects comes from ActivityC and further up. Implementing
   * ViewWithFragmentComponentBuilderEntryPoint lets the view component manager pull the child
   * builder out of this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public  static abstract class FragmentC implements ChooseDurationSleepPlanFragment_GeneratedInjector,
      EditSleepPlanFragment_GeneratedInjector,
      EditSleepPlanPhaseFragment_GeneratedInjector,
      SleepPlanFragment_GeneratedInjector,
      SelectSoundSleepPlanFragment_GeneratedInjector,
      DebugFragment_GeneratedInjector,
      AlarmActivePopOutFragment_GeneratedInjector,
      AlarmSnoozePopOutFragment_GeneratedInjector,
      NoSoundsPlayerFragment_GeneratedInjector,
      PhoneFreePlayerFragment_GeneratedInjector,
      SoundViewSwitcherFragment_GeneratedInjector,
      SoundsPlayerFragment_GeneratedInjector,
      UnsyncedSoundsPlayerFragment_GeneratedInjector,
      SoundInfoFragment_GeneratedInjector,
      SoundCategoryFragment_GeneratedInjector,
      SoundLibraryFragment_GeneratedInjector,
      PhoneFreeModeDisableDialog_GeneratedInjector,
      ConfirmUpdateFragment_GeneratedInjector,
      WizardFragment_GeneratedInjector,
      AdvertisingTroubleshootingFlowFragment_GeneratedInjector,
      SoundTransferInfoFlowFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound by FragmentCBuilderModule, which only ActivityC installs, so a FragmentC is always
     * built from an ActivityC instance. That parent link is what makes activity-level bindings,
     * such as those from HiltWrapper_ActivityModule, injectable into the fragments above.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares no modules and no injector interfaces. It is a child of ActivityC through
   * ViewCBuilderModule and a sibling of FragmentC, so activity and singleton bindings reach it but
   * fragment-level bindings do not. Code that needs fragment bindings must go through
   * ViewWithFragmentC instead.
   */
  @Subcomponent
  public  static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installs only the BindsModule halves of the six view-model module pairs; ActivityRetainedC
   * installs the matching KeyModule halves. The two lists currently name the same six view models
   * one for one, and a view model added to or removed from one list has to change in the other as
   * well. HiltViewModelFactory_ViewModelModule contributes the library's bindings for this level.
   * Implementing ViewModelFactoriesEntryPoint exposes the resulting factories to
   * HiltViewModelFactory.
   */
  @Subcomponent(
      modules = {
          ChooseDurationSleepPlanViewModel_HiltModules.BindsModule.class,
          EditSleepPlanPhaseViewModel_HiltModules.BindsModule.class,
          EditSleepPlanViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          SelectSoundSleepPlanViewModel_HiltModules.BindsModule.class,
          SleepPlanViewModel_HiltModules.BindsModule.class
      }
  )
  public  static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound in ViewModelCBuilderModule, which ActivityRetainedC installs, so each ViewModelC is a
    // child of the retained component rather than of ActivityC. As a result, view models can use
    // retained and singleton bindings but cannot see activity, fragment or view bindings.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public  static abstract class ActivityC implements EditSleepPlanActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      PlaylistTransferActivity_GeneratedInjector,
      MoreInfoActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      DebugActivity_GeneratedInjector,
      DebugStylesActivity_GeneratedInjector,
      AlarmSettingsActivity_GeneratedInjector,
      AlarmPopOutActivity_GeneratedInjector,
      AlarmSoundsActivity_GeneratedInjector,
      AlarmViewActivity_GeneratedInjector,
      AlertsAppActivity_GeneratedInjector,
      AlertsNeedToConnectActivity_GeneratedInjector,
      BatteryActivity_GeneratedInjector,
      EulaActivity_GeneratedInjector,
      LegalActivity_GeneratedInjector,
      NoBrowserActivity_GeneratedInjector,
      OptOutActivity_GeneratedInjector,
      SleepBudsActivity_GeneratedInjector,
      TakeoverActivity_GeneratedInjector,
      ConnectingActivity_GeneratedInjector,
      DashBoardActivity_GeneratedInjector,
      LearnMoreActivity_GeneratedInjector,
      MySoundsActivity_GeneratedInjector,
      ProductPreviewActivity_GeneratedInjector,
      CarouselDetailsActivity_GeneratedInjector,
      SessionLengthActivity_GeneratedInjector,
      SoundSettingsActivity_GeneratedInjector,
      DefaultHypnoDialogActivity_GeneratedInjector,
      DoNotDisturbPermissionsActivity_GeneratedInjector,
      PhoneFreeModeInformationActivity_GeneratedInjector,
      PhoneFreeModeOopsActivity_GeneratedInjector,
      PhoneFreeModeOptimizeActivity_GeneratedInjector,
      PlaceBudsInCaseActivity_GeneratedInjector,
      SleepBudsDisconnectedActivity_GeneratedInjector,
      PhoneFreeModeSelectSoundActivity_GeneratedInjector,
      PhoneFreeModeSettingsActivity_GeneratedInjector,
      FirmwareUpdatingActivity_GeneratedInjector,
      BatteryTooLowActivity_GeneratedInjector,
      ChargeAndUpdateActivity_GeneratedInjector,
      CaseInfoActivity_GeneratedInjector,
      ChangeEartipsActivity_GeneratedInjector,
      DepartureActivity_GeneratedInjector,
      SafetyActivity_GeneratedInjector,
      SizingAndFitmentActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      PermissionsActivity_GeneratedInjector,
      DozePermissionActivity_GeneratedInjector,
      EditDeviceNameActivity_GeneratedInjector,
      SafetyWarningViewActivity_GeneratedInjector,
      SearchingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      AdvertisingTroubleshootingActivity_GeneratedInjector,
      ProductSettingsActivity_GeneratedInjector,
      ComfortGuideActivity_GeneratedInjector,
      ProductInfoActivity_GeneratedInjector,
      ProductTutorialsActivity_GeneratedInjector,
      SleepTimerActivity_GeneratedInjector,
      SoundTransferLetsBeginActivity_GeneratedInjector,
      SoundTransferInfoActivity_GeneratedInjector,
      ProductRemoveActivity_GeneratedInjector,
      CancelTumbleDialogActivity_GeneratedInjector,
      InProgressTransferDialogActivity_GeneratedInjector,
      PausedTumbleDialogActivity_GeneratedInjector,
      ReconnectingDialogActivity_GeneratedInjector,
      RunningTumbleDialogActivity_GeneratedInjector,
      TumbleInsufficientBatteryDialogActivity_GeneratedInjector,
      ContactCustomerSupportDialogActivity_GeneratedInjector,
      DarkModeWelcomeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityRetainedC's ActivityComponentBuilderEntryPoint. The @Binds in
    // ActivityCBuilderModule maps the library ActivityComponentBuilder onto this Builder, so each
    // ActivityC built this way is a child of that retained component and inherits its bindings.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ChooseDurationSleepPlanViewModel_HiltModules.KeyModule.class,
          EditSleepPlanPhaseViewModel_HiltModules.KeyModule.class,
          EditSleepPlanViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          SelectSoundSleepPlanViewModel_HiltModules.KeyModule.class,
          SleepPlanViewModel_HiltModules.KeyModule.class
      }
  )
  public  static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound in ActivityRetainedCBuilderModule, which SingletonC installs, making this component a
    // direct child of the root. SingletonC's ActivityRetainedComponentBuilderEntryPoint is how
    // callers obtain this Builder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Declares no modules, and as a direct child of SingletonC it sees only root bindings. Activity,
   * retained, fragment and view-model bindings are on a sibling branch, so the three services
   * listed here cannot be injected with them. Dagger checks each listed interface against this
   * reduced graph.
   */
  @Subcomponent
  public  static abstract class ServiceC implements BluetoothLeService_GeneratedInjector,
      AlarmService_GeneratedInjector,
      BatteryService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound in ServiceCBuilderModule inside SingletonC. SingletonC's
     * ServiceComponentBuilderEntryPoint is the route by which the service component manager gets
     * this Builder to build one ServiceC per request.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AlarmPopOutModule.class,
          AlarmSettingsModule.class,
          AlarmSoundsModule.class,
          AlarmViewModule.class,
          AlertsAppModule.class,
          AnalyticsManagerModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          AudioModule.class,
          AudioSettingsManagerModule.class,
          BasePresenterModule.class,
          BleManagerModule.class,
          BleServiceModule.class,
          BleTumbleBindings.class,
          BleTumbleModule.class,
          BluetoothAdapterModule.class,
          BudAudioDistillerModule.class,
          BudFileModule.class,
          ComfortGuideModule.class,
          ConfigModule.class,
          ConnectingModule.class,
          ConnectionManagerModule.class,
          DashBoardModule.class,
          DatabaseModule.class,
          DeviceModule.class,
          DoNotDisturbEventModule.class,
          DoNotDisturbModule.class,
          DownloadManagerModule.class,
          DozeModule.class,
          EditDeviceNameModule.class,
          FirmwareManagerModule.class,
          FumbleBindings.class,
          FumbleModule.class,
          GsonModule.class,
          HypnoAlarmManagerModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HypnoBleManagerModule.class,
          HypnoNotificationManagerModule.class,
          InternetConnectionModule.class,
          LastCallModule.class,
          MediaModule.class,
          MySoundsModule.class,
          NetworkServiceModule.class,
          OkHttpModule.class,
          OnBoardingModule.class,
          PhoneCallModule.class,
          PhoneFreeModeSelectSoundModule.class,
          PhoneFreeModeSettingsModule.class,
          PlaceBudsInCaseModule.class,
          PlaylistManagerModule.class,
          PlaylistModule.class,
          PlaylistRendererModule.class,
          PreferenceModule.class,
          PreviewManagerModule.class,
          ProductInfoModule.class,
          ProductModule.class,
          ProductPreviewScreenModule.class,
          ProductRemoveModule.class,
          ProductSettingsModule.class,
          ProductTutorialsModule.class,
          ProductUpdateBindings.class,
          ProductUpdateModule.class,
          RemoteNotificationModule.class,
          RepositoryModule.class,
          ResourcesModule.class,
          ScannerModule.class,
          ScreensModule.class,
          SearchingModule.class,
          SettingsLoggerModule.class,
          SharedPreferencesModule.class,
          ShortcutModule.class,
          SoundCategoryModule.class,
          SoundManagerModule.class,
          SoundSettingsModule.class,
          SoundTransferLetsBeginModule.class,
          SplashModule.class,
          TakeoverModule.class,
          TrackerBindings.class,
          TrackerModule.class,
          TumbleBindings.class,
          TumbleModule.class,
          UtilityModule.class,
          ViewModelFactoryModule.class,
          ViewModelModule.class,
          WidgetModule.class
      }
  )
  @Singleton
  public  static abstract class SingletonC implements HypnoApp_GeneratedInjector,
      BoseWidgetProvider.WidgetProviderEntryPoint,
      TextMessageListeners_GeneratedInjector,
      PhoneStatusListeners_GeneratedInjector,
      AlarmBootCompletedReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The subcomponents attribute declares ViewWithFragmentC as a child of whichever component
   * installs this module, which here is FragmentC. The same attribute makes
   * ViewWithFragmentC.Builder injectable there.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the library ViewWithFragmentComponentBuilder onto ViewWithFragmentC.Builder. This is
     * valid only because that Builder extends the library type. The method needs no body, because
     * the Builder instance itself comes from the subcomponents attribute above.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC its child and lets FragmentC.Builder be injected
   * inside ActivityC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Satisfies ActivityC's FragmentComponentBuilderEntryPoint. A request there for
     * FragmentComponentBuilder resolves through this alias to FragmentC.Builder, and calling build
     * on it creates a FragmentC under that ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC as well, so ViewC and FragmentC are siblings sharing the same parent.
   * This placement is the reason ViewC cannot see fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Satisfies ActivityC's ViewComponentBuilderEntryPoint by aliasing the library
     * ViewComponentBuilder to ViewC.Builder. This is legal because ViewC.Builder extends that
     * type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, which places view-model components
   * beside activities instead of under them.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases the library ViewModelComponentBuilder to ViewModelC.Builder, so library code that
     * asks ActivityRetainedC's graph for the library type gets a builder for this app's view-model
     * component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making ActivityC its child and letting ActivityC.Builder be
   * injected there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Satisfies ActivityRetainedC's ActivityComponentBuilderEntryPoint. A request for
     * ActivityComponentBuilder resolves here to ActivityC.Builder, and its build result carries
     * every retained and singleton binding down to the activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which attaches the whole activity-side branch (retained, activity,
   * view-model, fragment and view components) to the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Satisfies SingletonC's ActivityRetainedComponentBuilderEntryPoint by aliasing the library
     * ActivityRetainedComponentBuilder to ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which attaches ServiceC directly to the root, apart from the
   * activity-side branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Satisfies SingletonC's ServiceComponentBuilderEntryPoint. A request for
     * ServiceComponentBuilder resolves here to ServiceC.Builder, which builds a ServiceC whose
     * only parent bindings are the root's.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
