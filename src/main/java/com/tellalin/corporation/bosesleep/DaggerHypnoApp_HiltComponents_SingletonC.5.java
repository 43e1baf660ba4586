package com.tellalin.corporation.bosesleep;

import com.tellalin.bosesleep.audio.volume.VolumeRepository;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistillerModule;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistillerModule_ProvideBudAudioDistillerFactory;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManagerModule;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule;
import com.tellalin.corporation.bosesleep.base.BasePresenterModule_ProvideTouchListenerFactory;
import com.tellalin.corporation.bosesleep.database.AlarmDataStore;
import com.tellalin.corporation.bosesleep.database.DatabaseModule;
import com.tellalin.corporation.bosesleep.database.DatabaseModule_ProvideAlarmDataStoreFactory;
import com.tellalin.corporation.bosesleep.database.DatabaseModule_ProvideSchedulerFactory;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventManager;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.DoNotDisturbEventModule_ProvideDoNotDisturbEventManagerFactory;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallManager;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.LastCallModule_ProvideLastCallManagerFactory;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallModule_ProvidePhoneCallPresenterFactory;
import com.tellalin.corporation.bosesleep.event.listeners.phonecall.PhoneCallPresenter;
import com.tellalin.corporation.bosesleep.media.BoseMediaSession;
import com.tellalin.corporation.bosesleep.media.MediaModule_ProvideMediaSessionFactory;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingModule_ProvideOnBoardingManagerFactory;
import com.tellalin.corporation.bosesleep.playlists.manager.PlaylistManager;
import com.tellalin.corporation.bosesleep.playlists.manager.PlaylistManagerModule;
import com.tellalin.corporation.bosesleep.playlists.manager.PlaylistManagerModule_ProvidePlaylistManager$app_releaseFactory;
import com.tellalin.corporation.bosesleep.screens.alarm.AndroidAlarmScheduler;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule;
import com.tellalin.corporation.bosesleep.screens.alarm.details.AlarmSettingsModule_ProvideClockFactory;
import com.tellalin.corporation.bosesleep.util.ResourcesModule;
import com.tellalin.corporation.bosesleep.util.ResourcesModule_ProvideImageLoaderFactory;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.AlarmCharacteristicWriter;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule_ProvideAlarmWriterFactory;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule;
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbModule_ProvideDoNotDisturbFactory;
import com.tellalin.corporation.bosesleep.web.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

/**
 * Singleton component: each binding held in a volatile field below is built once per component
 * instance, on first request, and then shared by every later caller.
 */
public final class DaggerHypnoApp_HiltComponents_SingletonC extends HypnoApp_HiltComponents.SingletonC {
  /**
   * Each field starts as its own MemoizedSentinel and is swapped for the built object. That
   * sentinel is also the lock for the binding, so a binding only blocks its own dependency chain.
   * The volatile read lets the unlocked fast path see a fully built object.
   */
  private volatile Object soundRepository = new MemoizedSentinel();

  private volatile Object alarmCharacteristicWriter = new MemoizedSentinel();

  private volatile Object alarmDataStore = new MemoizedSentinel();

  private volatile Object androidAlarmScheduler = new MemoizedSentinel();

  private volatile Object hypnoAlarmManager = new MemoizedSentinel();

  private volatile Object playlistManager = new MemoizedSentinel();

  private volatile Object audioSettingsManager = new MemoizedSentinel();

  private volatile Object budAudioDistiller = new MemoizedSentinel();

  private volatile Object touchListener = new MemoizedSentinel();

  private volatile Object volumeRepository = new MemoizedSentinel();

  private volatile Object boseMediaSession = new MemoizedSentinel();

  private volatile Object doNotDisturbManager = new MemoizedSentinel();

  private volatile Object phoneCallPresenter = new MemoizedSentinel();

  private volatile Object lastCallManager = new MemoizedSentinel();

  private volatile Object doNotDisturbEventManager = new MemoizedSentinel();

  private volatile Object onBoardingManager = new MemoizedSentinel();

  private volatile Object hypnoNotificationManager = new MemoizedSentinel();

  private volatile Object imageLoader = new MemoizedSentinel();

  /**
   * Module instances are fixed when the component is created and passed to every provider call.
   * The clock is not memoized: each provideClock call below yields a fresh result.
   */
  private final AlarmSettingsModule alarmSettingsModule;

  private final ResourcesModule resourcesModule;

  private final HypnoAlarmManagerModule hypnoAlarmManagerModule;

  private final DatabaseModule databaseModule;

  private final PlaylistManagerModule playlistManagerModule;

  private final AudioSettingsManagerModule audioSettingsManagerModule;

  private final BudAudioDistillerModule budAudioDistillerModule;

  private final BasePresenterModule basePresenterModule;

  private final DoNotDisturbModule doNotDisturbModule;

  private final PhoneCallModule phoneCallModule;

  private final LastCallModule lastCallModule;

  private final DoNotDisturbEventModule doNotDisturbEventModule;

  private final HypnoNotificationManagerModule hypnoNotificationManagerModule;

  private final OnBoardingModule onBoardingModule;

  /**
   * This is the pattern every accessor follows. The first read skips the lock once the object
   * exists. The second read, under the lock, stops two threads that both saw the sentinel from
   * building it twice. If the provider throws, the field keeps the sentinel and the next call
   * retries.
   */
  private AlarmCharacteristicWriter alarmCharacteristicWriter() {
    Object local = alarmCharacteristicWriter;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = alarmCharacteristicWriter;
        if (local instanceof MemoizedSentinel) {
          local = HypnoAlarmManagerModule_ProvideAlarmWriterFactory.provideAlarmWriter(hypnoAlarmManagerModule, soundRepository(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager(), preferenceManager());;
          // reentrantCheck returns local unless the field was already replaced during the provider
          // call. That happens only when building this binding asked for itself again. In that
          // case it throws IllegalStateException rather than keep two instances.
          alarmCharacteristicWriter = DoubleCheck.reentrantCheck(alarmCharacteristicWriter, local);
        }
      }
    }
    return (AlarmCharacteristicWriter) local;
  }

  private AlarmDataStore alarmDataStore() {
    Object local = alarmDataStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = alarmDataStore;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideAlarmDataStoreFactory.provideAlarmDataStore(databaseModule, context(), crashDataTracker());;
          alarmDataStore = DoubleCheck.reentrantCheck(alarmDataStore, local);
        }
      }
    }
    return (AlarmDataStore) local;
  }

  private AndroidAlarmScheduler androidAlarmScheduler() {
    Object local = androidAlarmScheduler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = androidAlarmScheduler;
        if (local instanceof MemoizedSentinel) {
          local = DatabaseModule_ProvideSchedulerFactory.provideScheduler(databaseModule, context());;
          androidAlarmScheduler = DoubleCheck.reentrantCheck(androidAlarmScheduler, local);
        }
      }
    }
    return (AndroidAlarmScheduler) local;
  }

  /**
   * The writer, data store and scheduler are built while this binding's lock is held, so their
   * locks nest inside this one. A dependency that led back to hypnoAlarmManager would fail at
   * reentrantCheck.
   */
  private HypnoAlarmManager hypnoAlarmManager() {
    Object local = hypnoAlarmManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hypnoAlarmManager;
        if (local instanceof MemoizedSentinel) {
          // The writer comes first in the argument list, so on a cold start it is created before
          // the data store and scheduler.
          local = HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory.provideHypnoAlarmManager(hypnoAlarmManagerModule, alarmCharacteristicWriter(), preferenceManager(), alarmDataStore(), leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), androidAlarmScheduler());;
          hypnoAlarmManager = DoubleCheck.reentrantCheck(hypnoAlarmManager, local);
        }
      }
    }
    return (HypnoAlarmManager) local;
  }

  private PlaylistManager playlistManager() {
    Object local = playlistManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = playlistManager;
        if (local instanceof MemoizedSentinel) {
          local = PlaylistManagerModule_ProvidePlaylistManager$app_releaseFactory.providePlaylistManager$app_release(playlistManagerModule, leftRightPairOfHypnoBleManager());;
          playlistManager = DoubleCheck.reentrantCheck(playlistManager, local);
        }
      }
    }
    return (PlaylistManager) local;
  }

  private AudioSettingsManager audioSettingsManager() {
    Object local = audioSettingsManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = audioSettingsManager;
        if (local instanceof MemoizedSentinel) {
          local = AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory.provideAudioSettingsManager(audioSettingsManagerModule, autoUpdateResources(), preferenceManager());;
          audioSettingsManager = DoubleCheck.reentrantCheck(audioSettingsManager, local);
        }
      }
    }
    return (AudioSettingsManager) local;
  }

  /**
   * This binding has the widest graph. Its first call also builds hypnoAlarmManager with its
   * writer, store and scheduler, then playlistManager and audioSettingsManager. All of that runs
   * under nested locks, so the first call can be slow.
   */
  private BudAudioDistiller budAudioDistiller() {
    Object local = budAudioDistiller;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = budAudioDistiller;
        if (local instanceof MemoizedSentinel) {
          // Arguments are evaluated left to right. hypnoAlarmManager is therefore complete before
          // soundRepository, playlistManager and audioSettingsManager are requested.
          local = BudAudioDistillerModule_ProvideBudAudioDistillerFactory.provideBudAudioDistiller(budAudioDistillerModule, preferenceManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager(), hypnoAlarmManager(), soundRepository(), playlistManager(), audioSettingsManager());;
          budAudioDistiller = DoubleCheck.reentrantCheck(budAudioDistiller, local);
        }
      }
    }
    return (BudAudioDistiller) local;
  }

  private TouchListener touchListener() {
    Object local = touchListener;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = touchListener;
        if (local instanceof MemoizedSentinel) {
          local = BasePresenterModule_ProvideTouchListenerFactory.provideTouchListener(basePresenterModule, leftRightPairOfHypnoBleManager(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule));;
          touchListener = DoubleCheck.reentrantCheck(touchListener, local);
        }
      }
    }
    return (TouchListener) local;
  }

  private VolumeRepository volumeRepository() {
    Object local = volumeRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = volumeRepository;
        if (local instanceof MemoizedSentinel) {
          // Built with a plain constructor from commonPreferenceManager. No module is involved, so
          // it is the only binding here that does not go through a factory.
          local = new VolumeRepository(commonPreferenceManager());
          volumeRepository = DoubleCheck.reentrantCheck(volumeRepository, local);
        }
      }
    }
    return (VolumeRepository) local;
  }

  /**
   * Requesting the media session pulls in the whole budAudioDistiller chain plus volumeRepository.
   * Its provider takes no module instance.
   */
  private BoseMediaSession boseMediaSession() {
    Object local = boseMediaSession;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = boseMediaSession;
        if (local instanceof MemoizedSentinel) {
          local = MediaModule_ProvideMediaSessionFactory.provideMediaSession(context(), leftRightPairOfHypnoBleManager(), budAudioDistiller(), soundRepository(), preferenceManager(), volumeRepository());
          boseMediaSession = DoubleCheck.reentrantCheck(boseMediaSession, local);
        }
      }
    }
    return (BoseMediaSession) local;
  }

  private DoNotDisturbManager doNotDisturbManager() {
    Object local = doNotDisturbManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = doNotDisturbManager;
        if (local instanceof MemoizedSentinel) {
          // Depends only on the context, so building it never takes another binding's lock.
          local = DoNotDisturbModule_ProvideDoNotDisturbFactory.provideDoNotDisturb(doNotDisturbModule, context());
          doNotDisturbManager = DoubleCheck.reentrantCheck(doNotDisturbManager, local);
        }
      }
    }
    return (DoNotDisturbManager) local;
  }

  private PhoneCallPresenter phoneCallPresenter() {
    Object local = phoneCallPresenter;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = phoneCallPresenter;
        if (local instanceof MemoizedSentinel) {
          // Built from its module alone. It nests no locks and cannot take part in a recursion
          // error.
          local = PhoneCallModule_ProvidePhoneCallPresenterFactory.providePhoneCallPresenter(phoneCallModule);
          phoneCallPresenter = DoubleCheck.reentrantCheck(phoneCallPresenter, local);
        }
      }
    }
    return (PhoneCallPresenter) local;
  }

  private LastCallManager lastCallManager() {
    Object local = lastCallManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = lastCallManager;
        if (local instanceof MemoizedSentinel) {
          // Built from its module alone, with no other bindings required.
          local = LastCallModule_ProvideLastCallManagerFactory.provideLastCallManager(lastCallModule);
          lastCallManager = DoubleCheck.reentrantCheck(lastCallManager, local);
        }
      }
    }
    return (LastCallManager) local;
  }

  private DoNotDisturbEventManager doNotDisturbEventManager() {
    Object local = doNotDisturbEventManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = doNotDisturbEventManager;
        if (local instanceof MemoizedSentinel) {
          // Built from its module alone, with no other bindings required.
          local = DoNotDisturbEventModule_ProvideDoNotDisturbEventManagerFactory.provideDoNotDisturbEventManager(doNotDisturbEventModule);
          doNotDisturbEventManager = DoubleCheck.reentrantCheck(doNotDisturbEventManager, local);
        }
      }
    }
    return (DoNotDisturbEventManager) local;
  }

  private OnBoardingManager onBoardingManager() {
    Object local = onBoardingManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = onBoardingManager;
        if (local instanceof MemoizedSentinel) {
          // Reads sharedPreferences rather than preferenceManager. The clock and BLE pair are
          // fetched fresh for this single build.
          local = OnBoardingModule_ProvideOnBoardingManagerFactory.provideOnBoardingManager(onBoardingModule, sharedPreferences(), AlarmSettingsModule_ProvideClockFactory.provideClock(alarmSettingsModule), leftRightPairOfHypnoBleManager());
          onBoardingManager = DoubleCheck.reentrantCheck(onBoardingManager, local);
        }
      }
    }
    return (OnBoardingManager) local;
  }

  private HypnoNotificationManager hypnoNotificationManager() {
    Object local = hypnoNotificationManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hypnoNotificationManager;
        if (local instanceof MemoizedSentinel) {
          // Takes the onBoardingManager lock and then the hypnoAlarmManager lock inside its own.
          // Nested locks here follow the dependency direction. A new dependency pointing back up
          // the chain would break that ordering.
          local = HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory.provideHypnoNotificationManager(hypnoNotificationManagerModule, context(), preferenceManager(), onBoardingManager(), hypnoAlarmManager(), leftRightPairOfHypnoBleManager());
          hypnoNotificationManager = DoubleCheck.reentrantCheck(hypnoNotificationManager, local);
        }
      }
    }
    return (HypnoNotificationManager) local;
  }

  private ImageLoader imageLoader() {
    Object local = imageLoader;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = imageLoader;
        if (local instanceof MemoizedSentinel) {
          // Depends only on resourcesModule, so the first call nests no other locks.
          local = ResourcesModule_ProvideImageLoaderFactory.provideImageLoader(resourcesModule);
          imageLoader = DoubleCheck.reentrantCheck(imageLoader, local);
        }
      }
    }
    return (ImageLoader) local;
  }
}
