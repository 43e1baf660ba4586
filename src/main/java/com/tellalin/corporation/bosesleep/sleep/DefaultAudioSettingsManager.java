/*
 * Implements AudioSettingsManager by forwarding each setter and getter straight to
 * PreferenceManager, so the values live in that store and not in this object. The only logic is in
 * getCurrentTimeRemaining, which picks a display string from either the stored sleep timer or the
 * live AudioCharacteristic. It formats countdowns through the plural and format strings of
 * AutoUpdateResources.
 */
package com.tellalin.corporation.bosesleep.sleep;

import androidx.annotation.NonNull;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;

public class DefaultAudioSettingsManager implements AudioSettingsManager {

    private final AutoUpdateResources autoUpdateResources;
    private final PreferenceManager preferenceManager;
    private final Clock clock;

    DefaultAudioSettingsManager(AutoUpdateResources autoUpdateResources,
                                PreferenceManager preferenceManager,
                                Clock clock) {
        this.autoUpdateResources = autoUpdateResources;
        this.preferenceManager = preferenceManager;
        this.clock = clock;
    }

    @Override
    public void setPlayedSound() {
        preferenceManager.setHasPlayedSound();
    }

    @Override
    public boolean hasPlayedSound() {
        return preferenceManager.hasPlayedSound();
    }

    @Override
    public void setSoundPlaying(boolean isPlaying) {
        preferenceManager.setSoundPlaying(isPlaying);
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
    public SleepTimerSetting getTimerSetting() {
        return preferenceManager.getPreferredSleepTimerSetting();
    }

    /**
     * There are three cases. Local mode reads only the stored timer setting and never touches
     * audioCharacteristic. Otherwise a playing device shows either the all-night text or its own
     * remaining seconds. A device that is not playing falls back to the stored timer: ALL_NIGHT
     * shows the all-night text, and any other setting shows its full duration.
     */
    @Override
    public String getCurrentTimeRemaining(boolean isLocalMode, AudioCharacteristic audioCharacteristic) {
        String timeRemaining;
        if (isLocalMode) {
            SleepTimerSetting sleepTimer = getTimerSetting();
            timeRemaining = sleepTimer.getPlayingForString(autoUpdateResources);
        } else if (audioCharacteristic.isPlaying()) {
            if (audioCharacteristic.isPlayingIndefinitely()) {
                timeRemaining = autoUpdateResources.getString(R.string.playing_all_night);
            } else {
                timeRemaining = getRemainingMinutesDisplayString(audioCharacteristic.getTimeRemainingSeconds());
            }
        } else {
            SleepTimerSetting sleepTimer = getTimerSetting();
            if (sleepTimer == SleepTimerSetting.ALL_NIGHT) {
                timeRemaining  = autoUpdateResources.getString(R.string.playing_all_night);
            } else {
                timeRemaining = getRemainingMinutesDisplayString(sleepTimer.getDuration());
            }
        }
        return timeRemaining;
    }

    @NonNull
    private String getRemainingMinutesDisplayString(Duration duration) {
        // Subtracting one second and adding one minute before truncating rounds up to whole
        // minutes. For example, 90 s becomes 89 s and then 149 s, which gives 2; exactly 60 s
        // becomes 119 s, which gives 1; 0 s becomes 59 s, which gives 0.
        Duration onePast = duration.minusSeconds(1);
        Duration durationSecondsPlaying = onePast.plusMinutes(1);
        int totalMinutes = (int) durationSecondsPlaying.toMinutes();
        // totalMinutes is passed both as the plural quantity and as the format argument, so the
        // word form matches the number shown.
        String minutesString = autoUpdateResources.getQuantityString(R.plurals.minutes_upper, totalMinutes, totalMinutes);
        return autoUpdateResources.getString(R.string.time_remaining, minutesString);
    }
}
