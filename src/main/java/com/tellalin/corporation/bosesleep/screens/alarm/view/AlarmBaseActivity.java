/*
 * Builds and reads the intent that opens an alarm sound screen. The static createSoundIntent packs
 * product ids, title, close-button flag, volume, result id and result code into extras, and turns
 * an optional audio characteristic into a string. When such an activity starts, onCreate reads
 * that string back and rebuilds a GenericAudioCharacteristic with the injected deserializer and
 * clock.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic;

import javax.inject.Inject;

import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

public abstract class AlarmBaseActivity extends BaseReceiverActivity {
    /**
     * These are the extra keys written by createSoundIntent; of them, onCreate in this class reads
     * back only BUD_AUDIO_CHARACTERISTIC.
     */
    public static final String ALARM_PRODUCT_ID = "product_id";
    public static final String ALARM_PRODUCT_ID_DEFAULT = "product_id_default";
    public static final String ALARM_SOUNDS_TITLE = "alarm sounds title";
    public static final String ALARM_SOUNDS_CLOSE_BUTTON = "alarm sounds close button";
    public static final String ALARM_SOUNDS_VOLUME = "alarm sounds volume";
    public static final String BUD_AUDIO_CHARACTERISTIC = "bud_audio_characteristic";
    public static final String SHARED_PREFS_RESULT_ID = "shared preferences result id";
    public static final String SOUNDS_RESULT_CODE = "sounds result code";

    @Inject
    Clock clock;

    @Inject
    AudioDeserializer audioDeserializer;

    /**
     * Stays null when the launching intent carried no audio characteristic, so subclasses have to
     * check it before use.
     */
    protected GenericAudioCharacteristic budAudioCharacteristic;

    @Override
    protected boolean screenShouldShowPermissions() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From here on, audioDeserializer and clock have to be set already; if they are not, the
        // deserialize call below fails with a NullPointerException.
        String budAudioCharacteristicString = getIntent().getStringExtra(BUD_AUDIO_CHARACTERISTIC);
        if (budAudioCharacteristicString != null) {
            // The current time is read from the injected clock, not the system default, and handed
            // to the deserializer along with the string.
            budAudioCharacteristic = new GenericAudioCharacteristic(
                    audioDeserializer.deserialize(budAudioCharacteristicString, ZonedDateTime.now(clock)));
        }
    }

    protected static Intent createSoundIntent(
            Context context,
            Class<?> cls,
            int productId,
            int productIdDefault,
            AudioCharacteristic budAudioCharacteristic,
            int alarmSoundsTitle,
            boolean alarmSoundsCloseButton,
            int alarmSoundsVolume,
            String sharedPreferencesResultId,
            int soundsResultCode
    ) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(ALARM_PRODUCT_ID, productId);
        intent.putExtra(ALARM_PRODUCT_ID_DEFAULT, productIdDefault);
        intent.putExtra(ALARM_SOUNDS_TITLE, alarmSoundsTitle);
        intent.putExtra(ALARM_SOUNDS_CLOSE_BUTTON, alarmSoundsCloseButton);
        intent.putExtra(ALARM_SOUNDS_VOLUME, alarmSoundsVolume);

        // A null characteristic leaves this extra out entirely, which onCreate then reads as a
        // null string and skips.
        if (budAudioCharacteristic != null) {
            intent.putExtra(BUD_AUDIO_CHARACTERISTIC, budAudioCharacteristic.serialize());
        }
        intent.putExtra(SHARED_PREFS_RESULT_ID, sharedPreferencesResultId);
        intent.putExtra(SOUNDS_RESULT_CODE, soundsResultCode);
        return intent;
    }
}
