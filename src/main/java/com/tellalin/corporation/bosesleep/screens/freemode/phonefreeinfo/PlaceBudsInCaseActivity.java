/*
 * Waits for the buds to be placed in the case and reports the outcome as the activity result. It
 * returns RESULT_OK when the presenter calls onBudsConnected and RESULT_CANCELED when the cancel
 * button is tapped. Both paths finish with a slide-down exit.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import android.os.Bundle;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.hypno.databinding.ActivityPlaceBudsInCaseBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PlaceBudsInCaseActivity extends Hilt_PlaceBudsInCaseActivity implements PlaceBudsInCaseMVP.View {
    @Inject
    PlaceBudsInCaseMVP.Presenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityPlaceBudsInCaseBinding binding = ActivityPlaceBudsInCaseBinding.inflate(getLayoutInflater(), createBaseView(), true);
        binding.placeBudsInCaseCancelBtn.setOnClickListener(v -> onCancel());
        setContentView();

        // Hilt has filled presenter by the time super.onCreate returns. The view is attached only
        // after the layout is in place, so presenter callbacks arrive once the screen is built.
        presenter.setView(this);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(false, false, null, R.color.main_background);
    }

    private void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        TransitionUtils.slideDownExitTransition(this);
    }

    @Override
    public void onBudsConnected() {
        setResult(RESULT_OK);
        finish();
    }
}
