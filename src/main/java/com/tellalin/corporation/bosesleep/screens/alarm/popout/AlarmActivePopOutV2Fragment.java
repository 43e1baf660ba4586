/*
 * Active-alarm pop-out for the V2 alarm flow. It runs the base snooze handling and then asks
 * AlarmV2Service to refresh its bud-based alarm model.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

import butterknife.OnClick;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmV2Service;

import timber.log.Timber;

public class AlarmActivePopOutV2Fragment extends AlarmActivePopOutFragment {

    public static AlarmActivePopOutV2Fragment newInstance() {
        return new AlarmActivePopOutV2Fragment();
    }

    @Override
    @OnClick(R.id.snooze_active_alarm_btn)
    public void onSnoozeButtonClick() {
        Timber.d("onSnoozeButtonClick");
        super.onSnoozeButtonClick();
        // Runs after the base handler, so the refresh sees the snooze that was just applied.
        AlarmV2Service.updateBudBasedAlarmModel(getContext());
    }
}
