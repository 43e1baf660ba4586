/*
 * Supplies AudioSettingsManager to Dagger by resolving AutoUpdateResources and PreferenceManager
 * from their providers and passing them to provideAudioSettingsManager on an
 * AudioSettingsManagerModule instance. Through that module method, every get() ends in a new
 * DefaultAudioSettingsManager. This class holds no instance, so any once-only behaviour lies
 * outside it.
 */
package com.tellalin.corporation.bosesleep.audio.settings;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory implements Factory<AudioSettingsManager> {
    /**
     * The module instance is needed because provideAudioSettingsManager is an instance method, not
     * a static one.
     */
    private final AudioSettingsManagerModule module;
    private final Provider<AutoUpdateResources> resourcesProvider;
    private final Provider<PreferenceManager> preferenceManagerProvider;

    public AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory(AudioSettingsManagerModule module,
                                                                         Provider<AutoUpdateResources> resourcesProvider,
                                                                         Provider<PreferenceManager> preferenceManagerProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    @Override
    public AudioSettingsManager get() {
        // Resources are resolved before preferences, matching the module method's parameter order.
        return provideAudioSettingsManager(module, resourcesProvider.get(), preferenceManagerProvider.get());
    }

    public static AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory create(AudioSettingsManagerModule module,
                                                                                       Provider<AutoUpdateResources> resourcesProvider,
                                                                                       Provider<PreferenceManager> preferenceManagerProvider) {
        return new AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory(module, resourcesProvider, preferenceManagerProvider);
    }

    public static AudioSettingsManager provideAudioSettingsManager(AudioSettingsManagerModule instance,
                                                                   AutoUpdateResources autoUpdateResources,
                                                                   PreferenceManager preferenceManager) {
        // A null return from the module method becomes a NullPointerException here. The shown
        // module always returns a new object, so this check passes.
        return Preconditions.checkNotNullFromProvides(instance.provideAudioSettingsManager(autoUpdateResources, preferenceManager));
    }
}
