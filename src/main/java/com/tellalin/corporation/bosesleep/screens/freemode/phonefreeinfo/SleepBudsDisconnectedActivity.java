/*
 * Full-screen notice shown while the sleep buds are disconnected, with alternate sound-removal
 * copy chosen by a boolean intent extra. newIntent builds the launch intent. onCreate inflates the
 * layout into the base view, wires the OK button and, for that extra, swaps icon, texts and button
 * styling. While alive the activity stays subscribed to the event bus, and a reconnect of both
 * buds closes it through the overridden finish.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.event.BudReconnectedEvent;
import com.tellalin.corporation.bosesleep.util.EventBusExtensions;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.hypno.databinding.ActivitySleepBudsDisconnectedBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * -----------------------------------------------------------------------------
 * RETURNING FROM THIS ACTIVITY
 * -----------------------------------------------------------------------------
 * The OK button finishes with result code 5.
 * <p>
 * Else
 * -- RESULT_CANCELED is returned
 * -- This is automatically triggered by the back button
 */
@AndroidEntryPoint
public class SleepBudsDisconnectedActivity extends Hilt_SleepBudsDisconnectedActivity {

    /**
     * Key for the boolean extra read in onCreate with default false, so a missing extra keeps the
     * standard disconnected copy.
     */
    public static final String IS_FOR_SOUND_DELETE = "extra_sound_delete";

    public static Intent newIntent(Context context, boolean shouldUseSoundDeleteCopy) {
        Intent intent = new Intent(context, SleepBudsDisconnectedActivity.class);
        intent.putExtra(IS_FOR_SOUND_DELETE, shouldUseSoundDeleteCopy);
        return intent;
    }

    /**
     * Injected by Hilt during super.onCreate; used only to check whether both buds are connected.
     */
    @Inject
    LeftRightPair<HypnoBleManager> bleManagers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySleepBudsDisconnectedBinding binding = ActivitySleepBudsDisconnectedBinding.inflate(getLayoutInflater(), createBaseView(), true);

        setContentView();

        binding.phoneFreeDisconnectedOkBtn.setOnClickListener(view -> onOKBtnClick());

        // A null intent or absent extra falls back to the layout's default text; only an explicit
        // true applies the sound-removal resources.
        if (getIntent() != null && getIntent().getBooleanExtra(IS_FOR_SOUND_DELETE, false)) {
            binding.phoneFreeDisconnectedIcon.setImageResource(R.drawable.ic_exclamation_icon_circle);
            binding.phoneFreeDisconnectedHeading.setText(R.string.disconnected_sound_removal_heading);
            binding.phoneFreeDisconnectedMessage.setText(R.string.disconnected_sound_removal_message);
            binding.phoneFreeDisconnectedOkBtn.setBackgroundResource(R.drawable.background_primary_btn);
            binding.phoneFreeDisconnectedOkBtn.setTextColor(getResources().getColor(R.color.primary_button_text, getTheme()));
        }

        // The subscription lasts until onDestroy, so reconnect events can close this screen even
        // while it is not in front.
        EventBusExtensions.safeRegister(EVENT_BUS, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusExtensions.safeUnregister(EVENT_BUS, this);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(false, false, null, R.color.main_background);
    }

    private void onOKBtnClick() {
        // Code 5 marks the OK exit; the reconnect exit finishes without setResult and so leaves
        // the default RESULT_CANCELED.
        setResult(5);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so both the OK and reconnect exits slide the screen down.
        TransitionUtils.slideDownExitTransition(this);
    }

    /**
     * EventBus calls this by reflection, hence the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBudReconnectedEvent(BudReconnectedEvent event) {
        // once both buds are connected again, this activity closes itself
        if (!BleManagerPair.getBothConnected(bleManagers)) {
            return;
        }

        finish();
    }
}
