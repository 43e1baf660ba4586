/*
 * Supplies the view-model key string as a Dagger Factory. Because the factory holds no state,
 * create() always returns one shared instance, built lazily through the holder class the first
 * time it is touched. Both get() and provide() return KeyModule's string through
 * checkNotNullFromProvides, which throws if the @Provides method returns null.
 */
package com.tellalin.bosesleep.sleepplan.ui.selectsound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectSoundSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SelectSoundSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SelectSoundSleepPlanViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final SelectSoundSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSoundSleepPlanViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
