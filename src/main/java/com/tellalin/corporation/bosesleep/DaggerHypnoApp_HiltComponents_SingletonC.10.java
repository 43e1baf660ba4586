package com.tellalin.corporation.bosesleep;

import android.app.Activity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.tellalin.bosesleep.audio.volume.VolumeController;
import com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel;
import com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanViewModel;
import com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseViewModel;
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel;
import com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingViewModel;
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel;
import com.tellalin.corporation.bosesleep.feedbacksender.FeedbackSender;
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistTransferActivity;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugStylesActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppActivity;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsNeedToConnectActivity;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.EulaActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.LegalActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.NoBrowserActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.OptOutActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.SleepBudsActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.TakeoverActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.CarouselDetailsActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SessionLengthActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.session.SoundSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.dialog.DefaultHypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeInformationActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOopsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOptimizeActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity;
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.ChargeAndUpdateActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo.CaseInfoActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips.ChangeEartipsActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.departure.DepartureActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.safety.SafetyActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.SizingAndFitmentActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.welcome.WelcomeActivity;
import com.google.common.collect.ImmutableMap;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {

  // Lazily memoized singletons; the sentinel marks "not yet created".
  private volatile Object config = new MemoizedSentinel();

  /**
   * Like config, this field holds the MemoizedSentinel until first use. Its declared type is
   * Object so one field can hold either the sentinel or the created value.
   */
  private volatile Object fileLogger = new MemoizedSentinel();

  private volatile Object urlProvider = new MemoizedSentinel();

  private volatile Object volumeRepository = new MemoizedSentinel();

  private volatile Object dashboardBridge = new MemoizedSentinel();

  private volatile Object sleepPlanRepository = new MemoizedSentinel();

  /**
   * This is an inner class so that its nested components can reach the singleton component's
   * accessors.
   */
  private final class ActivityRetainedCImpl extends HypnoApp_HiltComponents.ActivityRetainedC {

    /**
     * This is an inner class rather than a static one, so it can reach the singleton component's
     * accessors through the outer instance.
     */
    private final class ActivityCImpl extends HypnoApp_HiltComponents.ActivityC {

      /**
       * The activity is not stored. Nothing built by this component receives it.
       */
      private ActivityCImpl(Activity activity) {
      }

      /**
       * Each public inject method is fixed by the ActivityC method it overrides and forwards to a
       * helper named with a trailing 2. Renaming the public method therefore also means changing
       * the overridden declaration.
       */
      @Override
      public void injectPlaylistTransferActivity(PlaylistTransferActivity playlistTransferActivity) {
        injectPlaylistTransferActivity2(playlistTransferActivity);
      }

      @Override
      public void injectMoreInfoActivity(MoreInfoActivity moreInfoActivity) {
        injectMoreInfoActivity2(moreInfoActivity);
      }

      @Override
      public void injectAboutActivity(AboutActivity aboutActivity) {
        injectAboutActivity2(aboutActivity);
      }

      @Override
      public void injectDebugActivity(DebugActivity debugActivity) {
        injectDebugActivity2(debugActivity);
      }

      @Override
      public void injectDebugStylesActivity(DebugStylesActivity debugStylesActivity) {
        injectDebugStylesActivity2(debugStylesActivity);
      }

      @Override
      public void injectAlarmSettingsActivity(AlarmSettingsActivity alarmSettingsActivity) {
        injectAlarmSettingsActivity2(alarmSettingsActivity);
      }

      @Override
      public void injectAlarmPopOutActivity(AlarmPopOutActivity alarmPopOutActivity) {
        injectAlarmPopOutActivity2(alarmPopOutActivity);
      }

      @Override
      public void injectAlarmSoundsActivity(AlarmSoundsActivity alarmSoundsActivity) {
        injectAlarmSoundsActivity2(alarmSoundsActivity);
      }

      @Override
      public void injectAlarmViewActivity(AlarmViewActivity alarmViewActivity) {
        injectAlarmViewActivity2(alarmViewActivity);
      }

      @Override
      public void injectAlertsAppActivity(AlertsAppActivity alertsAppActivity) {
        injectAlertsAppActivity2(alertsAppActivity);
      }

      @Override
      public void injectAlertsNeedToConnectActivity(
          AlertsNeedToConnectActivity alertsNeedToConnectActivity) {
        injectAlertsNeedToConnectActivity2(alertsNeedToConnectActivity);
      }

      @Override
      public void injectBatteryActivity(BatteryActivity batteryActivity) {
        injectBatteryActivity2(batteryActivity);
      }

      @Override
      public void injectEulaActivity(EulaActivity eulaActivity) {
        injectEulaActivity2(eulaActivity);
      }

      @Override
      public void injectLegalActivity(LegalActivity legalActivity) {
        injectLegalActivity2(legalActivity);
      }

      @Override
      public void injectNoBrowserActivity(NoBrowserActivity noBrowserActivity) {
        injectNoBrowserActivity2(noBrowserActivity);
      }

      @Override
      public void injectOptOutActivity(OptOutActivity optOutActivity) {
        injectOptOutActivity2(optOutActivity);
      }

      @Override
      public void injectSleepBudsActivity(SleepBudsActivity sleepBudsActivity) {
        injectSleepBudsActivity2(sleepBudsActivity);
      }

      @Override
      public void injectTakeoverActivity(TakeoverActivity takeoverActivity) {
        injectTakeoverActivity2(takeoverActivity);
      }

      @Override
      public void injectConnectingActivity(ConnectingActivity connectingActivity) {
        injectConnectingActivity2(connectingActivity);
      }

      @Override
      public void injectDashBoardActivity(DashBoardActivity dashBoardActivity) {
        injectDashBoardActivity2(dashBoardActivity);
      }

      @Override
      public void injectLearnMoreActivity(LearnMoreActivity learnMoreActivity) {
        injectLearnMoreActivity2(learnMoreActivity);
      }

      @Override
      public void injectMySoundsActivity(MySoundsActivity mySoundsActivity) {
        injectMySoundsActivity2(mySoundsActivity);
      }

      @Override
      public void injectProductPreviewActivity(ProductPreviewActivity productPreviewActivity) {
        injectProductPreviewActivity2(productPreviewActivity);
      }

      @Override
      public void injectCarouselDetailsActivity(CarouselDetailsActivity carouselDetailsActivity) {
        injectCarouselDetailsActivity2(carouselDetailsActivity);
      }

      @Override
      public void injectSessionLengthActivity(SessionLengthActivity sessionLengthActivity) {
        injectSessionLengthActivity2(sessionLengthActivity);
      }

      @Override
      public void injectSoundSettingsActivity(SoundSettingsActivity soundSettingsActivity) {
        injectSoundSettingsActivity2(soundSettingsActivity);
      }

      @Override
      public void injectDefaultHypnoDialogActivity(
          DefaultHypnoDialogActivity defaultHypnoDialogActivity) {
        injectDefaultHypnoDialogActivity2(defaultHypnoDialogActivity);
      }

      @Override
      public void injectDoNotDisturbPermissionsActivity(
          DoNotDisturbPermissionsActivity doNotDisturbPermissionsActivity) {
        injectDoNotDisturbPermissionsActivity2(doNotDisturbPermissionsActivity);
      }

      @Override
      public void injectPhoneFreeModeInformationActivity(
          PhoneFreeModeInformationActivity phoneFreeModeInformationActivity) {
        injectPhoneFreeModeInformationActivity2(phoneFreeModeInformationActivity);
      }

      @Override
      public void injectPhoneFreeModeOopsActivity(
          PhoneFreeModeOopsActivity phoneFreeModeOopsActivity) {
        injectPhoneFreeModeOopsActivity2(phoneFreeModeOopsActivity);
      }

      @Override
      public void injectPhoneFreeModeOptimizeActivity(
          PhoneFreeModeOptimizeActivity phoneFreeModeOptimizeActivity) {
        injectPhoneFreeModeOptimizeActivity2(phoneFreeModeOptimizeActivity);
      }

      @Override
      public void injectPlaceBudsInCaseActivity(PlaceBudsInCaseActivity placeBudsInCaseActivity) {
        injectPlaceBudsInCaseActivity2(placeBudsInCaseActivity);
      }

      @Override
      public void injectSleepBudsDisconnectedActivity(
          SleepBudsDisconnectedActivity sleepBudsDisconnectedActivity) {
        injectSleepBudsDisconnectedActivity2(sleepBudsDisconnectedActivity);
      }

      @Override
      public void injectPhoneFreeModeSelectSoundActivity(
          PhoneFreeModeSelectSoundActivity phoneFreeModeSelectSoundActivity) {
        injectPhoneFreeModeSelectSoundActivity2(phoneFreeModeSelectSoundActivity);
      }

      @Override
      public void injectPhoneFreeModeSettingsActivity(
          PhoneFreeModeSettingsActivity phoneFreeModeSettingsActivity) {
        injectPhoneFreeModeSettingsActivity2(phoneFreeModeSettingsActivity);
      }

      @Override
      public void injectFirmwareUpdatingActivity(
          FirmwareUpdatingActivity firmwareUpdatingActivity) {
        injectFirmwareUpdatingActivity2(firmwareUpdatingActivity);
      }

      @Override
      public void injectBatteryTooLowActivity(BatteryTooLowActivity batteryTooLowActivity) {
        injectBatteryTooLowActivity2(batteryTooLowActivity);
      }

      @Override
      public void injectChargeAndUpdateActivity(
          ChargeAndUpdateActivity chargeAndUpdateActivity) {
        injectChargeAndUpdateActivity2(chargeAndUpdateActivity);
      }

      @Override
      public void injectCaseInfoActivity(CaseInfoActivity caseInfoActivity) {
        injectCaseInfoActivity2(caseInfoActivity);
      }

      @Override
      public void injectChangeEartipsActivity(ChangeEartipsActivity changeEartipsActivity) {
        injectChangeEartipsActivity2(changeEartipsActivity);
      }

      @Override
      public void injectDepartureActivity(DepartureActivity departureActivity) {
        injectDepartureActivity2(departureActivity);
      }

      @Override
      public void injectSafetyActivity(SafetyActivity safetyActivity) {
        injectSafetyActivity2(safetyActivity);
      }

      @Override
      public void injectSizingAndFitmentActivity(
          SizingAndFitmentActivity sizingAndFitmentActivity) {
        injectSizingAndFitmentActivity2(sizingAndFitmentActivity);
      }

      @Override
      public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
        injectWelcomeActivity2(welcomeActivity);
      }

      /**
       * Each call creates a new FeedbackSender. Its four collaborators come from the enclosing
       * singleton component's accessors, not from this activity component.
       */
      private FeedbackSender feedbackSender() {
        return new FeedbackSender(DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager(), DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger(), DaggerHypnoApp_HiltComponents_SingletonC.this.config(), DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
      }
    }

    /**
     * This component builds every Hilt view model through getHiltViewModelMap. Providers are
     * created lazily and kept for the life of this component.
     */
    private final class ViewModelCImpl extends HypnoApp_HiltComponents.ViewModelC {

      private volatile Provider<ChooseDurationSleepPlanViewModel> chooseDurationSleepPlanViewModelProvider;

      private volatile Provider<EditSleepPlanPhaseViewModel> editSleepPlanPhaseViewModelProvider;

      private volatile Provider<EditSleepPlanViewModel> editSleepPlanViewModelProvider;

      private volatile Provider<OnboardingViewModel> onboardingViewModelProvider;

      private volatile Provider<SelectSoundSleepPlanViewModel> selectSoundSleepPlanViewModelProvider;

      private volatile Provider<SleepPlanViewModel> sleepPlanViewModelProvider;

      /**
       * The handle is accepted but not stored. None of the six view models built here take a
       * SavedStateHandle.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandle) {
      }

      /**
       * A new view model is created on every call. The sleep plan repository comes from the
       * singleton component and is memoized in its field.
       */
      private ChooseDurationSleepPlanViewModel chooseDurationSleepPlanViewModel() {
        return new ChooseDurationSleepPlanViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.sleepPlanRepository());
      }

      /**
       * The volatile field is read into a local once, so the common path after the first call
       * costs a single read. Two threads may race and each create a SwitchingProvider, and the
       * later write wins. This is harmless because a SwitchingProvider holds nothing but its id,
       * so any two with the same id behave the same.
       */
      private Provider<ChooseDurationSleepPlanViewModel> chooseDurationSleepPlanViewModelProvider() {
        Provider<ChooseDurationSleepPlanViewModel> local = this.chooseDurationSleepPlanViewModelProvider;
        if (local == null) {
          // The id passed here must match the case in SwitchingProvider.get that builds this view
          // model. The ids 0 to 5 line up with the provider fields in declaration order, and a
          // mismatch would hand back an object of the wrong class.
          local = new SwitchingProvider<>(0);
          this.chooseDurationSleepPlanViewModelProvider = local;
        }
        return local;
      }

      private EditSleepPlanPhaseViewModel editSleepPlanPhaseViewModel() {
        // This view model needs both the sleep plan repository and the volume repository. Both are
        // memoized singleton fields on the outer component.
        return new EditSleepPlanPhaseViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.sleepPlanRepository(), DaggerHypnoApp_HiltComponents_SingletonC.this.volumeRepository());
      }

      private Provider<EditSleepPlanPhaseViewModel> editSleepPlanPhaseViewModelProvider() {
        Provider<EditSleepPlanPhaseViewModel> local = this.editSleepPlanPhaseViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          this.editSleepPlanPhaseViewModelProvider = local;
        }
        return local;
      }

      private EditSleepPlanViewModel editSleepPlanViewModel() {
        return new EditSleepPlanViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.sleepPlanRepository());
      }

      private Provider<EditSleepPlanViewModel> editSleepPlanViewModelProvider() {
        Provider<EditSleepPlanViewModel> local = this.editSleepPlanViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          this.editSleepPlanViewModelProvider = local;
        }
        return local;
      }

      private OnboardingViewModel onboardingViewModel() {
        // OnboardingViewModel depends only on the common preference manager, not on the sleep plan
        // repository used by the other sleep plan screens.
        return new OnboardingViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.commonPreferenceManager());
      }

      private Provider<OnboardingViewModel> onboardingViewModelProvider() {
        Provider<OnboardingViewModel> local = this.onboardingViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          this.onboardingViewModelProvider = local;
        }
        return local;
      }

      private SelectSoundSleepPlanViewModel selectSoundSleepPlanViewModel() {
        return new SelectSoundSleepPlanViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.sleepPlanRepository());
      }

      private Provider<SelectSoundSleepPlanViewModel> selectSoundSleepPlanViewModelProvider() {
        Provider<SelectSoundSleepPlanViewModel> local = this.selectSoundSleepPlanViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          this.selectSoundSleepPlanViewModelProvider = local;
        }
        return local;
      }

      /**
       * Each call creates a new VolumeController, so every SleepPlanViewModel gets its own
       * controller on top of the singleton playback controller.
       */
      private VolumeController volumeController() {
        return new VolumeController(DaggerHypnoApp_HiltComponents_SingletonC.this.playbackController());
      }

      private SleepPlanViewModel sleepPlanViewModel() {
        // The arguments are positional and must follow the SleepPlanViewModel constructor's
        // parameter order. Two of them have no constructor-visible type distinction in this code,
        // so a swap would only surface at compile time if the types differ.
        return new SleepPlanViewModel(DaggerHypnoApp_HiltComponents_SingletonC.this.commonPreferenceManager(), DaggerHypnoApp_HiltComponents_SingletonC.this.dashboardBridge(), DaggerHypnoApp_HiltComponents_SingletonC.this.playPauseController(), DaggerHypnoApp_HiltComponents_SingletonC.this.sleepPlanRepository(), volumeController(), DaggerHypnoApp_HiltComponents_SingletonC.this.volumeRepository());
      }

      private Provider<SleepPlanViewModel> sleepPlanViewModelProvider() {
        Provider<SleepPlanViewModel> local = this.sleepPlanViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          this.sleepPlanViewModelProvider = local;
        }
        return local;
      }

      @Override
      @SuppressWarnings("unchecked")
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Every key is the view model's fully qualified class name, and each key must be paired
        // with the provider for that same class. ImmutableMap's builder throws
        // IllegalArgumentException at build() if a key is repeated. The raw Provider casts are
        // needed because Java generics are invariant: a Provider<SleepPlanViewModel> is not a
        // Provider<ViewModel>. The expected size of 6 only presizes the builder, so a wrong count
        // changes no results. Each call builds a new map, but the providers in it are the memoized
        // ones.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(6).put("com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel", ((Provider) (chooseDurationSleepPlanViewModelProvider()))).put("com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseViewModel", ((Provider) (editSleepPlanPhaseViewModelProvider()))).put("com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanViewModel", ((Provider) (editSleepPlanViewModelProvider()))).put("com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingViewModel", ((Provider) (onboardingViewModelProvider()))).put("com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel", ((Provider) (selectSoundSleepPlanViewModelProvider()))).put("com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel", ((Provider) (sleepPlanViewModelProvider()))).build();
      }

      /**
       * One provider class serves all six view model bindings, and the id chooses which factory
       * method runs. Adding a view model means adding a field, a factory method, a provider
       * accessor, a new case here and a map entry, all using the same new id.
       */
      private final class SwitchingProvider<T> implements Provider<T> {

        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // No instance is cached here. Every get() call builds a fresh view model with fresh
          // unscoped dependencies.
          switch (id) {
            case 0: // com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel
            return (T) ViewModelCImpl.this.chooseDurationSleepPlanViewModel();

            case 1: // com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseViewModel
            return (T) ViewModelCImpl.this.editSleepPlanPhaseViewModel();

            case 2: // com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanViewModel
            return (T) ViewModelCImpl.this.editSleepPlanViewModel();

            case 3: // com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingViewModel
            return (T) ViewModelCImpl.this.onboardingViewModel();

            case 4: // com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel
            return (T) ViewModelCImpl.this.selectSoundSleepPlanViewModel();

            case 5: // com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanViewModel
            return (T) ViewModelCImpl.this.sleepPlanViewModel();

            // Only ids 0 to 5 are ever created in this class, so reaching this branch means an id
            // was added without a matching case.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Each build() returns a new ViewModelCImpl. Calling build() again reuses the last handle that
     * was set.
     */
    private final class ViewModelCBuilder implements HypnoApp_HiltComponents.ViewModelC.Builder {

      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected at once with a NullPointerException, so build() never sees a
        // null that was set explicitly.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public HypnoApp_HiltComponents.ViewModelC build() {
        // Calling build() before savedStateHandle() throws IllegalStateException naming
        // SavedStateHandle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }
  }
}
