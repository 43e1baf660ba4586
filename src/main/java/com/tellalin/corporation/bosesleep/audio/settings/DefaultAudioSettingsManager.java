/*
 * Keeps audio settings by reading and writing them through PreferenceManager, and holds no
 * settings state of its own. It also turns the sleep timer or the buds' countdown into display
 * text through AutoUpdateResources. Each getter reads through to PreferenceManager on every call,
 * so nothing is cached here.
 */
package com.tellalin.corporation.bosesleep.audio.settings;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.sleep.SessionLengthSetting;
import com.tellalin.corporation.bosesleep.sleep.SleepTimerSetting;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import org.threeten.bp.Duration;

public class DefaultAudioSettingsManager implements AudioSettingsManager {
    private final AutoUpdateResources autoUpdateResources;
    private final PreferenceManager preferenceManager;

    public DefaultAudioSettingsManager(AutoUpdateResources autoUpdateResources, PreferenceManager preferenceManager) {
        this.autoUpdateResources = autoUpdateResources;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public void setPlayedSound() {
        // Only ever sets the flag to true; the interface offers no way to clear it.
        preferenceManager.setHasPlayedSound(true);
    }

    @Override
    public boolean hasPlayedSound() {
        return preferenceManager.hasPlayedSound();
    }

    @Override
    public void setSoundPlaying(boolean isSoundPlaying) {
        preferenceManager.setSoundPlaying(isSoundPlaying);
    }

    @Override
    public boolean isSoundPlaying() {
        return preferenceManager.isSoundPlaying();
    }

    @Override
    public void setPreferredVolume(byte volume) {
        preferenceManager.setPreferredMaskingSoundVolume(volume);
    }

    @Override
    public byte getPreferredVolume() {
        return preferenceManager.getPreferredMaskingSoundVolume();
    }

    @Override
    public void setTimerSetting(SleepTimerSetting timerSetting) {
        preferenceManager.setSleepTimerSetting(timerSetting);
    }

    @Override
    public void setSessionLengthSetting(SessionLengthSetting sessionLengthSetting) {
        preferenceManager.setSessionLengthSetting(sessionLengthSetting);
    }

    @Override
    public SleepTimerSetting getTimerSetting() {
        return preferenceManager.getPreferredSleepTimerSetting();
    }

    /**
     * Reads the same preference as getSessionLengthSetting below, so both methods return the same
     * setting.
     */
    @Override
    public SessionLengthSetting getSessionSetting() {
        return preferenceManager.getPreferredSessionLengthSetting();
    }

    @Override
    public SessionLengthSetting getSessionLengthSetting() {
        return preferenceManager.getPreferredSessionLengthSetting();
    }

    @Override
    public String getCurrentTimeRemaining(boolean isPhoneFreeModeEnabled, AudioCharacteristic budAudioCharacteristic) {
        // In phone-free mode the timer setting's own text is used and budAudioCharacteristic is
        // never read, so it is not dereferenced on this path.
        if (isPhoneFreeModeEnabled) {
            return getTimerSetting().getPlayingForString(autoUpdateResources);
        }

        // When the buds are not playing, the text shows the chosen timer rather than a live
        // countdown. An all-night setting shows the all-night string, and any other setting shows
        // its full duration as minutes left.
        if (!budAudioCharacteristic.isPlaying()) {
            final SleepTimerSetting timerSetting = getTimerSetting();
            if (timerSetting == SleepTimerSetting.ALL_NIGHT) {
                return autoUpdateResources.getString(R.string.playing_all_night);
            } else {
                return getRemainingMinutesDisplayString(timerSetting.getDuration());
            }
        }

        if (budAudioCharacteristic.isPlayingIndefinitely()) { // Playing indefinitely
            return autoUpdateResources.getString(R.string.playing_all_night);
        }

        // Timed playback shows the buds' own remaining seconds, rounded up to whole minutes.
        return getRemainingMinutesDisplayString(budAudioCharacteristic.getTimeRemainingSeconds());
    }

    private String getRemainingMinutesDisplayString(Duration timeRemaining) {
        // Rounds the remaining time up to whole minutes
        final int minutesRemaining = (int) timeRemaining.minusSeconds(1).plusMinutes(1).toMinutes();
        // Worked rounding: 90 s becomes 89 s, then 149 s, so 2 minutes; exactly 120 s becomes 179
        // s, still 2; 1 s gives 1; 0 s gives 59 s and so 0 minutes, since toMinutes truncates. The
        // count both picks the plural form and fills in the number.
        final String minutesString = autoUpdateResources.getQuantityString(R.plurals.minutes_upper, minutesRemaining, minutesRemaining);
        return autoUpdateResources.getString(R.string.time_remaining, minutesString);
    }
}
