/*
 * Declares the single contract for the app's persisted settings, covering onboarding and promo
 * flags, per-product purchase and preview flags, per-device flags keyed by serial number, alarm
 * and alert volumes and fade times, sleep timer and session length choices, and feedback-prompt
 * scheduling. It extends AlarmPreferenceManager and TumblePersistence, so one object serves
 * callers of all three types. In this document, PreferenceModule supplies HypnoPreferenceManager
 * as the implementation. Most values come as setter/getter pairs, and a pair must agree on the key
 * it uses.
 */
package com.tellalin.corporation.bosesleep.preference;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.ble.utils.Variant;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.TumblePersistence;
import com.tellalin.corporation.bosesleep.sleep.SessionLengthSetting;
import com.tellalin.corporation.bosesleep.sleep.SleepTimerSetting;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import java.io.File;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

public interface PreferenceManager extends AlarmPreferenceManager, TumblePersistence {
    /**
     * Public constant on the interface, so implementers and callers share the same string rather
     * than each typing it.
     */
    String HAS_SEEN_TIPS = "hasUserSeenSoundTransferTips";
    void setHasSeenSleepOnboarding(boolean value);
    boolean hasSeenSleepOnboarding();
    void setSeenPromoScreen();
    boolean hasSeenPromoScreen();
    /**
     * Unlike the plain flag getters, this one takes the left/right pair of BLE managers, so its
     * answer can depend on the devices passed in as well as on stored state.
     */
    boolean shouldShowPremiumContentPromoScreen(LeftRightPair<HypnoBleManager> bleManagerPair);

    void setAskedForPhonePermission();
    boolean firstTimeAskedForPhonePermission();

    void setLastPlayedMaskingSound(AudioCharacteristic audioCharacteristic);
    AudioCharacteristic getLastPlayedMaskingSound();

    void setHasPlayedSound(boolean hasPlayedSound);
    boolean hasPlayedSound();

    /**
     * Keyed by a String product id, which is a separate key space from the int ids used by the
     * alarm and alert sound setters below.
     */
    void setProductPurchasedState(String productId, boolean purchased);
    boolean getProductPurchasedState(String productId);

    void setProductPreviewState(String productId, boolean previewed);
    boolean getProductPreviewState(String productId);

    /**
     * Stored per serial number, so each bud keeps its own flag.
     */
    void setBudBatteryCalibrated(String serialNumber, boolean calibrated);
    boolean budBatteryCalibrated(String serialNumber);

    byte getAlertVolume();
    void setAlertVolume(byte volume);

    Duration getAlarmFadeInTime();
    void setAlarmFadeInTime(Duration alarmFadeInTime);

    Duration getAlarmFadeOutTime();
    void setAlarmFadeOutTime(Duration alarmFadeOutTime);

    void setLowBatteryAlertState(boolean playing);
    boolean getLowBatteryAlertState();

    /**
     * These int ids are plain ints; the parameter name on the two alert setters says they hold a
     * shared resource id.
     */
    void setAlarmProductId(int productId);
    int getAlarmProductId();

    void setAlertsPhoneCallProductId(int sharedResId);
    int getAlertsPhoneCallProductId();

    void setAlertsTextMsgProductId(int sharedResId);
    int getAlertsTextMsgProductId();

    int getPreloadedSoundsResourceId();

    int getPreloadedSoundProductsResourceId();

    void setPreferredMaskingSoundVolume(byte volume);
    byte getPreferredMaskingSoundVolume();

    @Override
    void setPreferredAlarmVolume(byte level);
    @Override
    byte getPreferredAlarmVolume();

    /**
     * Returns every stored entry as raw Objects, with no typed access.
     */
    Map<String, Object> getAll();
    void saveNotifications(Set<String> notifications);
    Set<String> getNotifications();
    /**
     * Dates are keyed by File, so a different path for the same file is a different key.
     */
    void setFileCreationDate(File path, ZonedDateTime time);
    ZonedDateTime getFileCreationDate(File path);
    boolean sendsFirmwareLogs();
    void setDndPermission(String serialNumber, boolean value);
    boolean getDndPermission(String serialNumber);

    /**
     * Kept apart from the granted DND flag above, so a device can record an intended permission
     * that has not yet been granted; both are per serial number.
     */
    void setIntendDndPermission(String serialNumber, boolean intendDndPermission);
    boolean getIntendDndPermission(String serialNumber);

    boolean shouldShowIncompatibleDialog(FirmwareVersion firmwareVersion);
    SleepTimerSetting getPreferredSleepTimerSetting();
    void setSleepTimerSetting(SleepTimerSetting sleepTimerSetting);

    SessionLengthSetting getPreferredSessionLengthSetting();
    void setSessionLengthSetting(SessionLengthSetting sessionLengthSetting);

    void setTrackingOptOut(boolean isOptedOut);
    boolean getTrackingOptedOut();
    /**
     * Counts are stored per product Variant, so each variant has its own attempt counter.
     */
    int getConnectionAttempts(Variant productVariant);
    void setConnectionAttempts(Variant productVariant, int attemptsToSet);

    void initializeFeedbackPreferences();
    int getFeedbackAppOpenedFrequency();
    void setFeedbackAppOpenedFrequency(int value);

    ZonedDateTime getFeedbackNextDayToOpen();
    void setFeedbackNextDayToOpenApp(ZonedDateTime zonedDateTime);

    /**
     * Returns an int, where the other feedback setters return nothing.
     */
    int incrementTimesOpened();
    boolean hasFeedbackPromptInteraction();
    boolean isPastSixMonthsWait();

    void setGuidedRelaxationFollowUpSound(int followUpSound);
    int getGuidedRelaxationFollowUpSound();

    boolean getIfUserHasSeenSoundTransferTips();
    void setIfUserHasSeenSoundTransferTips(boolean state);
    boolean hasUpdateSoundLibraryRecently();
    void setUpdatedSoundLibrary(boolean updateSoundLibrary);

    void setIsUserInChina(boolean isInChina);
    boolean isUserInChina();

    void setInternetCheckDate(ZonedDateTime time);
    ZonedDateTime getLastInternetCheckDate();

    void setSoundPlaying(boolean playing);
    boolean isSoundPlaying();
}
