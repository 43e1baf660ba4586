/*
 * Wraps the module's alarm-manager method as a factory with six dependency providers. The
 * constructor and create() only store them. get() resolves each one once per call, in the module's
 * parameter order, and hands them to the static helper, which invokes the module and rejects a
 * null result. The writer provider is listed first, so the characteristic writer is obtained
 * before the manager is built.
 */
package com.tellalin.corporation.bosesleep.util.alarm;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.database.AlarmDataStore;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.alarm.AndroidAlarmScheduler;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory implements Factory<HypnoAlarmManager> {
    private final HypnoAlarmManagerModule module;

    /**
     * Supplies the AlarmCharacteristicWriter; get() resolves it first, before the other five
     * providers.
     */
    private final Provider<AlarmCharacteristicWriter> writerProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<AlarmDataStore> alarmDatastoreProvider;

    /**
     * The same left/right BLE manager pair that the writer and controller factories take. The
     * module passes it to the manager constructor after the clock.
     */
    private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<AndroidAlarmScheduler> alarmSchedulerProvider;

    public HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory(HypnoAlarmManagerModule module, Provider<AlarmCharacteristicWriter> writerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AlarmDataStore> alarmDatastoreProvider, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider, Provider<Clock> clockProvider, Provider<AndroidAlarmScheduler> alarmSchedulerProvider) {
        this.module = module;
        this.writerProvider = writerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.alarmDatastoreProvider = alarmDatastoreProvider;
        this.bleManagersProvider = bleManagersProvider;
        this.clockProvider = clockProvider;
        this.alarmSchedulerProvider = alarmSchedulerProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in field order. A
     * provider that throws stops construction before the module is called.
     */
    @Override
    public HypnoAlarmManager get() {
        return provideHypnoAlarmManager(module,
                writerProvider.get(),
                preferenceManagerProvider.get(),
                alarmDatastoreProvider.get(),
                bleManagersProvider.get(),
                clockProvider.get(),
                alarmSchedulerProvider.get());
    }

    public static HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory create(HypnoAlarmManagerModule module, Provider<AlarmCharacteristicWriter> writerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<AlarmDataStore> alarmDatastoreProvider, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider, Provider<Clock> clockProvider, Provider<AndroidAlarmScheduler> alarmSchedulerProvider) {
        return new HypnoAlarmManagerModule_ProvideHypnoAlarmManagerFactory(module,
                writerProvider,
                preferenceManagerProvider,
                alarmDatastoreProvider,
                bleManagersProvider,
                clockProvider,
                alarmSchedulerProvider);
    }

    /**
     * Parameter order here matches the module method, not the manager constructor, which takes
     * clock before bleManagers. checkNotNullFromProvides throws a NullPointerException if the
     * manager is null.
     */
    public static HypnoAlarmManager provideHypnoAlarmManager(HypnoAlarmManagerModule instance, AlarmCharacteristicWriter writer, PreferenceManager preferenceManager, AlarmDataStore alarmDatastore, LeftRightPair<HypnoBleManager> bleManagers, Clock clock, AndroidAlarmScheduler alarmScheduler) {
        return Preconditions.checkNotNullFromProvides(instance.provideHypnoAlarmManager(writer,
                preferenceManager,
                alarmDatastore,
                bleManagers,
                clock,
                alarmScheduler));
    }
}
