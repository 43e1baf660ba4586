/*
 * Bud-based-alarm variant of the alarm service. It extends AlarmService to keep the next alarm
 * written to the earbuds through the pair of BLE managers, to read that alarm back, and to show a
 * disconnected pop-out when an alarm fires while the buds cannot play it. Callers start it with
 * one of two custom actions through the static helpers. onStartCommand consumes those two actions
 * itself and passes every other action on to AlarmService after its own checks. Injection in
 * onCreate fills the inherited fields, such as bleManagers, hypnoAlarmManager and clock, that the
 * handlers here rely on.
 */
package com.tellalin.corporation.bosesleep.screens.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.tellalin.corporation.bosesleep.HypnoApp;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.database.Alarm;
import com.tellalin.corporation.bosesleep.event.AlarmStateUpdateEvent;
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData;
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.GenericAlarmCharacteristicData;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutV2Activity;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.DialogConfigPresets;
import com.tellalin.corporation.bosesleep.screens.connecting.failure.HypnoDialogActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class AlarmV2Service extends AlarmService {
    public static final String ACTION_CREATE_BUD_BASED_ALARM = "action_create_bud_based_alarm";
    public static final String ACTION_GET_BUD_BASED_ALARM_STATUS = "action_get_bud_based_alarm_status";
    /**
     * One binder exists per service instance, and bound clients reach this V2 service through it.
     */
    private final IBinder mBinderV2 = new LocalBinderV2();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinderV2;
    }

    @Override
    public void onCreate() {
        // Injection runs after super.onCreate, so the injected fields are still unset while the
        // parent's onCreate runs.
        super.onCreate();
        ((HypnoApp) getApplication()).getComponent().inject(this);
    }

    /**
     * Only starts the service with the status action; the read itself happens when onStartCommand
     * consumes that action.
     */
    public static void getBudBasedAlarmStatus(Context context) {
        Intent intent = new Intent(context, AlarmV2Service.class);
        intent.setAction(ACTION_GET_BUD_BASED_ALARM_STATUS);
        context.startService(intent);
    }

    public static void updateBudBasedAlarmModel(Context context) {
        Timber.d("updateBudBasedAlarmModel");
        Intent intent = new Intent(context, AlarmV2Service.class);
        intent.setAction(ACTION_CREATE_BUD_BASED_ALARM);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.i("onStartCommand Received start id " + startId + ": " + intent);
        boolean consumeActionInV2Service = false;
        // A null intent gets no handling, and the return value tells the system not to recreate
        // the service.
        if (intent == null) {
            Timber.d("onStartCommand NULL intent - process is being restarted");
            return START_NOT_STICKY;
        }

        String action = intent.getAction();
        if (action == null) {
            Timber.e("onStartCommand NULL intent action, id " + intent.getLongExtra("BROADCAST_ALARM_ID", 0) +
                    ", " + intent.toString());
            return START_NOT_STICKY;
        }

        // This action is handled here but not consumed, so after this block the intent still
        // reaches AlarmService.onStartCommand.
        if (action.equals("action_alarm_triggered")) {
            Timber.i(" onStartCommand Action %s", intent.getAction());
            long alarmId = intent.getLongExtra("BROADCAST_ALARM_ID", 0);
            Alarm triggeredAlarm = findActiveAlarmById(alarmId);
            if (triggeredAlarm != null) {
                //if we don't have an active connection to the buds, show buds not connected to the user,
                //we don't show the message if the buds are in case since they will have the alarm info saved in case they are disconnected
                if (bleManagers.checkEither(manager -> manager.getConnectionStatus() == 0) && !bleManagers.checkEither(manager -> manager.getCachedBudState().isBudInCase())) {
                    //We should also check what alarm is running, since we could not write the alarm if the buds were disconnected
                    AlarmCharacteristicData bbaCacheFromBuds = Objects.requireNonNull(bleManagers.eitherItemOrNull()).getCachedBudState().getBudBasedAlarm();
                    // The dialog is shown only when the buds hold a cached bud-based alarm whose
                    // id equals the next alarm's id; with no cache or a different id, the alarm is
                    // disabled instead. requireNonNull above throws if eitherItemOrNull returns
                    // null.
                    if (bbaCacheFromBuds != null && hypnoAlarmManager.getNextAlarm().getId().longValue() == bbaCacheFromBuds.getAlarmId()) {
                        showBbaDisconnectedDialog(alarmId);
                    } else {
                        hypnoAlarmManager.setEnabled(triggeredAlarm, false);
                        //post update to make sure we disable the next alarm in the UI when buds are off
                        EventBus.getDefault().post(new AlarmStateUpdateEvent());
                        Timber.d("No bba was saved to buds so not displaying BBA dialog");
                    }
                }
            } else {
                Timber.e("Triggered alarm is null!");
            }
        }

        if (action.equals("action_bud_based_alarm_playing")) {
            // Skips the pop-out when the BBA-disconnected dialog config is already current, so the
            // user does not see it twice.
            if (!DialogConfigPresets.BBA_DISCONNECTED.equals(HypnoDialogActivity.getDialogConfig())) {
                startActivity(AlarmPopOutV2Activity.newDisconnectedIntent(this,
                        intent.getLongExtra("BROADCAST_ALARM_ID", 0)));
            }
        }

        if (action.equals(ACTION_GET_BUD_BASED_ALARM_STATUS)) {
            consumeActionInV2Service = true;
            getBudBasedAlarmStatus();
        }

        if (action.equals(ACTION_CREATE_BUD_BASED_ALARM)) {
            consumeActionInV2Service = true;
            updateBudBasedAlarmModel();
        }

        // Only the two V2 actions stop here; the trigger and playing actions also run the parent's
        // handling.
        if (consumeActionInV2Service) return START_NOT_STICKY;

        return super.onStartCommand(intent, flags, startId);
    }

    private void showBbaDisconnectedDialog(long alarmId) {
        startActivity(AlarmPopOutV2Activity.newDisconnectedIntent(this, alarmId));
    }

    @Override
    protected void startAlarmPopoutActivity(long alarmId) {
        AlarmPopOutActivity.startAlarmPopoutActivity(this, AlarmPopOutV2Activity.class, alarmId);
    }

    public void getBudBasedAlarmStatus() {
        readBudBasedAlarm();
    }

    public void updateBudBasedAlarmModel() {
        Timber.d("AlarmV2Service updateBudBasedAlarmModel()");

        Alarm nextAlarm = hypnoAlarmManager.getNextBudBasedAlarm();
        // With no bud-based alarm to arm, both buds are told to cancel, so a stale alarm does not
        // stay on them.
        if (nextAlarm == null) {
            Timber.d("No bud based alarm to be armed, cancelling any that might exist on buds");
            cancelBudBasedAlarm();
        } else {
            GenericAlarmCharacteristicData bba = new GenericAlarmCharacteristicData(
                    nextAlarm, clock, hypnoAlarmManager.getPreferredAlarmVolume(), hypnoAlarmManager.getFadeInTime());
            // state 2 is a snoozed alarm
            if (nextAlarm.getState() == 2) {
                // State 2 counts down to the snooze time instead of the alarm time. Example: at
                // 07:00 with a snooze until 07:09, the value is 540 seconds. The cast keeps whole
                // seconds as an int, and a time already past gives a negative value.
                bba.setAlarmTime((int) Duration.between(ZonedDateTime.now(clock), nextAlarm.getSnoozeTime()).getSeconds());
            } else {
                // Example: an alarm time 8.5 hours ahead gives 30600 seconds.
                bba.setAlarmTime((int) Duration.between(ZonedDateTime.now(clock), nextAlarm.getAlarmTime(clock)).getSeconds());
            }
            writeBudBasedAlarm(bba);
            Timber.d("writing new BBA to buds: %s", bba);
        }
    }

    private void writeBudBasedAlarm(AlarmCharacteristicData alarmData) {
        Timber.d("AlarmV2Service writing BBA: %s", alarmData);
        // The alarm is written through both managers; unlike reading, there is no connected check
        // here.
        bleManagers.applyToBoth(manager -> manager.writeBudBasedAlarm(alarmData));
    }

    private void cancelBudBasedAlarm() {
        Timber.d("AlarmV2Service cancelBudBasedAlarm()");
        bleManagers.applyToBoth(HypnoBleManager::cancelBudBasedAlarm);
    }

    private void readBudBasedAlarm() {
        bleManagers.applyToBoth(manager -> {
            // Only connected managers are asked, so a disconnected bud is skipped rather than sent
            // a read.
            if (manager.isConnected())
                manager.readBudBasedAlarm();
        });
    }

    public class LocalBinderV2 extends LocalBinder {
        @Override
        public AlarmService getService() {
            // Returns the outer V2 instance, so clients that bind get AlarmV2Service typed as
            // AlarmService.
            return AlarmV2Service.this;
        }
    }
}
