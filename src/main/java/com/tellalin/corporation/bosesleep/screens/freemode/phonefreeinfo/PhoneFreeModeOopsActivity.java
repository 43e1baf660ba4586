/*
 * Shows a single message screen whose OK button closes it with a slide-down exit. Its toolbar
 * passes false, false and null where the other phone-free screens pass true, true and a title
 * resource. No result is ever set, so a caller waiting for one gets Android's default
 * RESULT_CANCELED.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import android.os.Bundle;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.hypno.databinding.ActivityPhoneFreeModeOopsBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PhoneFreeModeOopsActivity extends Hilt_PhoneFreeModeOopsActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityPhoneFreeModeOopsBinding binding = ActivityPhoneFreeModeOopsBinding.inflate(getLayoutInflater(), createBaseView(), true);
        binding.phoneFreeOopsOkBtn.setOnClickListener(v -> finish());
        setContentView();
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(false, false, null, R.color.main_background);
    }

    @Override
    public void finish() {
        super.finish();

        TransitionUtils.slideDownExitTransition(this);
    }
}
