package com.tellalin.corporation.bosesleep.screens.sound.preview;

import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;

/**
 * Callback thats indicates when the sound has successfully loaded. At this point its safe to
 * preview the sound.
 */
public interface PreviewManagerCallback {
    /**
     * Passes the sound that finished loading, so the caller knows which one to preview.
     */
    void soundLoaded(SoundInformation soundInformation);
}
