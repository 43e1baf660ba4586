/*
 * Settings screen shown before entering phone-free mode: it lets the user pick a masking sound, a
 * sleep timer and a volume, and forwards each choice to the injected presenter, which drives the
 * view back through the View methods. Child screens are opened for a result, and their answers
 * arrive in onActivityResult, which hands the selected sound id to the presenter or tells it that
 * the timer or session length screen has closed. Result code 5 means going back to the dashboard:
 * this screen sets it when leaving and passes it on when a child returns it, so a chain of screens
 * closes together.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeDisableEvent;
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeEnableEvent;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOopsActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.SleepBudsDisconnectedActivity;
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity;
import com.tellalin.corporation.bosesleep.screens.safetywarning.SafetyWarningViewActivity;
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.widget.volume.NotchedSeekBar;
import com.tellalin.corporation.hypno.databinding.ActivityPhoneFreeModeSettingsBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PhoneFreeModeSettingsActivity extends Hilt_PhoneFreeModeSettingsActivity implements PhoneFreeModeSettingsMVP.View {

    private static final String SCREEN_NAME = "Phone-Free-Mode";

    /**
     * Request codes tell onActivityResult which child screen a result belongs to.
     */
    private static final int SOUND_SELECTION_REQUEST_CODE = 12;
    private static final int SLEEP_TIMER_SELECTION_REQUEST_CODE = 13;
    private static final int SESSION_LENGTH_SELECTION_REQUEST_CODE = 14;
    public static final int SLEEP_BUDS_DISCONNECTED = 99;
    /**
     * Boolean extra set on the intents to the sleep timer and sound picker screens; it is public
     * so other classes can use the same key.
     */
    public static final String START_FROM_PFM_SETTINGS = "startFromPFMSettings";


    private ActivityPhoneFreeModeSettingsBinding binding;

    @Inject
    PhoneFreeModeSettingsMVP.Presenter presenter;

    private ViewPropertyAnimator volumeAnimation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout into the container from createBaseView and attaches it there, so the
        // binding must exist before any listener below touches its views.
        binding = ActivityPhoneFreeModeSettingsBinding.inflate(getLayoutInflater(), createBaseView(), true);

        setContentView();

        binding.phoneFreeModeSleepTimerContainer.setOnClickListener(v -> onSleepTimerButtonClick());

        binding.phoneFreeModeMaskingSoundContainer.setOnClickListener(v -> presenter.onMaskingSoundsButtonClicked());

        binding.volumeSafetyWarningIcon.setOnClickListener(v -> onSafetyMoreInfoButtonClick());

        binding.phoneFreeModeBtn.setOnClickListener(v -> presenter.onPhoneFreeModeBtnClick());

        // Registers this activity with the presenter after the click listeners exist, so anything
        // the presenter pushes to the view finds the binding already inflated.
        presenter.setView(this);

        initVolumeSeekBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from child screens, so a screen view is logged
        // each time.
        analyticsManager.trackScreenPresented(SCREEN_NAME);
    }

    private void startActivityWithTransition(Intent intent, int startActivityForResultInt) {
        // The request code is passed through so the child's result comes back to onActivityResult.
        TransitionUtils.slideRightEnterTransition(this, intent, startActivityForResultInt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The hasExtra check means the default 0 is never used; a result without SELECTED_SOUND
        // does not call the presenter at all.
        if (requestCode == SOUND_SELECTION_REQUEST_CODE && data != null && data.hasExtra("SELECTED_SOUND")) {
            presenter.setSelectedSound(data.getIntExtra("SELECTED_SOUND",0));
        }

        if (requestCode == SLEEP_TIMER_SELECTION_REQUEST_CODE) {
            // No data is passed back; the presenter is only told that the timer screen has closed.
            presenter.setSelectedSleepTimer();
        }

        if (requestCode == SESSION_LENGTH_SELECTION_REQUEST_CODE) {
            presenter.setSelectedSessionLength();
        }

        // Result code 5 is checked whatever the request code was; the screen forwards it and
        // finishes with no animation, so a child returning 5 closes this screen and its caller
        // receives 5 too.
        if (resultCode == 5){
            this.setResult(5, null);
            this.overridePendingTransition(0, 0);
            this.finish();
        }
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(true, true, R.string.phone_free_settings_title, R.color.main_background);
    }

    @Override
    protected boolean shouldInterceptVolumeClicks() {
        return true;
    }

    @Override
    protected BaseMvp.Presenter getPresenter() {
        return presenter;
    }

    private void onSleepTimerButtonClick() {
        final Intent intent = new Intent(PhoneFreeModeSettingsActivity.this, SleepTimerActivity.class);
        intent.putExtra(START_FROM_PFM_SETTINGS, true);
        startActivityWithTransition(intent, SLEEP_TIMER_SELECTION_REQUEST_CODE);
    }

    private void onSafetyMoreInfoButtonClick() {
        final Intent safetyWarningIntent = SafetyWarningViewActivity.buildIntent(this, true, false);
        TransitionUtils.slideUpEnterTransition(this, safetyWarningIntent);
    }

    @Override
    public void openSoundListScreen(final Integer selectedSound) {
        final Intent intent = new Intent(PhoneFreeModeSettingsActivity.this, PhoneFreeModeSelectSoundActivity.class);
        intent.putExtra(START_FROM_PFM_SETTINGS, true);
        // With a null selection the extra is left out, so the picker receives no SELECTED_SOUND at
        // all.
        if (selectedSound != null) {
            intent.putExtra("SELECTED_SOUND", selectedSound);
        }
        startActivityWithTransition(intent, SOUND_SELECTION_REQUEST_CODE);
    }

    @Override
    public void initializeSoundName(){
        binding.phoneFreeModeMaskingSoundTitle.setText(getString(R.string.select_sound));
    }

    @Override
    public void setSoundName(final String soundName) {
        binding.phoneFreeModeMaskingSoundTitle.setText(soundName);
    }


    @Override
    public void setSleepTimer(final String sleepTimerSetting) {
        binding.phoneFreeModeSleepTimerText.setText(sleepTimerSetting);
    }

    @Override
    public void enablePhoneFreeModeBtn() {
        binding.phoneFreeModeBtn.setEnabled(true);
    }

    @Override
    public void disablePhoneFreeModeBtn() {
        binding.phoneFreeModeBtn.setEnabled(false);
    }

    @Override
    public void setVolume(int currentVolume) {
        // The presenter works in whole numbers from 0 to 100 while the seek bar uses fractions, so
        // 50 becomes 0.5f here and getVolume turns 0.5f back into 50.
        binding.phoneFreeModeVolumeSeekbar.setProgress(currentVolume / 100.0f);
    }

    @Override
    public int getVolume() {
        // The int cast truncates: a progress of 0.637f gives 63.7 and returns 63.
        return (int) (binding.phoneFreeModeVolumeSeekbar.getProgress() * 100.0f);
    }

    @Override
    public void incrementVolume() {
        // Each step is 0.0625 of progress, which is 6.25 on the 0 to 100 scale.
        binding.phoneFreeModeVolumeSeekbar.incrementProgress(0.0625f);
    }

    @Override
    public void decrementVolume() {
        binding.phoneFreeModeVolumeSeekbar.decrementProgress(0.0625f);
    }

    @Override
    public void exitToDashboard() {
        // Code 5 is the value that onActivityResult in this class forwards when a child returns
        // it.
        this.setResult(5);
        finish();
    }

    @Override
    public void unableToEnterPhoneFreeMode() {
        startActivity(new Intent(this, PhoneFreeModeOopsActivity.class));
    }

    @Override
    public void sendPhoneFreeEnableEvent() {
        EVENT_BUS.post(new BluetoothLEPhoneFreeModeEnableEvent());
    }

    @Override
    public void sendPhoneFreeDisableEvent() {
        EVENT_BUS.post(new BluetoothLEPhoneFreeModeDisableEvent());
    }

    @Override
    public void showBudsDisconnectedScreen() {
        final Intent intent = new Intent(this, SleepBudsDisconnectedActivity.class);
        // Opened for a result with code 99, which onActivityResult does not match on; only a
        // returned code 5 has an effect.
        startActivityForResult(intent, SLEEP_BUDS_DISCONNECTED);
    }

    private void initVolumeSeekBar() {
        // Notch position on the bar, in the same fractional progress units that setVolume uses.
        binding.phoneFreeModeVolumeSeekbar.setNotch(0.637f);
        binding.phoneFreeModeVolumeSeekbar.setProgressListener(new NotchedSeekBar.ProgressListener() {

            @Override
            public void onStopTrackingTouch(NotchedSeekBar notchedSeekBar, float notchedSeekBarProgress) {
                // Volume is sent only when the finger lifts; a progress of 0.75f becomes 75, and
                // values from 0 to 100 fit in a signed byte unchanged.
                presenter.setSoundVolume((byte) (int) (notchedSeekBarProgress * 100.0f));
            }

            @Override
            public void onAboveThreshold() {
                // The pivot at the top edge makes the message unfold downward from its top, and
                // the view becomes visible as the grow animation starts.
                binding.phoneFreeSettingsVolumeSafetyMessage.setPivotY(0);
                volumeAnimation = binding.phoneFreeSettingsVolumeSafetyMessage.animate()
                        .scaleY(1.0f)
                        .setDuration(300)
                        .withStartAction(() -> binding.phoneFreeSettingsVolumeSafetyMessage.setVisibility(View.VISIBLE));
                volumeAnimation.start();
            }

            @Override
            public void onBelowThreshold() {
                binding.phoneFreeSettingsVolumeSafetyMessage.setPivotY(0);
                // Visibility becomes GONE only after the shrink finishes, so the space is freed
                // once the message has collapsed.
                volumeAnimation = binding.phoneFreeSettingsVolumeSafetyMessage.animate()
                        .scaleY(0.0f)
                        .setDuration(300)
                        .withEndAction(() -> binding.phoneFreeSettingsVolumeSafetyMessage.setVisibility(View.GONE));
                volumeAnimation.start();
            }

            // Left empty, so dragging does not change the volume until the touch ends.
            @Override
            public void onRateLimitedProgressChange(NotchedSeekBar notchedSeekBar, float notchedSeekBarProgress) {

            }
        });
    }
}
