/*
 * Extends the dashboard to ask AlarmV2Service for the bud-based alarm status when the activity is
 * created and again each time both devices connect. It shows a failed-to-arm state on the alarm
 * button.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard;

import android.os.Bundle;

import com.tellalin.corporation.bosesleep.screens.alarm.AlarmV2Service;

import timber.log.Timber;

public class DashBoardV2Activity extends DashBoardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("onCreate() calling getBudBasedAlarmStatus()");
        getBudBasedAlarmStatus();
    }

    @Override
    public void onBothDevicesConnected() {
        super.onBothDevicesConnected();

        Timber.d("onBothDevicesConnected() calling getBudBasedAlarmStatus()");
        getBudBasedAlarmStatus();
    }

    private void getBudBasedAlarmStatus() {
        AlarmV2Service.getBudBasedAlarmStatus(this);
    }

    @Override
    public void showBbaFailedToArm() {
        // alarmButton is the field that DashBoardActivity_ViewBinding fills from the alarm_button
        // view.
        alarmButton.showAlarmFailedToArm();
    }
}
