/*
 * Wraps the module's alarm-controller method as an injectable factory. The constructor and
 * create() only store the module and four providers, and nothing is resolved until get(). get()
 * pulls one value from each provider in the module's parameter order and passes them to the static
 * helper. The helper calls the module and rejects a null result, so a module method that returns
 * null fails at injection time rather than later.
 */
package com.tellalin.corporation.bosesleep.util.alarm;

import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.screens.alarm.controller.AlarmController;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class HypnoAlarmManagerModule_ProvideAlarmControllerFactory implements Factory<AlarmController> {
    private final HypnoAlarmManagerModule module;

    private final Provider<HypnoAlarmManager> alarmManagerProvider;

    private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

    private final Provider<BudAudioDistiller> distillerProvider;

    private final Provider<Clock> clockProvider;

    public HypnoAlarmManagerModule_ProvideAlarmControllerFactory(HypnoAlarmManagerModule module, Provider<HypnoAlarmManager> alarmManagerProvider, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider, Provider<BudAudioDistiller> distillerProvider, Provider<Clock> clockProvider) {
        this.module = module;
        this.alarmManagerProvider = alarmManagerProvider;
        this.bleManagersProvider = bleManagersProvider;
        this.distillerProvider = distillerProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Builds a new controller on each call, because the module method carries no scope. Every
     * provider is asked again each time.
     */
    @Override
    public AlarmController get() {
        return provideAlarmController(module, alarmManagerProvider.get(), bleManagersProvider.get(), distillerProvider.get(), clockProvider.get());
    }

    public static HypnoAlarmManagerModule_ProvideAlarmControllerFactory create(HypnoAlarmManagerModule module, Provider<HypnoAlarmManager> alarmManagerProvider, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider, Provider<BudAudioDistiller> distillerProvider,
                                                                               Provider<Clock> clockProvider) {
        return new HypnoAlarmManagerModule_ProvideAlarmControllerFactory(module, alarmManagerProvider, bleManagersProvider, distillerProvider, clockProvider);
    }

    /**
     * Static, so a caller that already holds the values can skip the providers.
     * checkNotNullFromProvides throws a NullPointerException if the module returns null.
     */
    public static AlarmController provideAlarmController(HypnoAlarmManagerModule instance, HypnoAlarmManager alarmManager, LeftRightPair<HypnoBleManager> bleManagers, BudAudioDistiller distiller, Clock clock) {
        return Preconditions.checkNotNullFromProvides(instance.provideAlarmController(alarmManager, bleManagers, distiller, clock));
    }
}
