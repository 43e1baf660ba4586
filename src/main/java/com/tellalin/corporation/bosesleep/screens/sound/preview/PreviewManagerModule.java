/*
 * Dagger module that supplies PreviewManager by returning the one held by the injected
 * BudAudioDistiller instead of constructing a new one.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;

import dagger.Module;
import dagger.Provides;

@Module
public class PreviewManagerModule {
    @Provides
    PreviewManager providePreviewManager(BudAudioDistiller budAudioDistiller) {
        return budAudioDistiller.getPreviewManager();
    }
}
