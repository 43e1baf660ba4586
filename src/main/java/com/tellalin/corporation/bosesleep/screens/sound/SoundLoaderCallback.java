/*
 * Receives the sound a SoundLoader found, once its lookup succeeds.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

public interface SoundLoaderCallback {
    void soundLoaded(SoundInformation sound);
}
