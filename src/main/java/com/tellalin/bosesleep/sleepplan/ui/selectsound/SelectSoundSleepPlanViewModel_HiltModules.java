/*
 * Makes SelectSoundSleepPlanViewModel reachable through Hilt's view-model lookup. BindsModule
 * binds it into a map of ViewModel under its fully qualified class name, and KeyModule contributes
 * the same name to a set of strings.
 */
package com.tellalin.bosesleep.sleepplan.ui.selectsound;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectSoundSleepPlanViewModel_HiltModules {
    private SelectSoundSleepPlanViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel")
        public abstract ViewModel binds(SelectSoundSleepPlanViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // Must match the @StringKey string above character for character, since the set entry
            // and the map key name the same view model.
            return "com.tellalin.bosesleep.sleepplan.ui.selectsound.SelectSoundSleepPlanViewModel";
        }
    }
}
