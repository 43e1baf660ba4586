package com.tellalin.corporation.bosesleep.screens.sound;

import io.reactivex.Single;

import java.util.Collection;

/**
 * Provides a list of sounds
 */
public interface SoundProvider<T extends SoundInformation> {
    /**
     * Fetch the list of available sounds
     *
     * @return a list of sounds
     */
    Single<? extends Collection<T>> fetchSounds();

    /**
     * In WebSoundProvider this only resets the recently-updated flag, so the next fetch downloads
     * again.
     */
    void clearCache();

    /**
     * Fetch the list of sound groups
     *
     * @return A list of groups
     */
    Single<? extends Collection<LocalizedField.Descriptions>> fetchGroups();
}
