/*
 * Delayed action for one alarm. It records the alarm, the delay it was created with, a state and a
 * notification id. When run, it tells the presenter to stop playing the alarm if the state is
 * ACTIVE, or to refresh the snooze display if it is SNOOZED. The delay is only used in log
 * messages.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

import com.tellalin.corporation.bosesleep.database.Alarm;
import com.tellalin.corporation.bosesleep.screens.alarm.AlarmBaseMVP;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AlarmRunnable implements Runnable {
    private final long timeDelayMillis;
    private final Alarm alarm;
    private final State state;
    /**
     * Not final, so setPresenter can point the runnable at a new presenter.
     */
    private AlarmBaseMVP.Presenter presenter;
    private int notificationId;

    public AlarmRunnable(AlarmBaseMVP.Presenter presenter, Alarm alarm, long timeDelayMillis, State state) {
        this(presenter, alarm, timeDelayMillis, state, -1); // -1 marks an invalid notification id
    }

    public AlarmRunnable(AlarmBaseMVP.Presenter presenter, Alarm alarm, long timeDelayMillis, State state, int notificationId) {
        // Logs whole seconds only, so a 90,500 ms delay is logged as 90.
        Timber.d("AlarmRunnable will trigger alarm in %d seconds,  notificationId %d", TimeUnit.MILLISECONDS.toSeconds(timeDelayMillis), notificationId);
        this.presenter = presenter;
        this.timeDelayMillis = timeDelayMillis;
        this.alarm = alarm;
        this.state = state;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        Timber.d("AlarmRunnable %d seconds timer expired", TimeUnit.MILLISECONDS.toSeconds(timeDelayMillis));
        switch (state) {
            case ACTIVE:
                // Passes itself so the presenter can tell which scheduled runnable fired.
                presenter.stopPlayingAlarm(this);
                break;
            case SNOOZED:
                presenter.updateSnoozeDisplay();
                break;
        }
    }

    public Alarm getAlarm() {
        return alarm;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        Timber.d("setNotificationId " + notificationId);
        this.notificationId = notificationId;
    }

    public void setPresenter(AlarmBaseMVP.Presenter presenter) {
        this.presenter = presenter;
    }

    public enum State {
        ACTIVE, SNOOZED
    }
}
