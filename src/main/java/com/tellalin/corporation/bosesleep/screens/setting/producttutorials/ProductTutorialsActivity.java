/*
 * Shows the product tutorials screen: four buttons each forward a click to the injected presenter,
 * which calls back one of the goto methods here, and each goto method opens a child screen with a
 * slide-right transition and a request code. When a child screen finishes with result code 5, this
 * screen passes that result and its data to its own caller and closes with a slide-down
 * transition. The presenter must receive this activity through setView before any click arrives.
 */
package com.tellalin.corporation.bosesleep.screens.setting.producttutorials;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo.CaseInfoActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.departure.DepartureActivity;
import com.tellalin.corporation.bosesleep.screens.onboarding.welcome.WelcomeActivity;
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.hypno.databinding.ActivityProductTutorialsBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ProductTutorialsActivity extends Hilt_ProductTutorialsActivity implements ProductTutorialsMVP.View {
    private static final String SCREEN_NAME = "Tutorial";

    /**
     * onActivityResult reads only the result code, so these request codes do not change how a
     * returning screen is handled; onboarding passes 1 directly instead of a named constant.
     */
    private static final int COMFORT_GUIDE_REQUEST_CODE = 98;
    private static final int POWER_AND_CHARGING_REQUEST_CODE = 99;
    private static final int SETTINGS_OVERVIEW_REQUEST_CODE = 100;

    @Inject
    ProductTutorialsMVP.Presenter presenter;

    ActivityProductTutorialsBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, ProductTutorialsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout into the container returned by createBaseView and attaches it there,
        // before the base setContentView() is called.
        binding = ActivityProductTutorialsBinding.inflate(getLayoutInflater(), createBaseView(), true);
        setContentView();

        binding.fullProductTutorialButton.setOnClickListener(v -> presenter.onFullProductTutorialButtonClick());
        binding.comfortGuideButton.setOnClickListener(v -> presenter.onComfortGuidButtonClick());
        binding.powerAndChargingButton.setOnClickListener(v -> presenter.onPowerAndChargingButtonClick());
        binding.settingOverviewButton.setOnClickListener(v -> presenter.onSettingsOverviewButtonClick());

        // Each presenter click handler calls its view without a null check, so setView must happen
        // here; clicks are dispatched on the UI thread only after onCreate returns.
        presenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any child screen records the screen again.
        analyticsManager.trackScreenPresented(SCREEN_NAME);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(true, true, R.string.product_tutorials_title, R.color.main_background);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 5 from a child screen is passed up and closes this screen as well
        if (resultCode == 5) {
            setResult(5, data);
            finish();
            TransitionUtils.slideDownExitTransition(this);
        }
    }

    @Override
    public void gotoOnboarding() {
        navigate(() -> startActivityWithTransition(
                WelcomeActivity.newIntent(this, true, true),
                1));
    }

    @Override
    public void gotoComfortGuide() {
        navigate(() -> startActivityWithTransition(
                ComfortGuideActivity.newIntent(this),
                COMFORT_GUIDE_REQUEST_CODE));
    }

    @Override
    public void gotoPowerAndCharging() {
        navigate(() -> startActivityWithTransition(
                CaseInfoActivity.newIntent(this, true, true),
                POWER_AND_CHARGING_REQUEST_CODE));
    }

    @Override
    public void gotoSettingsOverview() {
        navigate(() -> startActivityWithTransition(
                DepartureActivity.newIntent(this, true, true),
                SETTINGS_OVERVIEW_REQUEST_CODE));
    }

    /**
     * Runs the navigation synchronously on the caller's thread and adds nothing beyond calling
     * run().
     */
    private void navigate(Runnable navigation) {
        navigation.run();
    }

    private void startActivityWithTransition(Intent intent, int requestCode) {
        TransitionUtils.slideRightEnterTransition(this, intent, requestCode);
    }
}
