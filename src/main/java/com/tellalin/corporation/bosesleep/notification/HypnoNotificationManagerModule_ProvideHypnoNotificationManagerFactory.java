/*
 * Builds a HypnoNotificationManager on request by resolving five providers and passing the
 * results, with the module, to HypnoNotificationManagerModule.provideHypnoNotificationManager. The
 * constructor and create only store the module and the providers, so nothing is resolved until get
 * runs. get and the static provideHypnoNotificationManager share one path, which means the null
 * check applies whether a caller uses the factory or supplies the dependencies directly.
 */
package com.tellalin.corporation.bosesleep.notification;

import android.content.Context;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory implements Factory<HypnoNotificationManager> {
  /**
   * Module whose provideHypnoNotificationManager creates the manager; each get call delegates to
   * it.
   */
  private final HypnoNotificationManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<OnBoardingManager> onBoardingManagerProvider;

  private final Provider<HypnoAlarmManager> hypnoAlarmManagerProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  public HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory(
      HypnoNotificationManagerModule module, Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.hypnoAlarmManagerProvider = hypnoAlarmManagerProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  @Override
  public HypnoNotificationManager get() {
    // Each call resolves every provider again, in order from context to bleManagers, and asks the
    // module for a result; no instance is cached in this factory, so any reuse comes from scoping
    // applied elsewhere.
    return provideHypnoNotificationManager(module, contextProvider.get(), preferenceManagerProvider.get(), onBoardingManagerProvider.get(), hypnoAlarmManagerProvider.get(), bleManagersProvider.get());
  }

  /**
   * Equivalent to the constructor and checks none of its arguments, so a null provider only fails
   * later when get dereferences it.
   */
  public static HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory create(
      HypnoNotificationManagerModule module, Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<OnBoardingManager> onBoardingManagerProvider,
      Provider<HypnoAlarmManager> hypnoAlarmManagerProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new HypnoNotificationManagerModule_ProvideHypnoNotificationManagerFactory(module, contextProvider, preferenceManagerProvider, onBoardingManagerProvider, hypnoAlarmManagerProvider, bleManagersProvider);
  }

  public static HypnoNotificationManager provideHypnoNotificationManager(
      HypnoNotificationManagerModule instance, Context context,
      PreferenceManager preferenceManager, OnBoardingManager onBoardingManager,
      HypnoAlarmManager hypnoAlarmManager, LeftRightPair<HypnoBleManager> bleManagers) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null manager through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideHypnoNotificationManager(context, preferenceManager, onBoardingManager, hypnoAlarmManager, bleManagers));
  }
}
