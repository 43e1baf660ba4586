/*
 * Dagger module binding AudioDeserializer to one DefaultAudioDeserializer per singleton component.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.audio;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AudioModule {
    @Provides
    @Singleton
    AudioDeserializer provideAudioDeserializer() {
        return new DefaultAudioDeserializer();
    }
}
