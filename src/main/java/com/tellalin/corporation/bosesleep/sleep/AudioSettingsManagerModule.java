/*
 * Dagger module that binds AudioSettingsManager to a DefaultAudioSettingsManager built from the
 * resources wrapper, the preference store and the clock; @Singleton keeps one instance per
 * component.
 */
package com.tellalin.corporation.bosesleep.sleep;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.threeten.bp.Clock;

@Module
public class AudioSettingsManagerModule {

    @Provides
    @Singleton
    AudioSettingsManager provideAudioSettingsManager(AutoUpdateResources autoUpdateResources,
                                                     PreferenceManager preferenceManager,
                                                     Clock clock) {
        return new DefaultAudioSettingsManager(autoUpdateResources, preferenceManager, clock);
    }
}
