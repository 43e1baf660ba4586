/*
 * Dagger module that binds AudioSettingsManager to DefaultAudioSettingsManager. With @Singleton, a
 * component builds it once and reuses that instance for every injection.
 */
package com.tellalin.corporation.bosesleep.audio.settings;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AudioSettingsManagerModule {
    @Provides
    @Singleton
    public AudioSettingsManager provideAudioSettingsManager(AutoUpdateResources autoUpdateResources, PreferenceManager preferenceManager) {
        return new DefaultAudioSettingsManager(autoUpdateResources, preferenceManager);
    }
}
