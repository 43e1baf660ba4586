/*
 * Declares the persisted audio state a caller reads and writes: whether a sound has played or is
 * playing, the preferred volume, the sleep timer setting, and a remaining-time display string.
 */
package com.tellalin.corporation.bosesleep.sleep;

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;

public interface AudioSettingsManager {

    void setPlayedSound();

    boolean hasPlayedSound();

    void setSoundPlaying(boolean isPlaying);

    boolean isSoundPlaying();

    void setPreferredVolume(byte volume);

    byte getPreferredVolume();

    void setTimerSetting(SleepTimerSetting setting);

    SleepTimerSetting getTimerSetting();

    String getCurrentTimeRemaining(boolean isLocalMode, AudioCharacteristic audioCharacteristic);

}
