package com.tellalin.corporation.bosesleep.event;

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;

/**
 * Event used to notify listeners that the current audio data has been changed.
 */
public class CurrentAudioDataUpdatedEvent {
    /**
     * Public and final: listeners read this directly, and the event never replaces it.
     */
    public final AudioCharacteristic currentAudioData;

    public CurrentAudioDataUpdatedEvent(AudioCharacteristic currentAudioData) {
        this.currentAudioData = currentAudioData;
    }
}
