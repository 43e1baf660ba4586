package com.tellalin.corporation.bosesleep;

import android.app.Service;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository;
import com.tellalin.bosesleep.sleepplan.ui.chooseduration.ChooseDurationSleepPlanViewModel;
import com.tellalin.bosesleep.sleepplan.ui.edit.EditSleepPlanViewModel;
import com.tellalin.bosesleep.sleepplan.ui.editphase.EditSleepPlanPhaseViewModel;
import com.tellalin.corporation.bosesleep.appwidget.WidgetActionHandler;
import com.tellalin.corporation.bosesleep.appwidget.WidgetModule_ProvideWidgetActionHandlerFactory;
import com.tellalin.corporation.bosesleep.appwidget.WidgetModule_ProvideWidgetViewUpdaterFactory;
import com.tellalin.corporation.bosesleep.appwidget.WidgetViewUpdater;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceModule_ProvideBleServicePresenterFactory;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceMvp;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService_MembersInjector;
import com.tellalin.corporation.bosesleep.event.listeners.TextMessageListeners;
import com.tellalin.corporation.bosesleep.event.listeners.TextMessageListeners_MembersInjector;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneStatusListeners;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneStatusListeners_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBootCompletedReceiver;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBootCompletedReceiver_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmSnoozer;
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmTriggerListener;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService_MembersInjector;
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryMVP;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryModule;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryModule_ProvideSoundLibraryPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryModule_ProvideSoundPreviewPresenterFactory;
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundLibraryPreviewMVP;
import com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateViewModel;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule_ProvideHardwareProductsFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Singleton component: holds lazily created app-wide objects and injects the app,
// its listeners, receivers and services.
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * Each of these fields holds a MemoizedSentinel until its getter first runs, then the one
   * instance kept for the component's lifetime. Volatile makes the stored instance visible to
   * threads that read it without taking the lock.
   */
  private volatile Object analyticsManager = new MemoizedSentinel();

  private volatile Object mutableFumbleRepository = new MemoizedSentinel();

  private volatile Object namedSettingsLogger = new MemoizedSentinel();

  private volatile Object namedSettingsLogger2 = new MemoizedSentinel();

  private volatile Object remoteNotification = new MemoizedSentinel();

  private volatile Object soundRepository = new MemoizedSentinel();

  private volatile Object fileDownloader = new MemoizedSentinel();

  private volatile Object tumbleManager = new MemoizedSentinel();

  private volatile Object mutableProductTumbleControllerModel = new MemoizedSentinel();

  private volatile Object mutableUpdateControllerModel = new MemoizedSentinel();

  private volatile Object updateController = new MemoizedSentinel();

  private volatile Object productTumbleController = new MemoizedSentinel();

  private volatile Object hypnoAlarmManager = new MemoizedSentinel();

  private volatile Object audioSettingsManager = new MemoizedSentinel();

  private volatile Object budAudioDistiller = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object boseMediaSession = new MemoizedSentinel();

  private volatile Object widgetActionHandler = new MemoizedSentinel();

  private volatile Object widgetViewUpdater = new MemoizedSentinel();

  private volatile Object doNotDisturbManager = new MemoizedSentinel();

  private volatile Object phoneCallPresenter = new MemoizedSentinel();

  private volatile Object lastCallManager = new MemoizedSentinel();

  private volatile Object doNotDisturbEventManager = new MemoizedSentinel();

  private volatile Object onBoardingManager = new MemoizedSentinel();

  private volatile Object soundTrackManager = new MemoizedSentinel();

  private volatile Object internetConnectionManager = new MemoizedSentinel();

  private volatile Object bleConnectionManager = new MemoizedSentinel();

  private volatile Object doNotDisturbPermissionChecker = new MemoizedSentinel();

  private volatile Object scanManager = new MemoizedSentinel();

  private volatile Object sleepPlanRepository = new MemoizedSentinel();

  /**
   * These module instances are fixed for the component. The clock, presenters and hardware
   * products are obtained through them again on each request.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  private final HypnoAlarmManagerModule hypnoAlarmManagerModule;

  private final SoundCategoryModule soundCategoryModule;

  private final BleServiceModule bleServiceModule;

  /**
   * Not cached: every call builds a new preview presenter, while the singletons passed in are
   * shared with the rest of the app.
   */
  private SoundCategoryMVP.Presenter presenter24() {
    return SoundCategoryModule_ProvideSoundPreviewPresenterFactory.provideSoundPreviewPresenter(soundCategoryModule, analyticsManager(), touchListener(), leftRightPairOfHypnoBleManager(), crashDataTracker(), preferenceManager(), onBoardingManager(), soundTrackManager(), fileDownloader(), internetConnectionManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), bleConnectionManager(), soundRepository(), updateController(), mutableProductTumbleControllerModel(), mutableUpdateControllerModel());
  }

  /**
   * Not cached: each call returns a new library presenter built over the same shared singletons.
   */
  private SoundLibraryPreviewMVP.Presenter presenter25() {
    return SoundCategoryModule_ProvideSoundLibraryPresenterFactory.provideSoundLibraryPresenter(soundCategoryModule, analyticsManager(), leftRightPairOfHypnoBleManager(), touchListener(), onBoardingManager(), soundTrackManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), soundRepository(), crashDataTracker(), preferenceManager(), bleConnectionManager(), updateController(), mutableUpdateControllerModel());
  }

  /**
   * Rebuilt on every call from the shared BLE manager pair. Only the pair is shared, not the
   * result.
   */
  private LeftRightPair<HardwareProduct> leftRightPairOfHardwareProduct() {
    return HypnoAlarmManagerModule_ProvideHardwareProductsFactory.provideHardwareProducts(hypnoAlarmManagerModule, leftRightPairOfHypnoBleManager());
  }

  private SleepPlanRepository sleepPlanRepository() {
    Object local = sleepPlanRepository;
    if (local instanceof MemoizedSentinel) {
      // Locking on the sentinel read from this field gives each lazy field its own lock, so
      // building one singleton never blocks another. The second read under the lock stops two
      // threads that both saw the sentinel from building two repositories.
      synchronized (local) {
        local = sleepPlanRepository;
        if (local instanceof MemoizedSentinel) {
          local = new SleepPlanRepository();
          // If building the value re-entered this getter and stored a different object,
          // reentrantCheck throws IllegalStateException instead of keeping two instances.
          sleepPlanRepository = DoubleCheck.reentrantCheck(sleepPlanRepository, local);
        }
      }
    }
    return (SleepPlanRepository) local;
  }

  /**
   * A new presenter per call, so each injected BluetoothLeService gets its own presenter.
   */
  private BleServiceMvp.Presenter presenter26() {
    return BleServiceModule_ProvideBleServicePresenterFactory.provideBleServicePresenter(bleServiceModule, analyticsManager(), touchListener(), bleConnectionManager(), scanManager(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
  }

  @Override
  public void injectHypnoApp(HypnoApp hypnoApp) {
    injectHypnoApp2(hypnoApp);
  }

  /**
   * Built once, on the first call. The action handler and the view updater receive the same
   * distiller, media session and sound repository instances.
   */
  @Override
  public WidgetActionHandler getActionHandler() {
    Object local = widgetActionHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = widgetActionHandler;
        if (local instanceof MemoizedSentinel) {
          local = WidgetModule_ProvideWidgetActionHandlerFactory.provideWidgetActionHandler(budAudioDistiller(), leftRightPairOfHypnoBleManager(), touchListener(), soundRepository(), boseMediaSession());
          widgetActionHandler = DoubleCheck.reentrantCheck(widgetActionHandler, local);
        }
      }
    }
    return (WidgetActionHandler) local;
  }

  @Override
  public WidgetViewUpdater getViewUpdater() {
    Object local = widgetViewUpdater;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = widgetViewUpdater;
        if (local instanceof MemoizedSentinel) {
          local = WidgetModule_ProvideWidgetViewUpdaterFactory.provideWidgetViewUpdater(context(), budAudioDistiller(), leftRightPairOfHypnoBleManager(), soundRepository(), boseMediaSession());
          widgetViewUpdater = DoubleCheck.reentrantCheck(widgetViewUpdater, local);
        }
      }
    }
    return (WidgetViewUpdater) local;
  }

  @Override
  public void injectTextMessageListeners(TextMessageListeners textMessageListeners) {
    injectTextMessageListeners2(textMessageListeners);
  }

  @Override
  public void injectPhoneStatusListeners(PhoneStatusListeners phoneStatusListeners) {
    injectPhoneStatusListeners2(phoneStatusListeners);
  }

  @Override
  public void injectAlarmBootCompletedReceiver(AlarmBootCompletedReceiver alarmBootCompletedReceiver) {
    injectAlarmBootCompletedReceiver2(alarmBootCompletedReceiver);
  }

  /**
   * Returns a new builder on every call, and each builder makes its own retained component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Each getter builds its singleton on first use. If nothing asked for them earlier, this is also
   * the order in which these objects are first created.
   */
  private HypnoApp injectHypnoApp2(HypnoApp instance) {
    HypnoApp_MembersInjector.injectLeftSettingsLogger(instance, namedSettingsLogger());
    HypnoApp_MembersInjector.injectRightSettingsLogger(instance, namedSettingsLogger2());
    HypnoApp_MembersInjector.injectPreferenceManager(instance, preferenceManager());
    HypnoApp_MembersInjector.injectRemoteNotification(instance, remoteNotification());
    HypnoApp_MembersInjector.injectProductTumbleController(instance, productTumbleController());
    return instance;
  }

  private TextMessageListeners injectTextMessageListeners2(TextMessageListeners instance) {
    TextMessageListeners_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
    TextMessageListeners_MembersInjector.injectDoNotDisturbManager(instance, doNotDisturbManager());
    return instance;
  }

  private PhoneStatusListeners injectPhoneStatusListeners2(PhoneStatusListeners instance) {
    PhoneStatusListeners_MembersInjector.injectDoNotDisturbManager(instance, doNotDisturbManager());
    PhoneStatusListeners_MembersInjector.injectPhoneCallPresenter(instance, phoneCallPresenter());
    PhoneStatusListeners_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
    PhoneStatusListeners_MembersInjector.injectLastCallManager(instance, lastCallManager());
    PhoneStatusListeners_MembersInjector.injectDoNotDisturbEventManager(instance, doNotDisturbEventManager());
    PhoneStatusListeners_MembersInjector.injectCrashDataTracker(instance, crashDataTracker());
    return instance;
  }

  /**
   * The receiver gets the same alarm manager instance that AlarmService receives.
   */
  private AlarmBootCompletedReceiver injectAlarmBootCompletedReceiver2(
      AlarmBootCompletedReceiver instance) {
    AlarmBootCompletedReceiver_MembersInjector.injectHypnoAlarmManager(instance, hypnoAlarmManager());
    return instance;
  }

  /**
   * An inner class, not static, so services read the enclosing component's singletons and share
   * them with the app.
   */
  private final class ServiceCImpl extends HypnoApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {

    }

    /**
     * Created fresh for each injected AlarmService. Only the alarm manager and the BLE pair inside
     * it are shared.
     */
    private AlarmTriggerListener alarmTriggerListener() {
      return new AlarmTriggerListener(hypnoAlarmManager(), leftRightPairOfHypnoBleManager());
    }

    /**
     * Also created per injection. The clock comes from provideClock on each call and is not cached
     * here.
     */
    private AlarmSnoozer alarmSnoozer() {
      return new AlarmSnoozer(hypnoAlarmManager(), analyticsManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
    }

    @Override
    public void injectBluetoothLeService(BluetoothLeService bluetoothLeService) {
      injectBluetoothLeService2(bluetoothLeService);
    }

    @Override
    public void injectAlarmService(AlarmService alarmService) {
      injectAlarmService2(alarmService);
    }

    @Override
    public void injectBatteryService(BatteryService batteryService) {
      injectBatteryService2(batteryService);
    }

    private BluetoothLeService injectBluetoothLeService2(BluetoothLeService instance) {
      BluetoothLeService_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
      BluetoothLeService_MembersInjector.injectMediaSession(instance, boseMediaSession());
      BluetoothLeService_MembersInjector.injectPresenter(instance, presenter26());
      BluetoothLeService_MembersInjector.injectTumbleManager(instance, tumbleManager());
      BluetoothLeService_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    private AlarmService injectAlarmService2(AlarmService instance) {
      AlarmService_MembersInjector.injectAlarmManager(instance, hypnoAlarmManager());
      AlarmService_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
      AlarmService_MembersInjector.injectSoundRepository(instance, soundRepository());
      AlarmService_MembersInjector.injectPreferenceManager(instance, preferenceManager());
      AlarmService_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      AlarmService_MembersInjector.injectPreviewManager(instance, previewManager());
      AlarmService_MembersInjector.injectBudAudioDistiller(instance, budAudioDistiller());
      AlarmService_MembersInjector.injectAudioSettingsManager(instance, audioSettingsManager());
      AlarmService_MembersInjector.injectFumbleRepository(instance, mutableFumbleRepository());
      AlarmService_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
      AlarmService_MembersInjector.injectDoNotDisturbPermissionChecker(instance, doNotDisturbPermissionChecker());
      AlarmService_MembersInjector.injectAlarmTriggerListener(instance, alarmTriggerListener());
      AlarmService_MembersInjector.injectAlarmSnoozer(instance, alarmSnoozer());
      return instance;
    }

    private BatteryService injectBatteryService2(BatteryService instance) {
      BatteryService_MembersInjector.injectBleManagers(instance, leftRightPairOfHypnoBleManager());
      BatteryService_MembersInjector.injectPreferenceManager(instance, preferenceManager());
      BatteryService_MembersInjector.injectClock(instance, AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));
      BatteryService_MembersInjector.injectAudioSettingsManager(instance, audioSettingsManager());
      BatteryService_MembersInjector.injectBudAudioDistiller(instance, budAudioDistiller());
      return instance;
    }
  }

  private final class ServiceCBuilder implements HypnoApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service arg0) {
      // A null service fails here with a NullPointerException rather than later at build time.
      this.service = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public HypnoApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * One provider class serves several bindings. The id picks which object get() returns, from 0 to
   * 11.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      switch (id) {
        case 0:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.firmwareUpdatingViewModel();

        case 1:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.batteryTooLowViewModel();

        case 2:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.chargeAndUpdateViewModel();

        // Cases 3 and 10 construct a new view model on every get().
        case 3: // com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreViewModel
        return (T) new LearnMoreViewModel();

        case 4:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.doNotDisturbPermissionsViewModel();

        case 5:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.reconnectingDialogViewModel();

        case 6:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.batteryViewModel();

        case 7:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.dashboardNavigationViewModel();

        case 8:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.dashBoardStateViewModel();

        case 9:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.soundInfoViewModel();

        case 10: // com.tellalin.corporation.bosesleep.screens.fumble.ConfirmUpdateViewModel
        return (T) new ConfirmUpdateViewModel();

        case 11:
        return (T) DaggerHypnoApp_HiltComponents_SingletonC.this.debugViewModel();

        // An id outside 0 to 11 means the provider was wired wrongly. It surfaces as an
        // AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }

  private final class ActivityRetainedCImpl extends HypnoApp_HiltComponents.ActivityRetainedC {
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * Uses the same double-checked lazy pattern as the singletons, but the value belongs to this
     * retained component. Each ActivityRetainedCImpl holds its own lifecycle object, and repeated
     * calls return that same object.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Volatile, so a provider written by one thread is seen by reads on other threads.
     */
    private final class ViewModelCImpl extends HypnoApp_HiltComponents.ViewModelC {
      private volatile Provider<ChooseDurationSleepPlanViewModel> chooseDurationSleepPlanViewModelProvider;

      private volatile Provider<EditSleepPlanPhaseViewModel> editSleepPlanPhaseViewModelProvider;

      private volatile Provider<EditSleepPlanViewModel> editSleepPlanViewModelProvider;
    }
  }
}
