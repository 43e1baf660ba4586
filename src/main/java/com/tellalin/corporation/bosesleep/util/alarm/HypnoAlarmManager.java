/*
 * Declares the alarm operations the app uses: changing stored alarms and their phone schedule,
 * writing alarms to the buds as Completables, selecting alarms by state or time, starting and
 * stopping the bud based alarm poll, and the alarm preferences it inherits.
 */
package com.tellalin.corporation.bosesleep.util.alarm;

import com.tellalin.corporation.bosesleep.database.Alarm;
import com.tellalin.corporation.bosesleep.preference.AlarmPreferenceManager;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmListItem;

import io.reactivex.Completable;

import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

public interface HypnoAlarmManager extends AlarmPreferenceManager {
    // region Interface modification methods
    void cancel(Alarm alarm);

    void snooze(Alarm alarm);

    void trigger(Alarm alarm, ZonedDateTime wakeupTime);

    void schedule(Alarm alarm);

    void setEnabled(Alarm alarm, boolean enabled);

    void resetAlarms();

    void updateAlarm(Alarm alarm);

    void deleteAlarm(Alarm alarm);

    void deleteAllAlarms();

    /**
     * The returned Completable does its work only when subscribed.
     */
    Completable writePossiblySnoozedAlarm(Alarm alarmToWrite);

    Completable writeAlarm(Alarm alarmToWrite);
    
    void dismiss(Alarm alarm);
    // endregion

    // region Interface getters
    List<Alarm> getAlarmsList();

    Alarm getAlarm(long alarmId);

    Alarm getNextAlarm();

    Alarm getCurrentAlarm();

    Alarm getLikelyBudBasedAlarm();

    Alarm getLastWrittenBbaLikelyRinging();

    boolean isLastWrittenBbaLikelyRinging();

    Alarm getNextBudBasedAlarm();

    /**
     * Starting again in DefaultHypnoAlarmManager replaces the running poll rather than adding
     * another.
     */
    void startPollingForBudBasedAlarms();

    void stopPollingForBudBasedAlarms();

    List<AlarmListItem> getStoredAlarmList();

    void setStoredAlarmList(List<AlarmListItem> storedAlarmList);

    List<Alarm> getSnoozedAlarms();

    List<Alarm> getEnabledAlarms();

    List<Alarm> getRingingAlarms();

    List<Alarm> getRingingAlarmsSorted();

    List<Alarm> getPausedAlarms();
    
    List<Alarm> getSortedAlarms();

    Duration getFadeInTime();

    void setFadeInTime(Duration fadeInTime);

    void clearSnoozedAlarms();

    void clearOldAlarms();

    // endregion

    // pause active alarms
    void pauseAlarms();

    /**
     * In DefaultHypnoAlarmManager, this also clears the recorded last written alarm id.
     */
    void cancelBudBasedAlarm();
}
