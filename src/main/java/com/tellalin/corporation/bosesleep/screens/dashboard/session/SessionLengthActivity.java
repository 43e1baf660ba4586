/*
 * Shows the session length choices in a list and applies the one the user picks. onCreate fills a
 * RecyclerView through SessionLengthAdapter, seeded with the stored setting, and the adapter
 * reports picks back through onSessionLengthSelected. A pick is always saved to
 * AudioSettingsManager. When the cached bud state shows a sound playing that is not an alarm or
 * alert, the new duration is also written to both buds. Going back sets RESULT_OK for the caller
 * and plays a slide-in-left exit transition.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.sleep.SessionLengthSetting;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class SessionLengthActivity extends Hilt_SessionLengthActivity implements SessionLengthAdapter.SessionLengthListener {

    /**
     * Screen name sent to analytics each time the screen resumes.
     */
    private static final String SCREEN_NAME = "Session-Length";

    @Inject
    LeftRightPair<HypnoBleManager> bleManagers;
    @Inject
    AudioSettingsManager audioSettingsManager;
    @Inject
    SoundRepository soundRepository;
    @Inject
    AutoUpdateResources autoUpdateResources;
    @Inject
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_timer);

        // Passing this as the listener routes the adapter's picks to onSessionLengthSelected; the
        // adapter receives the stored setting at creation.
        SessionLengthAdapter adapter = new SessionLengthAdapter(this, autoUpdateResources, audioSettingsManager.getSessionLengthSetting());

        RecyclerView recyclerView = findViewById(R.id.sleep_timer_recycler);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        // A null item animator turns off RecyclerView's change animations, so rows redraw in
        // place.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // analyticsManager is inherited; tracking in onResume rather than onCreate counts every
        // return to the screen, not only its first creation.
        analyticsManager.trackScreenPresented(SCREEN_NAME);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        // The extra defaults to false when the intent lacks it; either branch builds params with
        // the session_length title and main_background color.
        boolean startFromPfmSettings = getIntent().getBooleanExtra("startFromPFMSettings", false);

        if (startFromPfmSettings) {
            return new ToolbarParams(true,
                                     false,
                                     R.string.session_length,
                                     R.color.main_background);
        }

        return new ToolbarParams(true,
                                 false,
                                 R.string.session_length,
                                 R.color.main_background);
    }

    @Override
    public void onSessionLengthSelected(SessionLengthSetting sessionLengthSetting) {
        // Saved before the playback check, so the choice persists even when nothing is playing and
        // no bud write follows.
        audioSettingsManager.setSessionLengthSetting(sessionLengthSetting);
        if (isPlayingSound()) {
            // Uses a copy of the left bud's cached audio characteristic as the template for both
            // buds, so the right bud also receives the left bud's other audio values.
            GenericAudioCharacteristic updatedCharacteristic =
                    new GenericAudioCharacteristic(bleManagers.getLeft().getCachedBudState().getBudAudioCharacteristic());

            org.threeten.bp.Duration duration = sessionLengthSetting.getDuration();
            // Timeout and time remaining both take the full new duration, for example 1800 seconds
            // for a 30-minute choice, not reduced by time already played.
            updatedCharacteristic.setMaskingTimeout(duration);
            updatedCharacteristic.setTimeRemainingSeconds(duration);
            updatedCharacteristic.setPlaying(true);

            // Each bud's writeAudioDataWithoutQueue receives the same characteristic object.
            bleManagers.applyToBoth((hypnoBleManager) -> hypnoBleManager.writeAudioDataWithoutQueue(updatedCharacteristic));
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
        TransitionUtils.slideInLeftExitAnimation(this);
    }

    private boolean isPlayingSound() {
        // Reads only cached bud state and the stored last masking sound, sending nothing to the
        // buds; both conditions must hold for a write to happen.
        return bleManagers.checkBoth((hypnoBleManager -> hypnoBleManager.getCachedBudState().getBudAudioCharacteristic().isPlaying()))
               && !soundRepository.isSoundAlarmOrAlert(getLastPlayedSound());
    }

    private int getLastPlayedSound() {
        AudioCharacteristic characteristic = preferenceManager.getLastPlayedMaskingSound();
        // -1 stands for no stored masking sound and is passed to isSoundAlarmOrAlert as is.
        return characteristic != null ? characteristic.getTrackId() : -1;
    }
}
