package com.tellalin.corporation.bosesleep;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.tellalin.bosesleep.sleepplan.ui.EditSleepPlanActivity;
import com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanFragment;
import com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanFragment;
import com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseFragment;
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanFragment;
import com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingActivity;
import com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanFragment;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManagerModule;
import com.tellalin.corporation.bosesleep.base.BaseActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugFragment;
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmActivePopOutFragment;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmBasePopOutFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutModule;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmSnoozePopOutFragment;
import com.tellalin.corporation.bosesleep.screens.alarm.sounds.AlarmSoundsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewModule;
import com.tellalin.corporation.bosesleep.screens.alerts.AlertsAppModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.NoSoundsPlayerFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.PhoneFreePlayerFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.PhoneFreePlayerFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundViewSwitcherFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundViewSwitcherFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.UnsyncedSoundsPlayerFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundLibraryFragment;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundLibraryFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog;
import com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateFragment;
import com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.WizardFragment;
import com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment.WizardFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingFlowFragment;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoFlowFragment;
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoFlowFragment_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.support.ContactCustomerSupportDialogActivity;
import com.tellalin.corporation.bosesleep.screens.support.ContactCustomerSupportDialogActivity_MembersInjector;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

/**
 * Hilt singleton component. It holds the app-wide singletons and nests the activity-retained,
 * activity, fragment and view components as inner classes. The inner classes reach their
 * singletons through DaggerHypnoApp_HiltComponents_SingletonC.this.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC
  extends HypnoApp_HiltComponents.SingletonC {
  // Lazily created singletons; a MemoizedSentinel marks one that is not created yet.
  private volatile Object config = new MemoizedSentinel();

  /**
   * volatile makes a value written by one thread visible to readers on other threads. Keep every
   * lazily set field below volatile as well.
   */
  private volatile Object boseBluetoothAdapter = new MemoizedSentinel();

  private volatile Object permissionManager = new MemoizedSentinel();

  private volatile Object analyticsManager = new MemoizedSentinel();

  private volatile Object fileLogger = new MemoizedSentinel();

  private volatile Object defaultAutoUpdateResources = new MemoizedSentinel();

  private volatile Object urlProvider = new MemoizedSentinel();

  private volatile Object tumbleManager = new MemoizedSentinel();

  private volatile Object audioSettingsManager = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object hypnoNotificationManager = new MemoizedSentinel();

  private volatile Object imageLoader = new MemoizedSentinel();

  private volatile Object viewModelFactory = new MemoizedSentinel();

  /**
   * No field caches the clock. Each injection site calls
   * AlarmSettingsModule_ProvideClockFactory.provideClock with this module again, so consumers
   * share the module, not a stored clock.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  /**
   * Holds the module instances the component can be built with, one field per module type.
   */
  public static final class Builder {
    private AlarmSettingsModule alarmSettingsModule;

    private AlarmPopOutModule alarmPopOutModule;

    private AlarmSoundsModule alarmSoundsModule;

    private AlarmViewModule alarmViewModule;

    private AlertsAppModule alertsAppModule;

    private AnalyticsManagerModule analyticsManagerModule;
  }

  /**
   * Needs no inputs. Each build() returns a new ActivityRetainedCImpl.
   */
  private final class ActivityRetainedCBuilder implements HypnoApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public HypnoApp_HiltComponents.ActivityRetainedC build() {
      // Retained components share singletons only through the enclosing SingletonC. Nothing else
      // carries over between two builds.
      return new ActivityRetainedCImpl();
    }
  }

  private final class ActivityRetainedCImpl extends HypnoApp_HiltComponents.ActivityRetainedC {
    /**
     * An activity must be set before build(). Passing null to activity() fails at once through
     * checkNotNull, not later at build time.
     */
    private final class ActivityCBuilder implements HypnoApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public HypnoApp_HiltComponents.ActivityC build() {
        // Throws if activity(...) was never called, so an ActivityCImpl always has a non-null
        // activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    private final class ActivityCImpl extends HypnoApp_HiltComponents.ActivityC {
      /**
       * Nothing is member-injected into this activity here. The override exists to satisfy the
       * ActivityC contract.
       */
      @Override
      public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      }

      @Override
      public void injectEditSleepPlanActivity(EditSleepPlanActivity editSleepPlanActivity) {
      }

      /**
       * Injection runs base class first: BaseActivity, BaseToolbarActivity, BaseReceiverActivity,
       * HypnoDialogActivity, then the activity's own URL provider. The same instance is returned
       * so the call can be chained.
       */
      private ContactCustomerSupportDialogActivity injectContactCustomerSupportDialogActivity2(
          ContactCustomerSupportDialogActivity instance) {
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
        BaseActivity_MembersInjector.injectTouchListener(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.touchListener());
        BaseActivity_MembersInjector.injectFileLogger(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.fileLogger());
        // The config is injected twice, here and through BaseToolbarActivity below. Both setters
        // receive what config() returns, so keep them on the same accessor.
        BaseActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseActivity_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
        // This uses defaultAutoUpdateResources(), while SoundsPlayerFragment uses
        // autoUpdateResources(). These are separate accessors, so do not swap one for the other.
        BaseActivity_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.defaultAutoUpdateResources());
        BaseActivity_MembersInjector.injectPermissionManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.permissionManager());
        BaseActivity_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
        BaseToolbarActivity_MembersInjector.injectNotificationManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.hypnoNotificationManager());
        BaseToolbarActivity_MembersInjector.injectAppConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
        BaseReceiverActivity_MembersInjector.injectBoseBluetoothAdapter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.boseBluetoothAdapter());
        // The BLE managers are injected as one left/right pair from
        // leftRightPairOfHypnoBleManager().
        HypnoDialogActivity_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
        HypnoDialogActivity_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
        ContactCustomerSupportDialogActivity_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
        return instance;
      }

      /**
       * A fragment must be set before build(). A null fragment is rejected by checkNotNull when
       * passed in.
       */
      private final class FragmentCBuilder implements HypnoApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public HypnoApp_HiltComponents.FragmentC build() {
          // Throws if fragment(...) was never called before build().
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(fragment);
        }
      }

      private final class FragmentCI extends HypnoApp_HiltComponents.FragmentC {
        /**
         * The fragment is validated by the builder, but nothing in this component reads it.
         */
        private FragmentCI(Fragment fragment) {
        }

        /**
         * Nothing is injected into the sleep plan fragments here. The empty overrides only satisfy
         * the FragmentC contract.
         */
        @Override
        public void injectEditSleepPlanFragment(EditSleepPlanFragment editSleepPlanFragment) {
        }

        @Override
        public void injectEditSleepPlanPhaseFragment(
            EditSleepPlanPhaseFragment editSleepPlanPhaseFragment) {
        }

        @Override
        public void injectSelectSoundSleepPlanFragment(
            SelectSoundSleepPlanFragment selectSoundSleepPlanFragment) {
        }

        @Override
        public void injectChooseDurationSleepPlanFragment(
            ChooseDurationSleepPlanFragment chooseDurationSleepPlanFragment) {
        }

        @Override
        public void injectSleepPlanFragment(SleepPlanFragment sleepPlanFragment) {
        }

        /**
         * Each public inject method delegates to a private inject...2 helper that returns the same
         * instance. The return value is dropped here.
         */
        @Override
        public void injectDebugFragment(DebugFragment debugFragment) {
          injectDebugFragment2(debugFragment);
        }

        @Override
        public void injectAlarmActivePopOutFragment(AlarmActivePopOutFragment fragment) {
          injectAlarmActivePopOutFragment2(fragment);
        }

        @Override
        public void injectAlarmSnoozePopOutFragment(AlarmSnoozePopOutFragment fragment) {
          injectAlarmSnoozePopOutFragment2(fragment);
        }

        @Override
        public void injectNoSoundsPlayerFragment(NoSoundsPlayerFragment noSoundsPlayerFragment) {
        }

        @Override
        public void injectPhoneFreePlayerFragment(PhoneFreePlayerFragment fragment) {
          injectPhoneFreePlayerFragment2(fragment);
        }

        @Override
        public void injectPhoneFreeModeDisableDialog(PhoneFreeModeDisableDialog dialog) {
        }

        @Override
        public void injectSoundViewSwitcherFragment(SoundViewSwitcherFragment fragment) {
          injectSoundViewSwitcherFragment2(fragment);
        }

        @Override
        public void injectSoundsPlayerFragment(SoundsPlayerFragment soundsPlayerFragment) {
          injectSoundsPlayerFragment2(soundsPlayerFragment);
        }

        @Override
        public void injectUnsyncedSoundsPlayerFragment(
            UnsyncedSoundsPlayerFragment unsyncedSoundsPlayerFragment) {
        }

        @Override
        public void injectSoundInfoFragment(SoundInfoFragment soundInfoFragment) {
          injectSoundInfoFragment2(soundInfoFragment);
        }

        @Override
        public void injectSoundCategoryFragment(SoundCategoryFragment soundCategoryFragment) {
          injectSoundCategoryFragment2(soundCategoryFragment);
        }

        @Override
        public void injectSoundLibraryFragment(SoundLibraryFragment soundLibraryFragment) {
          injectSoundLibraryFragment2(soundLibraryFragment);
        }

        @Override
        public void injectConfirmUpdateFragment(ConfirmUpdateFragment fragment) {
          injectConfirmUpdateFragment2(fragment);
        }

        @Override
        public void injectWizardFragment(WizardFragment fragment) {
          injectWizardFragment2(fragment);
        }

        @Override
        public void injectSoundTransferInfoFlowFragment(
            SoundTransferInfoFlowFragment fragment) {
          injectSoundTransferInfoFlowFragment2(fragment);
        }

        @Override
        public void injectAdvertisingTroubleshootingFlowFragment(
            AdvertisingTroubleshootingFlowFragment fragment) {
        }

        /**
         * Fragments reuse the enclosing activity's ViewModel factory source instead of building
         * their own.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Every call returns a fresh builder, so each view gets its own ViewWithFragmentC.
          return new ViewWithFragmentCBuilder();
        }

        private DebugFragment injectDebugFragment2(DebugFragment instance) {
          // The feedback sender comes from the enclosing activity component. The preference
          // manager below comes from the singleton component.
          DebugFragment_MembersInjector.injectFeedbackSender(instance, ActivityCImpl.this.feedbackSender());
          DebugFragment_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
          return instance;
        }

        private AlarmActivePopOutFragment injectAlarmActivePopOutFragment2(
            AlarmActivePopOutFragment instance) {
          // Active and snooze pop-outs both take their presenter from presenter3(), through the
          // shared AlarmBasePopOutFragment injector.
          AlarmBasePopOutFragment_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter3());
          // The clock is requested from the factory per fragment, as in the activity injection.
          AlarmBasePopOutFragment_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
          return instance;
        }

        private AlarmSnoozePopOutFragment injectAlarmSnoozePopOutFragment2(
            AlarmSnoozePopOutFragment instance) {
          AlarmBasePopOutFragment_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter3());
          AlarmBasePopOutFragment_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(DaggerHypnoApp_HiltComponents_SingletonC.this.alarmSettingsModule));
          return instance;
        }

        private PhoneFreePlayerFragment injectPhoneFreePlayerFragment2(
            PhoneFreePlayerFragment instance) {
          PhoneFreePlayerFragment_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
          return instance;
        }

        private SoundViewSwitcherFragment injectSoundViewSwitcherFragment2(
            SoundViewSwitcherFragment instance) {
          // The same left/right BLE manager pair and viewModelFactory() are handed to several
          // player fragments. A change to either accessor affects all of them.
          SoundViewSwitcherFragment_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
          SoundViewSwitcherFragment_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
          SoundViewSwitcherFragment_MembersInjector.injectModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
          return instance;
        }

        private SoundsPlayerFragment injectSoundsPlayerFragment2(SoundsPlayerFragment instance) {
          // autoUpdateResources() is a different accessor from the defaultAutoUpdateResources()
          // used by BaseActivity.
          SoundsPlayerFragment_MembersInjector.injectAutoUpdateResources(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.autoUpdateResources());
          SoundsPlayerFragment_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
          SoundsPlayerFragment_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
          SoundsPlayerFragment_MembersInjector.injectAudioSettingsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.audioSettingsManager());
          SoundsPlayerFragment_MembersInjector.injectModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
          SoundsPlayerFragment_MembersInjector.injectBleManagers(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHypnoBleManager());
          return instance;
        }

        private SoundInfoFragment injectSoundInfoFragment2(SoundInfoFragment instance) {
          SoundInfoFragment_MembersInjector.injectModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
          SoundInfoFragment_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
          return instance;
        }

        private SoundCategoryFragment injectSoundCategoryFragment2(
            SoundCategoryFragment instance) {
          SoundCategoryFragment_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
          // The category screen uses presenter24() and the library screen below uses
          // presenter25(). These are distinct accessors, not interchangeable.
          SoundCategoryFragment_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter24());
          SoundCategoryFragment_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
          SoundCategoryFragment_MembersInjector.injectConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
          SoundCategoryFragment_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
          return instance;
        }

        private SoundLibraryFragment injectSoundLibraryFragment2(SoundLibraryFragment instance) {
          SoundLibraryFragment_MembersInjector.injectPresenter(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.presenter25());
          SoundLibraryFragment_MembersInjector.injectConfig(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.config());
          SoundLibraryFragment_MembersInjector.injectPreferenceManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.preferenceManager());
          SoundLibraryFragment_MembersInjector.injectTumbleManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.tumbleManager());
          return instance;
        }

        private ConfirmUpdateFragment injectConfirmUpdateFragment2(ConfirmUpdateFragment instance) {
          ConfirmUpdateFragment_MembersInjector.injectModelFactory(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.viewModelFactory());
          return instance;
        }

        private WizardFragment injectWizardFragment2(WizardFragment instance) {
          // The wizard receives the left/right pair of hardware products, not the BLE manager pair
          // used elsewhere.
          WizardFragment_MembersInjector.injectDevices(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.leftRightPairOfHardwareProduct());
          return instance;
        }

        private SoundTransferInfoFlowFragment injectSoundTransferInfoFlowFragment2(
            SoundTransferInfoFlowFragment instance) {
          SoundTransferInfoFlowFragment_MembersInjector.injectImageLoader(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.imageLoader());
          SoundTransferInfoFlowFragment_MembersInjector.injectAnalyticsManager(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.analyticsManager());
          SoundTransferInfoFlowFragment_MembersInjector.injectUrlProvider(instance, DaggerHypnoApp_HiltComponents_SingletonC.this.urlProvider());
          return instance;
        }

        /**
         * Builds view components for views attached to a fragment. The view must be non-null and
         * set before build().
         */
        private final class ViewWithFragmentCBuilder implements HypnoApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public HypnoApp_HiltComponents.ViewWithFragmentC build() {
            // Throws if view(...) was never called before build().
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(view);
          }
        }

        private final class ViewWithFragmentCI extends HypnoApp_HiltComponents.ViewWithFragmentC {
          /**
           * The view is checked by the builder but not kept. This component exposes no bindings of
           * its own.
           */
          private ViewWithFragmentCI(View viewParam) {
          }
        }
      }

      /**
       * Builds view components directly under the activity component, with no fragment in between.
       * The null and build-order rules match the fragment-level view builder.
       */
      private final class ViewCBuilder implements HypnoApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public HypnoApp_HiltComponents.ViewC build() {
          // Throws if view(...) was never called before build().
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCI(view);
        }
      }

      private final class ViewCI extends HypnoApp_HiltComponents.ViewC {
        /**
         * The view is checked by the builder but not stored.
         */
        private ViewCI(View viewParam) {
        }
      }
    }
  }
}
