/*
 * Presenter for the alarm service. It turns a snooze click into a view callback and cancels the
 * matching delayed timer, schedules one auto turn-off timer for each ringing alarm, and forwards
 * analytics events. Timers are AlarmRunnables posted on the inherited handler and tracked in the
 * inherited ringingAlarms list, which is taken from the view on first use. setView must come
 * first, because both the snooze path and the first timer call the view.
 */
package com.tellalin.corporation.bosesleep.screens.alarm;

import android.content.Context;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.database.Alarm;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmRunnable;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import java.util.List;

import org.threeten.bp.Clock;

import timber.log.Timber;

public class AlarmServicePresenter extends AlarmBasePresenter implements AlarmServiceMVP.Presenter {
    private AlarmServiceMVP.View view;

    AlarmServicePresenter(AnalyticsManager analyticsManager, TouchListener touchListener,
                          HypnoAlarmManager alarmManager, Clock clock) {
        super(analyticsManager, touchListener, alarmManager, clock);
    }

    @Override
    public void setView(AlarmServiceMVP.View view) {
        super.setView(view);
        this.view = view;
    }

    @Override
    public void onSnoozeButtonClick(Context context, List<Alarm> currentAlarms, long alarmId) {
        Timber.d("onSnoozeButtonClick() alarm list size %d", currentAlarms.size());
        view.snoozeOne(alarmId);

        AlarmRunnable alarmRunnableToRemove = null;
        // If several runnables share the id, the last one in the list wins, and only that one is
        // cancelled and removed.
        for (AlarmRunnable runnable : ringingAlarms) {
            if (runnable.getAlarm().getId().equals(alarmId)) {
                alarmRunnableToRemove = runnable;
            }
        }
        if (alarmRunnableToRemove != null) {
            Timber.d("removing active alarm timer for alarm with id %d", alarmId);
            handler.removeCallbacks(alarmRunnableToRemove);
            ringingAlarms.remove(alarmRunnableToRemove);
        }
    }

    @Override
    public List<Alarm> getCurrentAlarms() {
        return alarmManager.getAlarmsList();
    }

    @Override
    public void setActiveAlarmTimer(Alarm alarm) {
        Timber.d("setActiveAlarmTimer() id %d", alarm.getId());

        // The runnable receives the same delay it is posted with, plus the alarm id narrowed to
        // int.
        AlarmRunnable alarmRunnable = new AlarmRunnable(this, alarm,
                Alarm.ALARM_TURN_OFF_DELAY.toMillis(), AlarmRunnable.State.ACTIVE, alarm.getId().intValue());

        handler.postDelayed(alarmRunnable, Alarm.ALARM_TURN_OFF_DELAY.toMillis());
        // The list is fetched from the view the first time a timer is set, and later timers are
        // added to that same returned list.
        if (ringingAlarms == null) {
            ringingAlarms = view.getRingingAlarms();
        }
        ringingAlarms.add(alarmRunnable);
    }

    @Override
    public void killActiveAlarmTimers() {
        Timber.d("killActiveAlarmTimers killing AlarmRunnables");
        for (AlarmRunnable runnable : ringingAlarms) {
            handler.removeCallbacks(runnable);
        }
        Timber.d("clearing AlarmRunnables");
        // Callbacks are removed before the clear, so no listed runnable stays queued on the
        // handler once the list is empty.
        ringingAlarms.clear();
    }

    @Override
    public void trackBudsInCase(List<Alarm> preUpdatedAlarmList, List<Alarm> postUpdatedAlarmList) {
        // The two lists are reported as separate events, the updated list first and the previous
        // list second.
        analyticsManager.trackBudsPutInCase(postUpdatedAlarmList);
        analyticsManager.trackBudsPutInCase(preUpdatedAlarmList);
    }

    @Override
    public void trackSnoozedAlarm() {
        analyticsManager.trackSnoozedAlarm();
    }
}
