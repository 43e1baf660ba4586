/*
 * Supplies the app's HypnoNotificationManager as a DefaultHypnoNotificationManager built from the
 * injected context, preference, onboarding, alarm and BLE managers.
 */
package com.tellalin.corporation.bosesleep.notification;

import android.content.Context;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class HypnoNotificationManagerModule {
    @Provides
    @Singleton
    public HypnoNotificationManager provideHypnoNotificationManager(Context context, PreferenceManager preferenceManager,
            OnBoardingManager onBoardingManager, HypnoAlarmManager hypnoAlarmManager,
            LeftRightPair<HypnoBleManager> bleManagers) {
        return new DefaultHypnoNotificationManager(context, preferenceManager, onBoardingManager, hypnoAlarmManager, bleManagers);
    }
}
