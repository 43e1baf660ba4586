/*
 * Dagger factory for SoundTrackManager: get() takes the current Application from its provider and
 * passes it to SoundManagerModule.provideSoundTrackManager.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundManagerModule_ProvideSoundTrackManagerFactory implements Factory<SoundTrackManager> {
    private final SoundManagerModule module;
    private final Provider<Application> applicationProvider;

    public SoundManagerModule_ProvideSoundTrackManagerFactory(
            SoundManagerModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SoundTrackManager get() {
        // The Application is fetched on every get() call, before the module method runs.
        return provideSoundTrackManager(module, applicationProvider.get());
    }

    public static SoundManagerModule_ProvideSoundTrackManagerFactory create(SoundManagerModule module,
            Provider<Application> applicationProvider) {
        return new SoundManagerModule_ProvideSoundTrackManagerFactory(module, applicationProvider);
    }

    /**
     * Throws a NullPointerException when the module returns null instead of a SoundTrackManager.
     */
    public static SoundTrackManager provideSoundTrackManager(SoundManagerModule instance, Application applicationProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideSoundTrackManager(applicationProvider));
    }
}
