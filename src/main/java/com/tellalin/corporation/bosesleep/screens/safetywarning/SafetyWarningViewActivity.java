/*
 * Shows the volume safety warning screen, with toolbar back and close buttons chosen by whoever
 * starts it. buildIntent stores the two flags as boolean intent extras, onCreate reads them into
 * fields, and getToolbarParams passes them on together with the screen's title and background
 * color. Each time the screen comes to the front, onResume reports it to analytics under a fixed
 * screen name.
 */
package com.tellalin.corporation.bosesleep.screens.safetywarning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SafetyWarningViewActivity extends Hilt_SafetyWarningViewActivity {

    public static final String SHOW_BACK_KEY = "showBack";
    public static final String SHOW_CLOSE_KEY = "showClose";
    private static final String SCREEN_NAME = "Volume-Safety";
    private boolean showCloseButton;
    private boolean showBackButton;

    /**
     * Writes the extras under the same two keys that onCreate reads back, so callers should start
     * this screen through this method and not build the intent by hand.
     */
    public static Intent buildIntent(Context context, boolean showCloseButton, boolean showBackButton) {
        Intent intent = new Intent(context, SafetyWarningViewActivity.class);
        intent.putExtra(SHOW_CLOSE_KEY, showCloseButton);
        intent.putExtra(SHOW_BACK_KEY, showBackButton);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are read before super.onCreate runs, so they are already set if anything in
        // the superclass's creation steps asks for toolbar parameters. A missing extra gives
        // false.
        showCloseButton = getIntent().getBooleanExtra(SHOW_CLOSE_KEY, false);
        showBackButton = getIntent().getBooleanExtra(SHOW_BACK_KEY, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_warning);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so coming back to this screen counts as
        // another presentation.
        analyticsManager.trackScreenPresented(SCREEN_NAME);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(showBackButton, showCloseButton, R.string.safety_volume_warning, R.color.main_background);
    }
}
