/*
 * Declares how Dagger builds the alarm objects: one shared alarm manager and one shared
 * characteristic writer, plus an alarm controller and a left/right hardware-product pair made on
 * each request. The manager depends on the writer, and the controller depends on the manager, so
 * asking for a controller pulls that whole chain from the graph. Every method takes the same
 * left/right pair of BLE managers.
 */
package com.tellalin.corporation.bosesleep.util.alarm;

import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.database.AlarmDataStore;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.alarm.AndroidAlarmScheduler;
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmController;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.Provides;

import javax.inject.Singleton;

import org.threeten.bp.Clock;

@dagger.Module
public class HypnoAlarmManagerModule {
    /**
     * Singleton scope, so all consumers share one manager. The constructor takes clock before
     * bleManagers, the reverse of this method's parameter order.
     */
    @Singleton
    @Provides
    HypnoAlarmManager provideHypnoAlarmManager(AlarmCharacteristicWriter writer, PreferenceManager preferenceManager, AlarmDataStore alarmDatastore,
                                               LeftRightPair<HypnoBleManager> bleManagers, Clock clock, AndroidAlarmScheduler alarmScheduler) {
        return new DefaultHypnoAlarmManager(writer, preferenceManager, alarmDatastore, clock, bleManagers, alarmScheduler);
    }

    @Provides
    AlarmController provideAlarmController(HypnoAlarmManager alarmManager, LeftRightPair<HypnoBleManager> bleManagers, BudAudioDistiller distiller,
                                           Clock clock) {
        return new AlarmController(alarmManager, bleManagers, distiller, clock);
    }

    /**
     * Applies getProduct to each side's BLE manager, giving a left and a right product. The method
     * is unscoped, so the mapping runs again on every injection.
     */
    @Provides
    LeftRightPair<HardwareProduct> provideHardwareProducts(LeftRightPair<HypnoBleManager> bleManagers) {
        return bleManagers.map(HypnoBleManager::getProduct);
    }

    @Singleton
    @Provides
    AlarmCharacteristicWriter provideAlarmWriter(SoundRepository soundRepository, Clock click, LeftRightPair<HypnoBleManager> bleManagers,
                                                 PreferenceManager preferenceManager) {
        return new AlarmCharacteristicWriter(soundRepository, click, bleManagers, preferenceManager);
    }
}
