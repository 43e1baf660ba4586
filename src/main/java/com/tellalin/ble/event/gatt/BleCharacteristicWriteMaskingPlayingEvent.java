/*
 * Signals through one boolean, set at construction and never changed afterward, whether audio is
 * playing.
 */
package com.tellalin.ble.event.gatt;

public class BleCharacteristicWriteMaskingPlayingEvent {

    private boolean isAudioPlaying;

    public BleCharacteristicWriteMaskingPlayingEvent(boolean isAudioPlaying)
    {
        this.isAudioPlaying = isAudioPlaying;
    }

    public boolean isAudioPlaying() {
        return isAudioPlaying;
    }
}
