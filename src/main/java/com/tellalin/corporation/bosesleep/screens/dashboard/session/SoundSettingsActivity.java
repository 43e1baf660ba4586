/*
 * Shows a sound settings panel anchored to the bottom of the screen, with rows for session length,
 * sounds and sleep timer and a down arrow that closes it. Each row opens a child screen under its
 * own request code. When that screen returns, onActivityResult asks the presenter to reload the
 * matching setting, and the presenter shows the result through setSoundName, setSleepTimerSetting
 * and setSessionLengthSetting. In onCreate the binding is built before presenter.setView, so any
 * call back into those setters finds the views already in place.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.screens.dashboard.mySounds.MySoundsActivity;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity;
import com.tellalin.corporation.hypno.databinding.SoundSettingsBinding;

import javax.inject.Inject;

public class SoundSettingsActivity extends Hilt_SoundSettingsActivity
        implements SoundSettingsMVP.View {

    @Inject
    SoundSettingsMVP.Presenter presenter;

    @Inject
    AudioSettingsManager audioSettingsManager;
    SoundSettingsBinding binding;

    /**
     * Reported to analytics on every onResume, so each return to this panel counts as a new
     * presentation.
     */
    private static final String SCREEN_NAME = "Guided-Relaxation-Settings";
    /**
     * The three request codes are distinct, so onActivityResult can tell which child screen
     * returned.
     */
    private static final int MY_SOUND_SETTING_REQUEST_CODE = 97;
    private static final int SLEEP_TIMER_SOUND_SETTING_REQUEST_CODE = 98;
    private static final int SESSION_lENGTH_SOUND_SETTING_REQUEST_CODE = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        needsTransparentBackground = true;
        // The layout is attached straight into the view returned by createBaseView() instead of
        // being set as the content view directly.
        binding = SoundSettingsBinding.inflate(getLayoutInflater(), createBaseView(), true);
        attachViewClicks();
        setContentView();
        setWindowParameter();

        // Done last, once the binding and the click handlers exist.
        presenter.setView(this);
    }

    private void attachViewClicks() {
        binding.sessionLengthTiming.setOnClickListener(v -> onSessionLengthTimingClick());
        binding.mySounds.setOnClickListener(v -> onSoundsClick());
        binding.sleepTimerContainer.setOnClickListener(v -> onSleepTimerButtonClick());
        binding.soundSettingsDownArrow.setOnClickListener(v -> OnClickOfDownArrow());
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsManager.trackScreenPresented(SCREEN_NAME);
    }

    private void startActivityWithTransition(Intent intent, int requestCode) {
        TransitionUtils.slideRightEnterTransition(this, intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == MY_SOUND_SETTING_REQUEST_CODE) {
            // The composition changes only when the extra is present; the default of 0 applies
            // only when the extra exists but is not an int. setSelectedMySound still runs even
            // when nothing was passed back.
            if (data != null && data.hasExtra("SELECTED_SOUND")) {
                presenter.setSelectedComposition(data.getIntExtra("SELECTED_SOUND", 0));
            }
            presenter.setSelectedMySound();
        }

        // These checks are independent ifs, so a child that returns result code 5 still gets its
        // row refreshed before this panel closes.
        if (requestCode == SLEEP_TIMER_SOUND_SETTING_REQUEST_CODE) {
            presenter.setSelectedSleepTimer();
        }

        if (requestCode == SESSION_lENGTH_SOUND_SETTING_REQUEST_CODE) {
            presenter.setSelectedSessionLength();
        }

        // A child screen returning result code 5 closes this screen as well and passes the code on
        if (resultCode == 5) {
            setResult(5, null);
            // Zero animations make this panel disappear without an exit transition of its own
            // while the result passes up.
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    protected BaseMvp.Presenter getPresenter() {
        return presenter;
    }

    private void onSessionLengthTimingClick() {
        Intent intent = new Intent(this, SessionLengthActivity.class);
        // Tells the session-length screen that it was opened from this panel.
        intent.putExtra("startFromPFMSettings", true);
        startActivityWithTransition(intent, SESSION_lENGTH_SOUND_SETTING_REQUEST_CODE);
    }

    private void onSoundsClick() {
        // Passes the current composition so the sounds screen can start with it.
        startActivityWithTransition(MySoundsActivity.newIntent(this, presenter.getSelectedComposition()), MY_SOUND_SETTING_REQUEST_CODE);
    }

    private void onSleepTimerButtonClick() {
        final Intent intent = new Intent(this, SleepTimerActivity.class);
        // The sleep timer screen opens without its close-page button.
        intent.putExtra("CLOSE_PAGE_BUTTON", false);
        intent.putExtra("startFromPFMSettings", true);
        startActivityWithTransition(intent, SLEEP_TIMER_SOUND_SETTING_REQUEST_CODE);
    }

    /**
     * Closes without calling setResult, unlike onBackPressed, so the caller gets any result set
     * earlier or the default cancelled result. The slide-down transition runs after finish.
     */
    private void OnClickOfDownArrow() {
        super.finish();
        TransitionUtils.slideDownExitTransition(this);
    }

    @Override
    public void setSoundName(String soundName) {
        binding.mySounds.setText(soundName);
    }

    @Override
    public void setSleepTimerSetting(String sleepTimerSetting) {
        binding.sleepTimerText.setText(sleepTimerSetting);
    }

    @Override
    public void setSessionLengthSetting(String sessionLengthSetting) {
        binding.sessionLengthTiming.setText(sessionLengthSetting);
    }

    @Override
    public void onBackPressed() {
        // The result is set before the base back handling finishes the activity, so the caller
        // sees RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Stretches the window to full width, pins it to the bottom edge with no horizontal offset,
     * and lets a touch outside the window close the activity.
     */
    private void setWindowParameter() {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        params.x = 0;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(params);
        this.setFinishOnTouchOutside(true);
    }
}
