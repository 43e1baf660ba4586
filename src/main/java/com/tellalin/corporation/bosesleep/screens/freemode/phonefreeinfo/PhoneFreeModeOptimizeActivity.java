/*
 * Second step of the phone-free setup chain: its OK button opens PhoneFreeModeSettingsActivity
 * with request code 1 and a slide-right entry. When the settings screen finishes with result code
 * 5, this screen sets the same result and finishes too. Its caller, such as
 * PhoneFreeModeInformationActivity, then receives 5 and can close in turn. Any other result code
 * leaves this screen open.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import android.content.Intent;
import android.os.Bundle;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.hypno.databinding.ActivityPhoneFreeModeOptimizeBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PhoneFreeModeOptimizeActivity extends Hilt_PhoneFreeModeOptimizeActivity {
    private static final int START_FROM_PHONE_FREE_SETTINGS = 1;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityPhoneFreeModeOptimizeBinding binding = ActivityPhoneFreeModeOptimizeBinding.inflate(getLayoutInflater(), createBaseView(), true);
        setContentView();

        binding.phoneFreeOptimizeOkBtn.setOnClickListener(v -> onEnablePhoneFreeModeBtnClick());
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(true, true, R.string.phone_free_settings_title, R.color.main_background);
    }

    private void onEnablePhoneFreeModeBtnClick() {
        final Intent intent = new Intent(this, PhoneFreeModeSettingsActivity.class);
        TransitionUtils.slideRightEnterTransition(this, intent, START_FROM_PHONE_FREE_SETTINGS);
    }

    @Override
    public void finish() {
        super.finish();

        TransitionUtils.slideDownExitTransition(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == START_FROM_PHONE_FREE_SETTINGS &&
                resultCode == 5) {
            // Sends back a fresh empty Intent rather than forwarding data, so extras from the
            // settings screen are not passed up the chain.
            setResult(5, new Intent());

            // Remove the animation from this onActivityResult call.
            overridePendingTransition(0, 0);
            // This goes through the overridden finish, so slideDownExitTransition is still called
            // after the zero-animation override above.
            finish();
        }
    }
}
