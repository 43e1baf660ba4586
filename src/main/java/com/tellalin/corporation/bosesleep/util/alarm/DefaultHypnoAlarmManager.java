/*
 * Manages stored alarms on two fronts: the phone-side schedule kept through the alarm scheduler,
 * and one bud based alarm written through the characteristic writer and cancelled on both BLE
 * managers. Queries load the whole list from the alarm data store and filter it by enabled flag,
 * state or time. Scheduling changes call rescheduleBudBasedAlarm, which picks the earliest enabled
 * or state 2 alarm due within 18 hours and writes it unless nothing changed or an alarm may be
 * ringing. The last written alarm id is read from and cleared in the preference manager, and a
 * one-minute poll repeats the reschedule until it is stopped.
 */
package com.tellalin.corporation.bosesleep.util.alarm;

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.database.Alarm;
import com.tellalin.corporation.bosesleep.database.AlarmDataStore;
import com.tellalin.corporation.bosesleep.database.AlarmExtensions;
import com.tellalin.corporation.bosesleep.database.Day;
import com.tellalin.corporation.bosesleep.preference.AlarmPreferenceManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.alarm.AndroidAlarmScheduler;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmListItem;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Implements both interfaces; the preference getters and setters below only forward to the
 * preference manager.
 */
public class DefaultHypnoAlarmManager implements HypnoAlarmManager, AlarmPreferenceManager {

    public static final String EXTRA_ALARM_SERVICE = "extra_alarm_service";
    /**
     * Also serves as the delay before retrying a failed bud alarm write.
     */
    private static final int BUD_BASED_ALARM_POLLING_PERIOD = 1; // Minute
    /**
     * Example: at 22:00 an alarm due at 07:00 is 9 hours away and can be written, while one due at
     * 17:00 the next day is 19 hours away, so getNextBudBasedAlarm returns null for it.
     */
    private static final Duration MAX_BUD_BASED_ALARM_TIME_HOURS = Duration.ofHours(18); // Don't write alarms more than 18 hours in the future
    private final AlarmDataStore alarmDataStore;
    private final Clock clock;
    private final PreferenceManager preferenceManager;
    private final LeftRightPair<HypnoBleManager> bleManagers;
    private AndroidAlarmScheduler alarmScheduler;
    private AlarmCharacteristicWriter alarmCharacteristicWriter;
    private final AlarmTimeOfDayComparator alarmTimeOfDayComparator;
    /**
     * Holds the running interval poll; pollForBudBasedAlarms disposes the old one before replacing
     * it.
     */
    private Disposable budBasedAlarmPollDisposable;
    /**
     * Replaced by every write and every retry timer, so stopPollingForBudBasedAlarms disposes
     * whichever is pending.
     */
    private Disposable alarmWriteDisposable;
    /**
     * Null until setStoredAlarmList is first called; the getter hands out this list itself.
     */
    private List<AlarmListItem> storedAlarmList;

    public DefaultHypnoAlarmManager(AlarmCharacteristicWriter alarmCharacteristicWriter, PreferenceManager preferenceManager, AlarmDataStore alarmDataStore, Clock clock, LeftRightPair<HypnoBleManager> bleManagers, AndroidAlarmScheduler alarmScheduler) {
        this.alarmCharacteristicWriter = alarmCharacteristicWriter;
        this.alarmDataStore = alarmDataStore;
        this.clock = clock;
        this.bleManagers = bleManagers;
        this.preferenceManager = preferenceManager;
        this.alarmTimeOfDayComparator = new AlarmTimeOfDayComparator();
        this.alarmScheduler = alarmScheduler;
    }

    /**
     * Used by ALARM_TIME_COMPARATOR, a field lambda that reads the clock through this method.
     */
    private Clock getClock() {
        return this.clock;
    }

    // region HypnoAlarmManager overrides
    @Override
    public void cancel(Alarm alarm) {
        Timber.d("cancel called on Alarm: %s", alarm.getId());
        alarmScheduler.cancelScheduledAlarm(alarm);
        // Passing true makes the reschedule go ahead even when an alarm could be ringing, and
        // forces a rewrite or cancel.
        rescheduleBudBasedAlarm(true);
    }

    @Override
    public void snooze(Alarm alarm) {
        Timber.d("snooze()");
        // The wakeup time is the current clock time plus the snooze delay; the alarm's state is
        // not changed here.
        trigger(alarm, ZonedDateTime.now(clock).plus(Alarm.getSNOOZE_DELAY()));
    }

    @Override
    public void trigger(Alarm alarm, ZonedDateTime wakeupTime) {
        Timber.d("schedule trigger() alarm id %d", alarm.getId());
        alarmScheduler.schedule(alarm, wakeupTime);
        // Forced so that the buds get the new next alarm, or lose theirs when none is due.
        rescheduleBudBasedAlarm(true);
    }

    @Override
    public void schedule(Alarm alarm) {
        // Uses the alarm's own next time from its settings.
        this.trigger(alarm, alarm.getAlarmTime(clock));
    }

    @Override
    public void setEnabled(Alarm alarm, boolean enabled) {
        alarm.setEnabled(enabled);
        // The alarm is stored before the phone schedule changes; no bud based reschedule happens
        // in this method.
        updateAlarm(alarm);
        if (enabled) {
            alarmScheduler.schedule(alarm, alarm.getAlarmTime(clock));
        } else {
            alarmScheduler.cancelScheduledAlarm(alarm);
        }
    }

    @Override
    public List<Alarm> getAlarmsList() {
        return alarmDataStore.loadAll();
    }

    @Override
    public Alarm getAlarm(long alarmId) {
        // Reloads and scans the whole store; returns null when no alarm has the id.
        List<Alarm> alarmList = getFilteredAlarmsList(alarm -> alarm.getId() == alarmId);
        return alarmList.isEmpty() ? null : alarmList.get(0);
    }

    @Override
    public Alarm getNextAlarm() {
        // The capacity of 100 is only a starting size. An enabled alarm that is also in state 2 is
        // added twice, which leaves peek's earliest result the same.
        Queue<Alarm> sortedQueue = new PriorityQueue<>(100, ALARM_TIME_COMPARATOR);
        sortedQueue.addAll(getEnabledAlarms());
        sortedQueue.addAll(getSnoozedAlarms());
        return sortedQueue.peek();
    }

    @Override
    public Alarm getCurrentAlarm() {
        List<Alarm> ringingAlarms = getRingingAlarms();
        // Returns the last ringing alarm in the order the store returns them.
        return ringingAlarms.isEmpty() ? null : ringingAlarms.get(ringingAlarms.size() - 1);
    }

    @Override
    public Alarm getLikelyBudBasedAlarm() {
        ZonedDateTime currentTime = ZonedDateTime.now(clock);
        // The window is strictly between now minus the default timeout and now. Example: at
        // 07:10:30 an alarm for 07:10 counts if the timeout is longer than 30 seconds.
        ZonedDateTime earliestAlarmThreshold = currentTime.minus(BudAudioCharacteristic.DEFAULT_ALARM_TIMEOUT).withNano(0);
        List<Alarm> candidates = getFilteredAlarmsList(alarm -> {
            EnumSet<Day> days = alarm.getDays();
            // A null or empty day set matches any day of the week.
            final boolean todayIsValidForAlarm = (days == null) || days.isEmpty() || (days.contains(Day.fromJsrDay(currentTime.getDayOfWeek())));
            // Built from today's date plus the stored hour and minute, so any snooze time is
            // ignored.
            ZonedDateTime alarmTimeToday = currentTime.withHour(alarm.getHour()).withMinute(alarm.getMinute()).withSecond(0).withNano(0);
            return todayIsValidForAlarm && alarmTimeToday.isAfter(earliestAlarmThreshold) && alarmTimeToday.isBefore(currentTime);
        });
        // Sorted so the earliest matching alarm is returned.
        Collections.sort(candidates, ALARM_TIME_COMPARATOR);
        return candidates.isEmpty() ? null : candidates.get(0);
    }

    @Override
    public boolean isLastWrittenBbaLikelyRinging() {
        return (getLastWrittenBbaLikelyRinging() != null);
    }

    @Override
    public Alarm getLastWrittenBbaLikelyRinging() {
        // Applies the same ringing-window test as getLikelyBudBasedAlarm, but only to the last
        // written alarm.
        Alarm lastWrittenAlarm = getLastWrittenBbaAlarm();
        if (lastWrittenAlarm == null) {
            return null;
        }
        ZonedDateTime currentTime = ZonedDateTime.now(clock);
        ZonedDateTime earliestAlarmThreshold = currentTime.minus(BudAudioCharacteristic.DEFAULT_ALARM_TIMEOUT).withNano(0);
        EnumSet<Day> days = lastWrittenAlarm.getDays();
        final boolean todayIsValidForAlarm = (days == null) || days.isEmpty() || (days.contains(Day.fromJsrDay(currentTime.getDayOfWeek())));
        ZonedDateTime alarmTimeToday = currentTime.withHour(lastWrittenAlarm.getHour()).withMinute(lastWrittenAlarm.getMinute()).withSecond(0).withNano(0);
        return todayIsValidForAlarm && alarmTimeToday.isAfter(earliestAlarmThreshold) && alarmTimeToday.isBefore(currentTime) ? lastWrittenAlarm : null;
    }

    private Alarm getLastWrittenBbaAlarm() {
        Long lastWrittenAlarmId = getLastWrittenBba();
        // Null when no id is stored or the stored id no longer matches any alarm.
        return (lastWrittenAlarmId == null) ? null : getAlarm(lastWrittenAlarmId);
    }

    @Override
    public Alarm getNextBudBasedAlarm() {
        Alarm alarm = getNextAlarm();
        if (alarm == null) {
            return null;
        }
        // Compared against the snooze time for state 2 alarms and the alarm time otherwise,
        // matching the ordering used by getNextAlarm.
        ZonedDateTime latestAlarmTime = ZonedDateTime.now(clock).plus(MAX_BUD_BASED_ALARM_TIME_HOURS);

        return ((alarm.getState() == 2 ? alarm.getSnoozeTime() : alarm.getAlarmTime(clock))).isAfter(latestAlarmTime) ? null : alarm;
    }

    @Override
    public void startPollingForBudBasedAlarms() {
        Timber.d("startPollingForBudBasedAlarms()");
        // The first reschedule runs after one polling period, not immediately.
        pollForBudBasedAlarms();
    }

    @Override
    public void stopPollingForBudBasedAlarms() {
        Timber.d("stopPollingForBudBasedAlarms()");
        // Disposing both the poll and any pending write or retry stops all bud alarm activity
        // started here.
        if (budBasedAlarmPollDisposable != null && !budBasedAlarmPollDisposable.isDisposed()) {
            budBasedAlarmPollDisposable.dispose();
        }

        if (alarmWriteDisposable != null && !alarmWriteDisposable.isDisposed()) {
            alarmWriteDisposable.dispose();
        }
    }

    @Override
    public boolean getShouldPlayAfterAlarmSnooze() {
        return preferenceManager.getShouldPlayAfterAlarmSnooze();
    }

    @Override
    public byte getPreferredAlarmVolume() {
        return preferenceManager.getPreferredAlarmVolume();
    }

    @Override
    public void setShouldPlayAfterAlarmSnooze(boolean shouldPlayAfterAlarmSnooze) {
        preferenceManager.setShouldPlayAfterAlarmSnooze(shouldPlayAfterAlarmSnooze);
    }

    @Override
    public void setPreferredAlarmVolume(byte preferredAlarmVolume) {
        preferenceManager.setPreferredAlarmVolume(preferredAlarmVolume);
    }

    @Override
    public Duration getFadeInTime() {
        return preferenceManager.getAlarmFadeInTime();
    }

    @Override
    public void setFadeInTime(Duration fadeInTime) {
        Timber.d("setFadeInTime to %d seconds", fadeInTime.getSeconds());
        preferenceManager.setAlarmFadeInTime(fadeInTime);
    }

    @Override
    public List<AlarmListItem> getStoredAlarmList() {
        return storedAlarmList;
    }

    @Override
    public void setStoredAlarmList(List<AlarmListItem> storedAlarmList) {
        // Items go through the AlarmListItem constructor into a new list, so later changes to the
        // caller's list do not alter the stored one.
        List<AlarmListItem> alarmListItems = new ArrayList<>();
        for (AlarmListItem item : storedAlarmList) {
            alarmListItems.add(new AlarmListItem(item));
        }
        this.storedAlarmList = alarmListItems;
    }

    @Override
    public void resetAlarms() {
        Timber.d("resetAlarms (after phone reboot)");
        // Reapplies every stored alarm's enabled flag: enabled alarms are scheduled again,
        // disabled ones cancelled.
        for (Alarm alarm : getAlarmsList()) {
            setEnabled(alarm, alarm.isEnabled());
        }
        Timber.d("resetAlarms (after phone reboot) DONE");
    }

    @Override
    public void updateAlarm(Alarm alarm) {
        Timber.d("update alarm %s", alarm);
        alarmDataStore.insertOrReplace(alarm);
    }

    @Override
    public List<Alarm> getSnoozedAlarms() {
        // State 2 also selects the snooze time in ALARM_TIME_COMPARATOR and getNextBudBasedAlarm.
        return getFilteredAlarmsList(alarm -> alarm.getState() == 2);
    }

    @Override
    public List<Alarm> getEnabledAlarms() {
        return getFilteredAlarmsList(Alarm::isEnabled);
    }

    @Override
    public List<Alarm> getRingingAlarms() {
        // A state 1 alarm counts only while it is still enabled.
        return getFilteredAlarmsList(alarm -> alarm.getState() == 1 && alarm.isEnabled());
    }

    @Override
    public List<Alarm> getRingingAlarmsSorted() {
        List<Alarm> alarmList = getRingingAlarms();
        // Ordered by hour, then minute, then day set.
        Collections.sort(alarmList, alarmTimeOfDayComparator);
        return alarmList;
    }

    @Override
    public List<Alarm> getPausedAlarms() {
        return getFilteredAlarmsList(alarm -> alarm.getState() == 3);
    }

    private List<Alarm> getFilteredAlarmsList(Predicate<Alarm> predicate) {
        List<Alarm> list = new ArrayList<>();
        // Every query reloads the full store. Predicate.test declares a checked exception, so any
        // failure is rethrown as an unchecked RuntimeException.
        for (Alarm alarm : alarmDataStore.loadAll()) {
            try {
                if (predicate.test(alarm)) {
                    list.add(alarm);
                }
            } catch (Exception e) {
                throw new RuntimeException();
            }
        }

        return list;
    }

    @Override
    public List<Alarm> getSortedAlarms() {
        List<Alarm> list = alarmDataStore.loadAll();
        Collections.sort(list, alarmTimeOfDayComparator);
        return list;
    }

    @Override
    public void deleteAlarm(Alarm alarm) {
        alarmDataStore.delete(alarm);
    }

    @Override
    public void deleteAllAlarms() {
        alarmDataStore.deleteAll();
        // Deleting all alarms also cancels the bud alarm; deleting a single alarm does not.
        cancelBudBasedAlarm();
    }

    @Override
    public void clearSnoozedAlarms() {
        for (Alarm alarm : alarmDataStore.loadAll()) {
            // State 2 is reset to 0 and the enabled flag is left as it is.
            if (alarm.getState() == 2) {
                Timber.d("clear snoozed alarm %s", alarm);
                alarm.setState(0);
                updateAlarm(alarm);
            }
        }
    }

    @Override
    public void clearOldAlarms() {
        for (Alarm alarm : alarmDataStore.loadAll()) {
            // Only enabled alarms whose computed time has passed are disabled; alarms in state 1
            // are kept.
            if (alarm.isEnabled() && alarm.getAlarmTime(clock).isBefore(ZonedDateTime.now(clock)) && alarm.getState() != 1) {
                Timber.d("clear not ringing alarm");
                alarm.setEnabled(false);
                alarm.setState(0);
                updateAlarm(alarm);
            }
        }
    }
    // endregion

    // Orders alarms by their snooze time when snoozed, otherwise by their alarm time
    private final Comparator<Alarm> ALARM_TIME_COMPARATOR = (lhs, rhs) -> {
        // Declared as a field, so it is built at construction and reads the clock through
        // getClock.
        final ZonedDateTime leftTime = (lhs.getState() == 2 ? lhs.getSnoozeTime() : lhs.getAlarmTime(getClock()));
        final ZonedDateTime rightTime = (rhs.getState() == 2 ? rhs.getSnoozeTime() : rhs.getAlarmTime(getClock()));
        return leftTime.compareTo(rightTime);
    };

    private void pollForBudBasedAlarms() {
        if (budBasedAlarmPollDisposable != null) {
            budBasedAlarmPollDisposable.dispose();
        }
        // Emits first after one minute, then every minute, on the computation scheduler; errors
        // are only logged.
        budBasedAlarmPollDisposable = Observable.interval(BUD_BASED_ALARM_POLLING_PERIOD, TimeUnit.MINUTES, Schedulers.computation()).subscribe(ignored -> rescheduleBudBasedAlarm(false), Timber::e);
    }

    void rescheduleBudBasedAlarm(boolean cancelRingingAlarm) {
        Timber.d("rescheduleBudBasedAlarm cancel=%b", cancelRingingAlarm);
        // With false, as from the poll, nothing is rewritten while a written bud alarm may be
        // ringing, so it is not replaced mid-ring; true bypasses this check.
        if (alarmCouldBeRinging() && !cancelRingingAlarm) {
            Timber.d("there is an app that could be alarming, so dont reschedule");
            return;
        }

        // Null when nothing is due within the 18-hour cap.
        Alarm bbAlarm = getNextBudBasedAlarm();
        if (bbAlarm != null) {
            Timber.d("there is a next alarm (%s), just update", bbAlarm.getId());
            updateBudBasedAlarm(bbAlarm, cancelRingingAlarm);
        } else {
            Timber.d("there no next alarm among %s", this);
            // With nothing due, the bud alarm is cleared only when forced, or when nothing rings
            // and one was written.
            cancelBudBasedIfNotRingingAndHaveWritten(cancelRingingAlarm);
        }
    }


    /***
     * Check if an alarm is most likely to be ringing
     *
     * @return true if an alarm is likely to be ringing, false otherwise.
     */
    private boolean alarmCouldBeRinging() {
        // Needs both an alarm inside the ringing window and a recorded bud alarm write.
        return (getLikelyBudBasedAlarm() != null && getLastWrittenBba() != null);
    }

    /***
     * Cancels all enabled alarms and marks them as paused.
     */
    @Override
    public void pauseAlarms() {
        List<Alarm> alarmList = getEnabledAlarms();
        for (Alarm alarm : alarmList) {
            alarm.setState(3);
            updateAlarm(alarm);
            // Only the phone schedule is cancelled: cancel() would rewrite the buds with the next
            // enabled alarm, which is still this paused one.
            alarmScheduler.cancelScheduledAlarm(alarm);
        }
    }

    private void cancelBudBasedIfNotRingingAndHaveWritten(boolean cancelRingingAlarm) {
        // Cancel when asked to, or when nothing is ringing and a bud based alarm was written
        if (cancelRingingAlarm
                || (getRingingAlarms().isEmpty() && (getLastWrittenBba() != null))) {
            cancelBudBasedAlarm();
        }
    }

    @Override
    public void cancelBudBasedAlarm() {
        Timber.d("canceling BudBasedAlarm...");
        // Clearing the stored id afterwards makes lastWroteSameTime and alarmCouldBeRinging see
        // nothing written.
        bleManagers.applyToBoth(HypnoBleManager::cancelBudBasedAlarm);
        preferenceManager.setLastWrittenBba(null);
    }

    private void updateBudBasedAlarm(Alarm alarm, boolean cancelRingingAlarm) {
        // Writes when forced, or when nothing rings and the time differs from the last written
        // one. Example: last written 07:00 and next 07:00 skips the write; next 06:30 writes.
        if (cancelRingingAlarm || (getRingingAlarms().isEmpty() && !lastWroteSameTime(alarm))) {
            Timber.d("updating bud based alarm... cancelRinging = %b, empty ringing alarms = %b wroteLastTime = %b", cancelRingingAlarm, getRingingAlarms().isEmpty(), !lastWroteSameTime(alarm));
            // The write is subscribed on the io scheduler, and results arrive on the main thread.
            // After a failure it is retried with the same arguments, one polling period later, as
            // long as both buds report connected.
            alarmWriteDisposable = writePossiblySnoozedAlarm(alarm).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(() -> {}, throwable -> {
                if (BleManagerPair.getBothConnected(bleManagers)) {
                    // Replacing alarmWriteDisposable with the timer lets
                    // stopPollingForBudBasedAlarms cancel a pending retry.
                    alarmWriteDisposable = Completable.timer(BUD_BASED_ALARM_POLLING_PERIOD, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                            .subscribe(() -> updateBudBasedAlarm(alarm, cancelRingingAlarm));
                }
            });
        }
    }

    private boolean lastWroteSameTime(Alarm alarm) {
        // Only times are compared, so a different alarm with the same alarm time also skips the
        // write; snooze times are not considered.
        ZonedDateTime nextTime = alarm.getAlarmTime(clock);
        if (getLastWrittenBba() != null) {
            Alarm lastAlarm = getAlarm(getLastWrittenBba());
            if (lastAlarm != null) {
                ZonedDateTime lastTime = lastAlarm.getAlarmTime(clock);
                if (nextTime.isEqual(lastTime)) {
                    Timber.d("the alarm time is the same as the last written alarm, skip the write time=%s, next=%s last=%s", nextTime, alarm.getId(), lastAlarm.getId());
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Completable writePossiblySnoozedAlarm(Alarm alarmToWrite) {
        // The returned Completable does nothing until subscribed, as updateBudBasedAlarm does.
        return alarmCharacteristicWriter
                .writePossiblySnoozedAlarm(alarmToWrite);
    }

    @Override
    public Completable writeAlarm(Alarm alarmToWrite) {
        return alarmCharacteristicWriter
                .writeAlarm(alarmToWrite);
    }

    @Override
    public Long getLastWrittenBba() {
        // Null means no bud based alarm is recorded as written.
        return preferenceManager.getLastWrittenBba();
    }

    @Override
    public void setLastWrittenBba(Long alarmId) {
        preferenceManager.setLastWrittenBba(alarmId);
    }

    @Override
    public void dismiss(Alarm alarm) {
        // The alarm is disabled and its state reset before cancel, so the forced bud reschedule no
        // longer picks it unless it is in state 2.
        alarm.setEnabled(false);
        alarm.setState(0);
        cancel(alarm);
        updateAlarm(alarm);
        // For a repeating alarm, the next occurrence is scheduled, then the enabled flag is
        // restored and stored.
        if (alarm.isRepeat()) {
            schedule(alarm);
            alarm.setEnabled(true);
            updateAlarm(alarm);
        }
    }

    @Override
    public String toString() {
        // Each getter called here reloads the store, so building this string reads it many times.
        StringBuilder sb = new StringBuilder();
        sb.append(getAlarmsList().size());
        sb.append(" total alarms.\n");
        sb.append(getRingingAlarms().size());
        sb.append(" ringing alarms.\n");
        sb.append(getSnoozedAlarms().size());
        sb.append(" snoozed alarms.\n");
        sb.append(getEnabledAlarms().size());
        sb.append(" enabled alarms.\n");

        Alarm nextBudBased = getNextBudBasedAlarm();
        Alarm nextAlarm = getNextAlarm();
        Alarm likelyBudBase = getLikelyBudBasedAlarm();
        Alarm current = getCurrentAlarm();
        Alarm lastWritten = getLastWrittenBbaAlarm();
        Alarm lastWrittenRinging = getLastWrittenBbaLikelyRinging();
        // Each alarm line carries its state name, any remaining ringing time, and a tag for each
        // role it currently holds.
        for (Alarm alarm : getAlarmsList()) {
            StringBuilder ss = new StringBuilder();
            ss.append(" (");
            ss.append(alarm.getStateName());
            ss.append(")");
            Duration remainingAlarmRingingTime = AlarmExtensions.getRemainingAlarmRingingTime(alarm, clock);
            if (remainingAlarmRingingTime != null) {
                ss.append(" remaining(s) ");
                ss.append(remainingAlarmRingingTime.getSeconds());
            }
            if (likelyBudBase != null && alarm.getId() == likelyBudBase.getId()) {
                ss.append(" *likely");
            }
            if (current != null && alarm.getId() == current.getId()) {
                ss.append(" *current");
            }
            if (lastWritten != null && alarm.getId() == lastWritten.getId()) {
                ss.append(" *lastWritten");
            }
            if (lastWrittenRinging != null && alarm.getId() == lastWrittenRinging.getId()) {
                ss.append(" *lastWrittenLikelyRinging");
            }
            if (nextAlarm != null && alarm.getId() == nextAlarm.getId()) {
                ss.append(" *next");
            }
            if (nextBudBased != null && alarm.getId() == nextBudBased.getId()) {
                ss.append(" *nextBudBasedAlarm");
            }
            sb.append("alarm: ").append(alarm).append(ss).append("\n");
        }
        return sb.toString();
    }
}
