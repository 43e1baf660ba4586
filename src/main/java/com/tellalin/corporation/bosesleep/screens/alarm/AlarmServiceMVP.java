/*
 * Declares the contract between the alarm service and its presenter: the view can snooze one alarm
 * by id, while the presenter handles snooze clicks, reads current alarms and reports analytics
 * events.
 */
package com.tellalin.corporation.bosesleep.screens.alarm;

import android.content.Context;

import com.tellalin.corporation.bosesleep.database.Alarm;

import java.util.List;

public interface AlarmServiceMVP {
    interface View extends AlarmBaseMVP.View {
        void snoozeOne(long alarmId);
    }

    interface Presenter extends AlarmBaseMVP.Presenter {
        void setView(View view);

        void onSnoozeButtonClick(Context context, List<Alarm> alarmList, long alarmId);

        List<Alarm> getCurrentAlarms();

        void trackBudsInCase(List<Alarm> earbudsCloneAlarmList, List<Alarm> alarms);

        void trackSnoozedAlarm();
    }
}
