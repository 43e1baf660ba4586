/*
 * Wraps the module's alarm-writer method as a factory. Construction only stores the module and
 * four providers; get() resolves them and builds the writer through the static helper, which
 * rejects a null result. The Clock provider is named clickProvider and feeds the module's click
 * parameter. The four values must stay in the module's declared order (soundRepository, clock, BLE
 * pair, preferences), because the helper forwards them by position.
 */
package com.tellalin.corporation.bosesleep.util.alarm;

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class HypnoAlarmManagerModule_ProvideAlarmWriterFactory implements Factory<AlarmCharacteristicWriter> {
    private final HypnoAlarmManagerModule module;

    private final Provider<SoundRepository> soundRepositoryProvider;

    /**
     * Supplies the Clock that goes to the writer as its second argument.
     */
    private final Provider<Clock> clickProvider;

    private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    public HypnoAlarmManagerModule_ProvideAlarmWriterFactory(HypnoAlarmManagerModule module, Provider<SoundRepository> soundRepositoryProvider, Provider<Clock> clickProvider, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider, Provider<PreferenceManager> preferenceManagerProvider) {
        this.module = module;
        this.soundRepositoryProvider = soundRepositoryProvider;
        this.clickProvider = clickProvider;
        this.bleManagersProvider = bleManagersProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    /**
     * Keeps no instance of its own: each call resolves all four providers and invokes the module
     * again.
     */
    @Override
    public AlarmCharacteristicWriter get() {
        return provideAlarmWriter(module, soundRepositoryProvider.get(), clickProvider.get(), bleManagersProvider.get(), preferenceManagerProvider.get());
    }

    public static HypnoAlarmManagerModule_ProvideAlarmWriterFactory create(HypnoAlarmManagerModule module, Provider<SoundRepository> soundRepositoryProvider, Provider<Clock> clickProvider, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider, Provider<PreferenceManager> preferenceManagerProvider) {
        return new HypnoAlarmManagerModule_ProvideAlarmWriterFactory(module,
                soundRepositoryProvider,
                clickProvider,
                bleManagersProvider,
                preferenceManagerProvider);
    }

    /**
     * Forwards its arguments by position to the module. It throws a NullPointerException through
     * checkNotNullFromProvides if the module returns null.
     */
    public static AlarmCharacteristicWriter provideAlarmWriter(HypnoAlarmManagerModule instance, SoundRepository soundRepository, Clock click, LeftRightPair<HypnoBleManager> bleManagers, PreferenceManager preferenceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideAlarmWriter(soundRepository,
                click,
                bleManagers,
                preferenceManager));
    }
}
