/*
 * Dagger module binding SoundTrackManager to a singleton DefaultSoundTrackManager.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SoundTrackManagerModule {
    @Provides
    @Singleton
    public SoundTrackManager provideSoundTrackManager() {
        return new DefaultSoundTrackManager();
    }
}
