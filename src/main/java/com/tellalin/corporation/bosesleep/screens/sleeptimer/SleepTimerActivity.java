/*
 * Shows one selectable row per sleep timer setting and applies the user's choice. onCreate seeds a
 * SleepTimerAdapter with the stored timer setting and registers this activity as its listener. A
 * tap in the adapter calls onSleepTimerSelected, which saves the setting through
 * AudioSettingsManager. If both buds report a masking sound playing, and the last saved sound is
 * not an alarm or alert, it also resends the left bud's cached audio state with the new duration.
 * getToolbarParams reads the launching intent's extras to decide the toolbar's second flag.
 */
package com.tellalin.corporation.bosesleep.screens.sleeptimer;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.sleep.SleepTimerSetting;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class SleepTimerActivity extends Hilt_SleepTimerActivity implements SleepTimerAdapter.SleepTimerListener {

    // Intent extra: true if the calling activity requests the "close page" toolbar button.
    public static final String CLOSE_PAGE_BUTTON = "CLOSE_PAGE_BUTTON";

    private static final String SCREEN_NAME = "Sleep-Timer";

    @Inject BudAudioDistiller budAudioDistiller;
    @Inject SoundRepository soundRepository;
    @Inject AudioSettingsManager audioSettingsManager;
    @Inject LeftRightPair<HypnoBleManager> bleManagers;
    @Inject PreferenceManager preferenceManager;
    @Inject AutoUpdateResources autoUpdateResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay first: Hilt fills the @Inject fields during this call, and the adapter below
        // already reads audioSettingsManager.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sleep_timer);

        // The stored setting seeds the adapter so its row starts checked.
        SleepTimerAdapter sleepTimerAdapter =
                new SleepTimerAdapter(this,
                        autoUpdateResources,
                        audioSettingsManager.getTimerSetting());
        RecyclerView sleepTimerRecycler = findViewById(R.id.sleep_timer_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter rebinds every row on each tap, so with no item animator the rows just redraw
        // in place.
        sleepTimerRecycler.setItemAnimator(null);
        sleepTimerRecycler.setLayoutManager(layoutManager);
        sleepTimerRecycler.setAdapter(sleepTimerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsManager.trackScreenPresented(SCREEN_NAME);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        // Opened from the PFM settings: no close button.
        boolean startFromPFMSettingsFlag = getIntent().getBooleanExtra("startFromPFMSettings", false);
        // Trace: startFromPFMSettings true gives false for the second flag whatever
        // CLOSE_PAGE_BUTTON says; otherwise the flag equals the CLOSE_PAGE_BUTTON extra, and a
        // missing extra counts as false.
        if (startFromPFMSettingsFlag) {
            return new ToolbarParams(true, false, R.string.settings_sleep_timer,
                    R.color.main_background);
        } else {
            boolean didClickCloseButton = getIntent().getBooleanExtra(CLOSE_PAGE_BUTTON, false);
            if (!didClickCloseButton) {
                return new ToolbarParams(true, false, R.string.settings_sleep_timer,
                        R.color.main_background);
            } else {
                return new ToolbarParams(true, true, R.string.settings_sleep_timer,
                        R.color.main_background);
            }
        }
    }

    @Override
    public void onSleepTimerSelected(SleepTimerSetting selected) {
        // The choice is saved whether or not anything is playing; the bud update below runs only
        // for an ongoing masking sound.
        audioSettingsManager.setTimerSetting(selected);
        if (isPlayingSound()) {
            // The left bud's cached characteristic is the template. isPlayingSound already
            // required both buds to report playing, so it carries a live track.
            GenericAudioCharacteristic soundToPlay = new GenericAudioCharacteristic(bleManagers.getLeft().getCachedBudState().getBudAudioCharacteristic());
            // The same duration sets the timeout and the remaining seconds, so the countdown
            // restarts at full length; for example, a duration of 1800 sets both fields to 1800.
            soundToPlay.setMaskingTimeout(selected.getDuration());
            soundToPlay.setTimeRemainingSeconds(selected.getDuration());
            soundToPlay.setPlaying(true);
            Timber.d("sleep timer play sound");
            budAudioDistiller.playSyncedSound(soundToPlay);
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed so the result is attached before the activity finishes.
        setResult(RESULT_OK);
        super.onBackPressed();
        TransitionUtils.slideInLeftExitAnimation(this);
    }

    private boolean isPlayingSound() {
        // Both buds must report playing. The sound last saved as the masking sound must also not
        // be an alarm or alert, so a timer change does not replace those.
        return bleManagers.checkBoth(hypnoBleManager -> hypnoBleManager.getCachedBudState().getBudAudioCharacteristic().isPlaying()) &&
                        !soundRepository.isSoundAlarmOrAlert(getLastPlayedSound());
    }

    private int getLastPlayedSound() {
        AudioCharacteristic lastSound = preferenceManager.getLastPlayedMaskingSound();
        // With no saved sound, -1 is passed to isSoundAlarmOrAlert in place of a track id.
        return lastSound != null ? lastSound.getTrackId() : -1;
    }
}
