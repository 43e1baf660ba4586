/*
 * Plays a short preview of a sound on both buds and then, on a timer, puts back what was playing
 * before. The sound to put back is either the remembered masking sound or, if an alarm is ringing,
 * that alarm's sound. budAudioCharacteristic holds the sound to put back. It is seeded in the
 * constructor from preferences and refreshed by saveCurrentAudio and by the four-argument preview.
 * Each preview writes the new sound with a timeout equal to the preview length, cancels the
 * pending restore timer, then schedules the restore write to land just after the preview ends.
 * previewDisposable holds that pending timer until it is cancelled or replaced.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import com.tellalin.ble.utils.HypnoDataType;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.database.Alarm;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.sleep.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.util.DateUtils;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class DefaultPreviewManager implements PreviewManager {
    /**
     * Lower bound for one preview pass: getPreviewDuration repeats the sound until the total
     * reaches this length, then doubles it.
     */
    private static final Duration MINIMUM_PREVIEW_TIME = Duration.ofSeconds(5);
    public static final Duration MAXIMUM_PREVIEW_TIME = Duration.ofSeconds(11);

    /**
     * Sound written back when a preview's timer fires; playOriginalSound reloads it from
     * preferences if it is null.
     */
    private AudioCharacteristic budAudioCharacteristic;
    private AudioSettingsManager audioSettingsManager;
    private LeftRightPair<HypnoBleManager> bleManagers;
    private HypnoAlarmManager hypnoAlarmManager;
    private final PreferenceManager preferenceManager;
    private final Clock clock;

    /**
     * Pending restore timer from the latest playOriginalSound call; null when none is pending or
     * after cancelPreviousPreviewTimer.
     */
    private Disposable previewDisposable;

    public DefaultPreviewManager(AudioSettingsManager audioSettingsManager,
                                 LeftRightPair<HypnoBleManager> tumbleManagers,
                                 HypnoAlarmManager alarmManager,
                                 Clock clock,
                                 PreferenceManager preferenceManager) {
        this.audioSettingsManager = audioSettingsManager;

        this.bleManagers = tumbleManagers;
        this.hypnoAlarmManager = alarmManager;
        this.preferenceManager = preferenceManager;
        this.clock = clock;

        // Takes a snapshot of what to restore at creation time, so a preview started before
        // saveCurrentAudio still has a target.
        budAudioCharacteristic = getLastUsedMaskingSound();
    }

    @Override
    public AudioCharacteristic getLastUsedMaskingSound() {
        // A stored sound is rebuilt with the current time; its playing flag and volume come from
        // audioSettingsManager, not from the stored values.
        AudioCharacteristic audioCharacteristic = preferenceManager.getLastPlayedMaskingSound();
        if (audioCharacteristic != null) {
            Timber.d("audioSettingsManager.isSoundPlaying() %b, lastUsedMaskingSound.isPlaying() %b",
                    audioSettingsManager.isSoundPlaying(),
                    audioCharacteristic.isPlaying());

            boolean isPlaying = audioSettingsManager.isSoundPlaying();
            // When nothing is playing, the restored sound gets volume 0, so restoring after a
            // preview stays silent.
            byte preferredVolume = isPlaying ? audioSettingsManager.getPreferredVolume() : 0;

            GenericAudioCharacteristic genericAudioCharacteristic
                    = new GenericAudioCharacteristic(audioCharacteristic, ZonedDateTime.now(clock));
            genericAudioCharacteristic.setPlaying(isPlaying);
            genericAudioCharacteristic.setVolume(preferredVolume);
            return genericAudioCharacteristic;
        } else {
            // No stored sound yet: fall back to a fixed track id that is neither playing nor
            // audible, so callers always get a non-null result.
            GenericAudioCharacteristic defaultCharacteristic = new GenericAudioCharacteristic(ZonedDateTime.now(clock));
            defaultCharacteristic.setPlaying(false);
            defaultCharacteristic.setTrackId(28071); // use a default sound id in case this is the first use case.
            defaultCharacteristic.setVolume((byte) 0);
            return defaultCharacteristic;
        }
    }


    @Override
    public void saveCurrentAudio() {
        budAudioCharacteristic = getLastUsedMaskingSound();
    }

    @Override
    public void preview(SoundInformation soundInformation, int volume, HypnoDataType type) {
        // Uses the current last-used masking sound as the restore target, read from preferences on
        // every call.
        preview(soundInformation, getLastUsedMaskingSound(), volume, type);
    }

    @Override
    public void preview(SoundInformation soundInformation,
                        AudioCharacteristic budAudioCharacteristic,
                        int volume,
                        HypnoDataType audioDataType) {
        // Returns before replacing the restore target, so a null sound leaves the earlier target
        // and any pending timer untouched.
        if (soundInformation == null) {
            Timber.e("preview() soundInformation is null!");
            return;
        }
        // update the audio characteristic for replaying the original sound when the playback has stopped.
        this.budAudioCharacteristic = budAudioCharacteristic;

        GenericAudioCharacteristic sounder = new GenericAudioCharacteristic(ZonedDateTime.now(clock));
        sounder.setTrackId(soundInformation.getId());
        // The int volume is narrowed to a byte, so only its low 8 bits are kept.
        sounder.setVolume((byte) volume);
        sounder.setPlaying(true);

        preview(sounder, soundInformation, audioDataType);
    }

    @Override
    public void preview(AudioCharacteristic audioCharacteristic,
                        SoundInformation soundInformation,
                        HypnoDataType audioDataType) {
        // Example: a 2 s sound gives a 12 s preview, so the buds get a 12 s masking timeout.
        Duration previewDuration = getPreviewDuration(soundInformation);

        // The timeout and playing flag are set on a new characteristic built from the argument,
        // not on the argument itself.
        GenericAudioCharacteristic audioCharacteristicCopy = new GenericAudioCharacteristic(audioCharacteristic);
        audioCharacteristicCopy.setMaskingTimeout(previewDuration);
        audioCharacteristicCopy.setPlaying(true);

        writeAudioData(audioCharacteristicCopy, audioDataType);
        // Cancelling after the write and before scheduling stops an earlier preview's restore from
        // firing in the middle of this one.
        cancelPreviousPreviewTimer();
        // Add some padding to restore playback right after the preview sound ends.
        playOriginalSound(previewDuration.plusMillis(100));
        Timber.d("Preview of alarm sound id 0x%02x, duration %d",
                audioCharacteristicCopy.getTrackId(),
                previewDuration.toMillis());
    }

    /**
     * Sends the same characteristic and type to the left and right managers through applyToBoth.
     */
    private void writeAudioData(AudioCharacteristic audioCharacteristic, HypnoDataType audioDataType) {
        Timber.d("Write audio bleManagers data: %s type %s", audioCharacteristic, audioDataType.toString());
        bleManagers.applyToBoth(manager -> manager.writeAudioData(audioCharacteristic, audioDataType));
    }

    @Override
    public void playOriginalSound(Duration playTime) {
        // Lazily reloads the restore target if it is null, so the two-argument overload always
        // gets a value.
        if (budAudioCharacteristic == null) {
            budAudioCharacteristic = getLastUsedMaskingSound();
        }
        playOriginalSound(budAudioCharacteristic, playTime);
    }

    @Override
    public Duration getPreviewDuration(SoundInformation soundInformation) {
        // The loop adds one full sound length per pass until the total is no longer shorter than
        // the minimum, then doubles it. Example: 2 s gives 2, 4, 6, then 12 s; a 7 s sound skips
        // the loop and gives 14 s.
        Duration soundDuration = soundInformation.getDurationMillis();
        while (DateUtils.longerThan(MINIMUM_PREVIEW_TIME, soundDuration)) {
            soundDuration = soundDuration.plus(soundInformation.getDurationMillis());
        }
        // The preview covers twice the looped sound duration.
        return soundDuration.multipliedBy(2);
    }

    private void playOriginalSound(AudioCharacteristic audioCharacteristic, Duration playTime) {
        // Everything to restore is worked out now, at scheduling time, using this single
        // timestamp, not when the timer fires.
        GenericAudioCharacteristic adjustedAudioCharacteristic = new GenericAudioCharacteristic(audioCharacteristic);
        ZonedDateTime timestamp = ZonedDateTime.now(clock);
        Duration adjustedDuration = Duration.ZERO;
        // Remaining masking time, measured at the timestamp; used as the timeout when no alarm
        // wins below.
        Duration nonAdjustedDuration = adjustedAudioCharacteristic.getAdjustedTimeRemaining(timestamp);
        adjustedAudioCharacteristic.setPlaying(audioSettingsManager.isSoundPlaying());
        HypnoDataType audioDataType = HypnoDataType.MASKING;

        // If an alarm is still ringing, restore the alarm sound on the buds.
        // Otherwise, use the untouched, prior AudioCharacteristic.
        Alarm currentAlarm = getCurrentAlarm();
        // A ringing alarm is only restored while its alarm time plus the default alarm timeout is
        // still ahead. Example: if that end is 90 s from now, adjustedDuration is 90 s and the
        // alarm sound replaces the masking sound. If it has passed, the masking path is kept.
        if (currentAlarm != null) {
            adjustedDuration = Duration.between(timestamp, currentAlarm.getAlarmTime(clock).plus(BudAudioCharacteristic.DEFAULT_ALARM_TIMEOUT));
            if (DateUtils.longerThan(adjustedDuration, Duration.ZERO)) {
                adjustedAudioCharacteristic = new GenericAudioCharacteristic(timestamp);
                adjustedAudioCharacteristic.setPlaying(true);
                adjustedAudioCharacteristic.setTrackId(currentAlarm.getTrackId());
                // The alarm sound plays at the alarm manager's preferred alarm volume, not the
                // masking volume.
                adjustedAudioCharacteristic.setVolume(hypnoAlarmManager.getPreferredAlarmVolume());
                audioDataType = HypnoDataType.ALARM;
            }
        }

        GenericAudioCharacteristic restoredAudioCharacteristic = new GenericAudioCharacteristic(adjustedAudioCharacteristic, timestamp);
        // Set the timeout based upon the alarm duration or the restored masking sound based upon
        // the updated timestamp.
        adjustedDuration = audioDataType == HypnoDataType.ALARM ? adjustedDuration : nonAdjustedDuration;
        restoredAudioCharacteristic.setMaskingTimeout(adjustedDuration);
        restoredAudioCharacteristic.setTimeRemainingSeconds(adjustedDuration);
        
        Timber.d("adjustedAudioCharacteristic play %b, Volume %d, TrackId %d",
                restoredAudioCharacteristic.isPlaying(),
                restoredAudioCharacteristic.getVolume(),
                restoredAudioCharacteristic.getTrackId());

        // A lambda can only capture an effectively final variable, and audioDataType is reassigned
        // above, so it is copied here.
        HypnoDataType restoredDataType = audioDataType;
        // The write runs on the computation scheduler after playTime. Errors go to Timber instead
        // of being thrown. The new disposable replaces the field's previous one without disposing
        // it.
        previewDisposable = Completable.timer(playTime.toMillis(), TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribe(() -> writeAudioData(restoredAudioCharacteristic, restoredDataType),
                        Timber::e);
    }

    private Alarm getCurrentAlarm() {
        // With several ringing alarms, the last one in the list is used. With an empty list the
        // result is null, and the caller keeps the masking sound.
        List<Alarm> alarms = hypnoAlarmManager.getRingingAlarms();
        Alarm returnAlarm = null;
        if (!alarms.isEmpty()) {
            // Return the last ringing alarm.
            returnAlarm = alarms.get((alarms.size() - 1));
        }
        return returnAlarm;
    }

    @Override
    public void cancelPreviousPreviewTimer() {
        // Disposing stops the pending restore write. Nulling the field makes repeated calls do
        // nothing.
        if (previewDisposable != null) {
            previewDisposable.dispose();
            previewDisposable = null;
        }
    }
}
