/*
 * Declares the audio settings the app keeps: whether a sound has ever been played, whether one is
 * playing now, the preferred volume, and the sleep timer and session length choices. It also
 * produces a display string for the time left.
 */
package com.tellalin.corporation.bosesleep.audio.settings;

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.sleep.SessionLengthSetting;
import com.tellalin.corporation.bosesleep.sleep.SleepTimerSetting;

public interface AudioSettingsManager {
    void setPlayedSound();

    boolean hasPlayedSound();

    void setSoundPlaying(boolean isSoundPlaying);

    boolean isSoundPlaying();

    void setPreferredVolume(byte volume);

    byte getPreferredVolume();

    void setTimerSetting(SleepTimerSetting timerSetting);

    void setSessionLengthSetting(SessionLengthSetting sessionLengthSetting);

    SleepTimerSetting getTimerSetting();

    SessionLengthSetting getSessionSetting();

    SessionLengthSetting getSessionLengthSetting();

    /**
     * Returns text for display, using budAudioCharacteristic as the source of the buds' playback
     * state.
     */
    String getCurrentTimeRemaining(boolean isPhoneFreeModeEnabled, AudioCharacteristic budAudioCharacteristic);
}
