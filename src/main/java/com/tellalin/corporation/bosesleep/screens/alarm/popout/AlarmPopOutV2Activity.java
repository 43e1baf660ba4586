/*
 * Alarm pop-out screen for the V2 alarm flow. It swaps in AlarmV2Service, its binder and the V2
 * active fragment, and refreshes the bud-based alarm model after a snooze and on teardown. It also
 * shows a disconnected dialog when the link to the buds drops. showingPopup and
 * ignoreActivityResult pass the dialog's state between the BLE event handlers and
 * onActivityResult.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import com.tellalin.ble.event.gatt.BleConnectedEvent;
import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmService;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmV2Service;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfigPresets;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class AlarmPopOutV2Activity extends AlarmPopOutActivity {

    /**
     * True while the disconnected dialog is up; it stops duplicate dialogs and decides whether a
     * reconnect should close one.
     */
    private boolean showingPopup = false;
    /**
     * Set when this activity closes the dialog itself, so a later dialog result is not taken as
     * the user's choice.
     */
    private boolean ignoreActivityResult = false;

    public static Intent newDisconnectedIntent(Service context, long alarmId) {
        Timber.d("newDisconnectedIntent()");
        Intent intent = new Intent(context, AlarmPopOutV2Activity.class);
        intent.setAction("action_show_disconnected_ui");
        intent.putExtra("BROADCAST_ALARM_ID", alarmId);
        // NEW_TASK is needed to start an activity from a Service context, and CLEAR_TOP reuses an
        // existing instance of this screen instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Timber.d("onCreate()");
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        // The action is only set by newDisconnectedIntent, so a screen opened that way shows the
        // dialog straight away.
        if (action != null && action.equals("action_show_disconnected_ui")) {
            showDialog(DialogConfigPresets.BBA_DISCONNECTED);
            showingPopup = true;
            ignoreActivityResult = false;
        }
    }

    @Override
    protected Class<? extends AlarmService> getAlarmServceClass() {
        Timber.d("getAlarmServceClass() returning AlarmV2Service.class");
        return AlarmV2Service.class;
    }

    @Override
    protected Class<? extends AlarmService.LocalBinder> getAlarmServceBinderClass() {
        Timber.d("getAlarmServceBinderClass() returning AlarmV2Service.LocalBinderV2.class");
        return AlarmV2Service.LocalBinderV2.class;
    }

    @Override
    protected AlarmActivePopOutFragment createAlarmActivePopOutFragment() {
        return AlarmActivePopOutV2Fragment.newInstance();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        super.onDestroy();
        // The model is refreshed only if the alarm service was bound during this screen's life.
        if (wasServiceBound) {
            AlarmV2Service.updateBudBasedAlarmModel(this);
        }
    }

    @Override
    public void snoozeAll() {
        Timber.d("snooze()");
        super.snoozeAll();
        AlarmV2Service.updateBudBasedAlarmModel(this);
    }

    @Subscribe
    public void onBleDisconnectedEvent(BleDisconnectedEvent event) {
        // No dialog is shown when either bud reports being in its case.
        if (bleManagers.checkEither(manager -> manager.getCachedBudState().isBudInCase())) {
            return;
        }
        // Guards against stacking a second dialog on repeated disconnect events.
        if (!showingPopup) {
            showDialog(DialogConfigPresets.BBA_DISCONNECTED);
            showingPopup = true;
            ignoreActivityResult = false;
        }
    }

    @Subscribe
    public void onBleConnectedEvent(BleConnectedEvent event) {
        if (showingPopup) {
            // 88 is the request code of the disconnected dialog
            finishActivity(88);
            showingPopup = false;
            // The flag makes onActivityResult ignore a result of 99 from the dialog that was just
            // closed; the screen then restarts itself for the same active alarm.
            ignoreActivityResult = true;
            startAlarmPopoutActivity(this, AlarmPopOutV2Activity.class, activeAlarmId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 88) {
            // Code 99 from dialog 88 disables the alarm. The snooze state is taken from the
            // current fragment, or false when no fragment exists, and the screen then closes.
            if (resultCode == 99 && !ignoreActivityResult) {
                if (currentPopOutFragment == null) {
                    presenter.onDisableButtonClick(false);
                } else {
                    presenter.onDisableButtonClick(currentPopOutFragment.getSnoozed());
                }
                finish();
            }
        } else {
            // Results for any other request code go to the parent.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean isShowingYouUpScreen() {
        // Answers with the disconnected-dialog flag.
        return showingPopup;
    }
}
