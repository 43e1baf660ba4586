/*
 * Supplies AudioSettingsManager instances to the dependency graph by delegating to
 * AudioSettingsManagerModule. create and the constructor only store the module and three
 * providers, and no provider is consulted until get(). Each get() pulls one value from every
 * provider and hands them to proxyProvideAudioSettingsManager. That method runs the module's
 * provision method and rejects a null result.
 */
package com.tellalin.corporation.bosesleep.sleep;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

/**
 * A {@link Factory} for a provision method, {@link AudioSettingsManagerModule#provideAudioSettingsManager}.
 */
public final class AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory implements Factory<AudioSettingsManager> {

    private final AudioSettingsManagerModule module;

    private final Provider<AutoUpdateResources> autoUpdateResourcesProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<Clock> clockProvider;

    public AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory(AudioSettingsManagerModule module, Provider<AutoUpdateResources> autoUpdateResourcesProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<Clock> clockProvider) {
        this.module = module;
        this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public AudioSettingsManager get() {
        // The providers are queried here, at call time, so each call sees whatever they return
        // then; the module constructs a new DefaultAudioSettingsManager on every call.
        return proxyProvideAudioSettingsManager(module, autoUpdateResourcesProvider.get(), preferenceManagerProvider.get(), clockProvider.get());
    }

    public static AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory create(AudioSettingsManagerModule module,
                                                                                       Provider<AutoUpdateResources> autoUpdateResourcesProvider,
                                                                                       Provider<PreferenceManager> preferenceManagerProvider,
                                                                                       Provider<Clock> clockProvider) {
        return new AudioSettingsManagerModule_ProvideAudioSettingsManagerFactory(
                module,
                autoUpdateResourcesProvider,
                preferenceManagerProvider,
                clockProvider);
    }

    /**
     * Static entry point for callers that already hold resolved values; Preconditions.checkNotNull
     * throws a NullPointerException carrying the message below if the module returns null.
     */
    public static AudioSettingsManager proxyProvideAudioSettingsManager(AudioSettingsManagerModule instance,
                                                                        AutoUpdateResources autoUpdateResources,
                                                                        PreferenceManager preferenceManager,
                                                                        Clock clock) {
        return Preconditions.checkNotNull(instance.provideAudioSettingsManager(autoUpdateResources, preferenceManager, clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
