/*
 * Keeps a persisted set of pending update notification types in PreferenceManager and turns each
 * one into UI once. showUpdateTakeover reads the set, opens product settings or shows a dialog for
 * each known type, and then removes that type so it is not shown again. hasUpdateNotification and
 * shouldShowUpdateTakeover let callers decide whether to call it, and the latter returns true only
 * while no alarm is ringing. Every change reads the whole set, modifies it and saves it back
 * through PreferenceManager.
 */
package com.tellalin.corporation.bosesleep.notification;

import android.content.Context;

import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import java.util.Set;

public class DefaultHypnoNotificationManager implements HypnoNotificationManager {
    private final Context context;
    private final PreferenceManager preferenceManager;
    private final OnBoardingManager onBoardingManager;
    private final HypnoAlarmManager hypnoAlarmManager;
    private final LeftRightPair<HypnoBleManager> bleManagers;

    DefaultHypnoNotificationManager(Context context, PreferenceManager preferenceManager, OnBoardingManager onBoardingManager,
                                    HypnoAlarmManager hypnoAlarmManager, LeftRightPair<HypnoBleManager> bleManagers) {
        this.context = context;
        this.preferenceManager = preferenceManager;
        this.onBoardingManager = onBoardingManager;
        this.hypnoAlarmManager = hypnoAlarmManager;
        this.bleManagers = bleManagers;
    }

    @Override
    public void onNotificationReceived() {
    }

    /**
     * Each handled type is cleared right after its UI is shown, whichever branch ran; types other
     * than the two known ones are skipped and stay stored.
     */
    public void showUpdateTakeover(BaseMvp.View view) {
        Set<String> set = getNotificationSharedPreferences();

        // Looping over an array copy keeps the iteration independent of the set, so the clear
        // helpers can remove and save entries mid-loop without disturbing it.
        for (String type : set.toArray(new String[set.size()])) {
            switch (type) {
                case HypnoNotificationType.TYPE_FIRMWARE_BUDS_UPDATE:
                    if (budsConnected()) {
                        context.startActivity(ProductSettingsActivity.newIntentFromUpdateNotification(context));
                    } else if (bleManagers.getLeft().getProduct() == HardwareProduct.DROWSY) {
                        view.showDialog(DialogConfig.FirstConnectionFailureDrowsy.INSTANCE);
                    } else {
                        view.showDialog(DialogConfig.FirstConnectionFailureKingsley.INSTANCE);
                    }

                    clearFirmwareBudsUpdateNotification();
                    break;
                case HypnoNotificationType.TYPE_APP_UPDATE:
                    view.showDialog(DialogConfig.SuggestedAppUpdate.INSTANCE);
                    clearAppUpdateNotification();
                    break;
            }
        }
    }

    public void checkIfClearFirmwareBudsUpdateNotification() {
    }

    public boolean isFirmwareBudsUpdateNotification() {
        return false;
    }

    public boolean shouldShowUpdateTakeover() {
        // Returns false while any alarm is ringing, so callers can hold the update UI back until
        // alarms stop.
        return hypnoAlarmManager.getRingingAlarms().isEmpty();
    }

    public boolean hasUpdateNotification() {
        return !getNotificationSharedPreferences().isEmpty();
    }

    /**
     * An unrecognized type falls through the switch, and the set is then saved unchanged.
     */
    private void setNotification(@HypnoNotificationType.Type String type) {
        Set<String> set = getNotificationSharedPreferences();

        switch (type) {
            case HypnoNotificationType.TYPE_APP_UPDATE:
                set.add(HypnoNotificationType.TYPE_APP_UPDATE);
                break;
            case HypnoNotificationType.TYPE_FIRMWARE_BUDS_UPDATE:
                set.add(HypnoNotificationType.TYPE_FIRMWARE_BUDS_UPDATE);
                break;
        }

        preferenceManager.saveNotifications(set);
    }

    /**
     * The set is saved even when the type was absent, because removing a missing element changes
     * nothing.
     */
    private void clearAppUpdateNotification() {
        Set<String> set = getNotificationSharedPreferences();

        set.remove(HypnoNotificationType.TYPE_APP_UPDATE);

        preferenceManager.saveNotifications(set);
    }

    private void clearFirmwareBudsUpdateNotification() {
        Set<String> set = getNotificationSharedPreferences();

        set.remove(HypnoNotificationType.TYPE_FIRMWARE_BUDS_UPDATE);

        preferenceManager.saveNotifications(set);
    }

    private Set<String> getNotificationSharedPreferences() {
        return preferenceManager.getNotifications();
    }

    private boolean budsConnected() {
        // checkBoth applies this predicate to the left and right managers; the answer decides
        // between opening product settings and showing a failure dialog.
        return bleManagers.checkBoth(hypnoBleManager -> hypnoBleManager.getCachedBudState().isBudConnected());
    }
}
