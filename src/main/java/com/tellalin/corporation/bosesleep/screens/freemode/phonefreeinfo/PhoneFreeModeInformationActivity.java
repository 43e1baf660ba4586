/*
 * Introduces phone-free mode and starts the next screen in its setup chain. Tapping
 * enablePhoneFreeModeBtn opens PhoneFreeModeOptimizeActivity with request code 1. If that screen
 * comes back with result code 5, this one sets the same code for its own caller and closes, so one
 * result can unwind several screens. Every close goes through the overridden finish, which adds a
 * slide-down exit.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import android.content.Intent;
import android.os.Bundle;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.hypno.databinding.ActivityPhoneFreeModeInformationBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PhoneFreeModeInformationActivity extends Hilt_PhoneFreeModeInformationActivity {
    /**
     * Request code for the optimize screen, which onActivityResult checks for. Request codes are
     * local to each activity, so the same value 1 in PhoneFreeModeOptimizeActivity does not clash.
     */
    private static final int START_FROM_PHONE_FREE_SETTINGS = 1;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityPhoneFreeModeInformationBinding binding = ActivityPhoneFreeModeInformationBinding.inflate(getLayoutInflater(), createBaseView(), true);
        setContentView();

        binding.enablePhoneFreeModeBtn.setOnClickListener(v -> onGotItBtnClick());
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(true, true, R.string.phone_free_settings_title, R.color.main_background);
    }

    private void onGotItBtnClick() {
        final Intent intent = new Intent(this, PhoneFreeModeOptimizeActivity.class);
        TransitionUtils.slideRightEnterTransition(this, intent, START_FROM_PHONE_FREE_SETTINGS);
    }

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish because Android applies a pending transition only when it is
        // requested right after finish.
        TransitionUtils.slideDownExitTransition(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1 paired with result 5 acts here. Any other result, such as the user
        // backing out of the optimize screen, leaves this screen open.
        if (requestCode == START_FROM_PHONE_FREE_SETTINGS &&
            resultCode == 5) {
            setResult(5, new Intent());

            // Remove the animation from this onActivityResult call.
            overridePendingTransition(0, 0);
            finish();
        }
    }
}
