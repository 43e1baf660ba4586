/*
 * Stores the app's user settings, feature flags and progress markers in one SharedPreferences
 * instance behind the PreferenceManager interface. Most methods are a matched getter and setter
 * over a single key, with a default for absent values. Every write goes through edit() and
 * apply(), so the in-memory value changes at once while the disk write happens later. Keys are
 * either fixed constants or are built by joining a caller value, such as a bud address, file name,
 * product key or variant, to a prefix or suffix. A few methods combine keys into decisions: the
 * incompatible-firmware dialog, the six-month feedback wait and the guided relaxation promo
 * screen, which compares stripped app versions and records what it decided.
 */
package com.tellalin.corporation.bosesleep.preference;

import android.content.SharedPreferences;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.ble.utils.Variant;
import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioDeserializer;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.sleep.SessionLengthSetting;
import com.tellalin.corporation.bosesleep.sleep.SleepTimerSetting;
import com.tellalin.corporation.bosesleep.util.BuildConfigUtil;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.VersionUtils;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class HypnoPreferenceManager implements PreferenceManager {

    public static final String IS_USER_IN_CHINA_KEY = "IS_USER_IN_CHINA_KEY";

    public static final String ALERT_PHONE_CALL_PRODUCT_ID = "alert phone call product id";
    public static final String ALERT_TEXT_MESSAGE_PRODUCT_ID = "alert text message product id";

    private static final String ALERT_VOLUME_KEY = "alert_volume";
    private static final String PREF_FIRST_TIME_PHONE = "PREF_FIRST_TIME_PHONE";
    private static final String APP_OPEN_COUNT_KEY = "appOpenCountKey";
    private static final String TRACKERS_KEY = "TrackersInitialized";

    private static final String LOW_BATTERY_ALERT_KEY = "low_battery_alert";
    static final String SEEN_BOSE_PROMO_WELCOME_SCREEN = "seen_bose_promo_screen";
    public static final String SEEN_GUIDED_RELAXATION_WELCOME_SCREEN =
            "seen.guided.relaxation.welcome.screen";
    static final String SEEN_SOUND_WELCOME_SCREEN = "seen_sound_welcome_screen";
    public static final String LAST_SAVED_APP_VERSION = "last_saved_app_version";
    static final String LAST_PLAYED_MASKING_SOUND = "lastPlayedMaskingSound";
    static final String ALARM_VOLUME_KEY = "alarmVolume";
    static final String SLEEP_TIMER_SETTING_KEY = "STS_key";
    static final String SESSION_lENGTH_SETTING_KEY = "Session_Length_key";
    static final String NOTIFICATION_KEY = "notification_key";
    static final String INCOMPATIBLE_UPDATE_STAMP_KEY = "incompatTimestamp";
    static final String INCOMPATIBLE_UPDATE_VERSION_KEY = "incompatVersion";
    private static final String PLAY_AFTER_SNOOZE_KEY = "play_after_snooze";
    private static final String ALARM_FADE_IN_TIME_KEY = "alarmFadeInTime";
    private static final String ALARM_FADE_OUT_TIME_KEY = "alarmFadeOutTime";
    private static final String NEXT_DAY_TO_OPEN_APP = "next.day.to.open.app";
    private static final String TIMES_OPENED_SINCE_LAST_UPDATE = "times.opened.since.last.update";
    private static final String FEEDBACK_PROMPT_INTERACT = "feedback.has.been.interacted.with";
    private static final String FEEDBACK_PROMPT_6_MONTHS_LATER = "feedback.six.months.later";
    private static final String LAST_INTERNET_CHECK_DATE = "last.internet.check";
    /**
     * Appended to a do-not-disturb key to form a companion key for the intend flag, so each DND
     * value owns two booleans.
     */
    private static final String INTEND_SUFFIX = "_INTEND";
    private static final String TUMBLE_START_TIME_KEY = "tumble_start_time";
    /**
     * Prefix joined with a bud address, giving one in-progress tumble entry per bud.
     */
    private static final String IN_PROGRESS_TUMBLES = "in_progress_tumble_v2-";
    /**
     * Prefix joined with a file's name only, so files in different folders that share a name share
     * one entry.
     */
    private static final String FILE_CREATION_KEY = "file_creation_date-";
    private static final String GUIDED_RELAXATION_FOLLOW_SOUND = "guided_relaxation_follow_sound";
    /**
     * Prefix joined with the variant's string form, giving one counter per variant as it renders
     * as text.
     */
    private static final String CONNECTION_ATTEMPTS_KEY = "CONNECTION_ATTEMPTS_KEY_";
    /**
     * Number of days after the last recorded incompatible-firmware prompt before
     * shouldShowIncompatibleDialog reports true again for the same major version.
     */
    private static final int INCOMPATIBLE_UPDATE_THRESHOLD_DAYS = 14;
    private static final String BUD_BATTERY_CALIBRATED_KEY =
            "BUD_BATTERY_NEEDS_CALIBRATION_KEY";
    private static final String LAST_FIRMWARE_LOG_SENT = "last_firmware_log_sent";
    private static final String LAST_WRITTEN_BBA_ID = "LAST_WRITTEN_BBA_ID";

    private SharedPreferences sharedPreferences;
    /**
     * Held only in memory: it starts false for each new instance and is never written to
     * preferences, so it does not survive a process restart and is not reset by clear().
     */
    private boolean soundLibraryUpToDate;
    /**
     * Time source for masking-sound deserialization, the six-month feedback date and the default
     * internet-check date; the other timestamps here read the system clock directly.
     */
    private final Clock clock;
    private final AudioDeserializer audioDeserializer;
    private final String currentAppVersion;
    /**
     * Optional override for isFirstTimeUser; null means the answer is derived from the stored app
     * version.
     */
    private Boolean firstTimeUser;
    private final String firstGuidedRelaxationPromoVersion;
    private CommonPreferenceManager commonPreferenceManager;
    //region Construction
    HypnoPreferenceManager(SharedPreferences preferences,
                           String currentAppVersion,
                           Clock clock,
                           AudioDeserializer audioDeserializer,
                           String firstGuidedRelaxationPromoVersion,
                           CommonPreferenceManager commonPreferenceManager) {
        // Both version strings pass through VersionUtils.stripVersionHash, as does every saved app
        // version read or written, so version comparisons see the same form on both sides.
        this.sharedPreferences = preferences;
        this.clock = clock;
        this.currentAppVersion = VersionUtils.stripVersionHash(currentAppVersion);
        this.audioDeserializer = audioDeserializer;
        this.firstGuidedRelaxationPromoVersion = VersionUtils.stripVersionHash(firstGuidedRelaxationPromoVersion);
        this.commonPreferenceManager = commonPreferenceManager;
    }
    //endregion

    //region Implementation
    @Override
    public boolean firstTimeAskedForPhonePermission() {
        return sharedPreferences.getBoolean(PREF_FIRST_TIME_PHONE, true);
    }

    @Override
    public void setAskedForPhonePermission() {
        sharedPreferences.edit()
                .putBoolean(PREF_FIRST_TIME_PHONE, false)
                .apply();
    }

    @Override
    public int incrementTimesOpened() {
        // Read-modify-write without locking, so two concurrent callers can read the same count and
        // both write it plus one. With 4 stored this writes and returns 5, and the first call ever
        // returns 1.
        int count = sharedPreferences.getInt(APP_OPEN_COUNT_KEY, 0) + 1;
        sharedPreferences.edit()
                .putInt(APP_OPEN_COUNT_KEY, count)
                .apply();
        return count;
    }

    @Override
    public boolean shouldShowIncompatibleDialog(FirmwareVersion firmwareVersion) {
        // A stored major that differs from the device's, including the default 0 when nothing is
        // stored yet, shows the dialog at once and restarts the 14-day window for the new major. A
        // device reporting major 0 on first use matches the default and falls through.
        if (sharedPreferences.getInt(INCOMPATIBLE_UPDATE_VERSION_KEY, 0) != firmwareVersion.getMajor()) {
            persistLastIncompatibleVersion(firmwareVersion);
            return true;
        }

        // Uses System.currentTimeMillis rather than the injected clock. When no timestamp is
        // stored, the default equals now, the difference is 0 and the dialog is not shown.
        long lastTimestamp = System.currentTimeMillis();
        long incompatTimestamp = sharedPreferences.getLong(INCOMPATIBLE_UPDATE_STAMP_KEY,
                lastTimestamp);

        // Example: stored major 3 persisted 15 days ago with firmware major 3 gives a gap above 14
        // days, so the timestamp is refreshed and true is returned; at 10 days it returns false.
        if ((lastTimestamp - incompatTimestamp) > TimeUnit.DAYS.toMillis(INCOMPATIBLE_UPDATE_THRESHOLD_DAYS)) {
            persistLastIncompatibleVersion(firmwareVersion);
            return true;
        }
        return false;
    }

    @Override
    public Set<String> getNotifications() {
        // The returned set can be the instance held by SharedPreferences, so callers should copy
        // it before changing it and then save the copy through saveNotifications.
        return sharedPreferences.getStringSet(NOTIFICATION_KEY, new HashSet<>());
    }

    @Override
    public byte getAlertVolume() {
        // The byte is stored widened to an int, so a negative byte written by the setter reads
        // back unchanged after the cast. The default is 50.
        return (byte) sharedPreferences.getInt(ALERT_VOLUME_KEY, 50);
    }

    @Override
    public void setAlertVolume(byte volume) {
        sharedPreferences.edit()
                .putInt(ALERT_VOLUME_KEY, volume)
                .apply();
    }

    @Override
    public AudioCharacteristic getLastPlayedMaskingSound() {
        final String serialized = sharedPreferences.getString(LAST_PLAYED_MASKING_SOUND, null);
        // Passes the stored string, or null when nothing was saved, together with the current time
        // from the injected clock; how null is handled is up to the deserializer.
        return audioDeserializer.deserialize(serialized, ZonedDateTime.now(clock));
    }

    @Override
    public void setLastPlayedMaskingSound(AudioCharacteristic selectedSound) {
        sharedPreferences.edit()
                .putString(LAST_PLAYED_MASKING_SOUND, selectedSound.serialize())
                .apply();
    }

    public void clearLastPlayedMaskingSound() {
        sharedPreferences.edit().remove(LAST_PLAYED_MASKING_SOUND).apply();
    }

    @Override
    public byte getPreferredAlarmVolume() {
        return (byte) sharedPreferences.getInt(ALARM_VOLUME_KEY, 75);
    }

    @Override
    public void setPreferredAlarmVolume(byte alarmVolume) {
        sharedPreferences.edit()
                .putInt(ALARM_VOLUME_KEY, alarmVolume)
                .apply();
    }

    @Override
    public SleepTimerSetting getPreferredSleepTimerSetting() {
        // Stores the enum ordinal, so reordering or removing SleepTimerSetting constants changes
        // the meaning of saved values. An ordinal beyond the current values throws
        // ArrayIndexOutOfBoundsException. Absent values fall back to ALL_NIGHT.
        int ordinal = sharedPreferences.getInt(SLEEP_TIMER_SETTING_KEY, SleepTimerSetting.ALL_NIGHT.ordinal());
        return SleepTimerSetting.values()[ordinal];
    }

    @Override
    public SessionLengthSetting getPreferredSessionLengthSetting() {
        // Uses the same ordinal scheme as the sleep timer, defaulting to MINS_15.
        int ordinal = sharedPreferences.getInt(SESSION_lENGTH_SETTING_KEY, SessionLengthSetting.MINS_15.ordinal());
        return SessionLengthSetting.values()[ordinal];
    }

    @Override
    public void setSleepTimerSetting(SleepTimerSetting value) {
        sharedPreferences.edit()
                .putInt(SLEEP_TIMER_SETTING_KEY, value.ordinal())
                .apply();
    }

    @Override
    public void setSessionLengthSetting(SessionLengthSetting value) {
        sharedPreferences.edit()
                .putInt(SESSION_lENGTH_SETTING_KEY, value.ordinal())
                .apply();
    }

    @Override
    public boolean hasPlayedSound() {
        return sharedPreferences.getBoolean("Sound_PLAYED", false);
    }

    @Override
    public byte getPreferredMaskingSoundVolume() {
        return (byte) sharedPreferences.getInt("Sound_Volume", 50);
    }

    @Override
    public void setPreferredMaskingSoundVolume(byte volume) {
        sharedPreferences.edit()
                .putInt("Sound_Volume", volume)
                .apply();
    }

    @Override
    public void setHasPlayedSound(boolean played) {
        sharedPreferences.edit()
                .putBoolean("Sound_PLAYED", played)
                .apply();
    }

    @Override
    public boolean hasUpdateSoundLibraryRecently() {
        return soundLibraryUpToDate;
    }

    @Override
    public void setUpdatedSoundLibrary(boolean updated) {
        soundLibraryUpToDate = updated;
    }

    @Override
    public void saveNotifications(Set<String> notificationSet) {
        sharedPreferences.edit()
                .putStringSet(NOTIFICATION_KEY, notificationSet)
                .apply();
    }

    @Override
    public void setSoundPlaying(boolean playing) {
        sharedPreferences.edit()
                .putBoolean("is_sound_playing", playing)
                .apply();
    }

    @Override
    public boolean isSoundPlaying() {
        return sharedPreferences.getBoolean("is_sound_playing", false);
    }

    /**
     * Writes the major version and the system time in one edit, so the two keys stay in step for
     * the next shouldShowIncompatibleDialog check.
     */
    private void persistLastIncompatibleVersion(FirmwareVersion version) {
        sharedPreferences.edit()
                .putInt(INCOMPATIBLE_UPDATE_VERSION_KEY, version.getMajor())
                .putLong(INCOMPATIBLE_UPDATE_STAMP_KEY, System.currentTimeMillis())
                .apply();
    }

    @Override
    public void initializeFeedbackPreferences() {
        if (!sharedPreferences.contains(FEEDBACK_PROMPT_INTERACT)) {
            sharedPreferences.edit().putBoolean(FEEDBACK_PROMPT_INTERACT, false).apply();
        }
        if (!sharedPreferences.contains(TIMES_OPENED_SINCE_LAST_UPDATE)) {
            sharedPreferences.edit().putInt(TIMES_OPENED_SINCE_LAST_UPDATE, 0).apply();
        }
        if (!sharedPreferences.contains(NEXT_DAY_TO_OPEN_APP)) {
            sharedPreferences.edit().putString(NEXT_DAY_TO_OPEN_APP, ZonedDateTime.now().toString()).apply();
        }
        if (!sharedPreferences.contains(FEEDBACK_PROMPT_6_MONTHS_LATER)) {
            sharedPreferences.edit().putString(FEEDBACK_PROMPT_6_MONTHS_LATER, "").apply();
        }
    }

    @Override
    public int getFeedbackAppOpenedFrequency() {
        return sharedPreferences.getInt(TIMES_OPENED_SINCE_LAST_UPDATE, 0);
    }

    @Override
    public void setFeedbackAppOpenedFrequency(int countSinceLastUpdate) {
        sharedPreferences.edit().putInt(TIMES_OPENED_SINCE_LAST_UPDATE, countSinceLastUpdate).apply();
    }

    @Override
    public ZonedDateTime getFeedbackNextDayToOpen() {
        String time = sharedPreferences.getString(NEXT_DAY_TO_OPEN_APP, null);
        // Parses the ISO text written by toString. A missing entry yields null, so callers must
        // handle that before comparing dates.
        return time != null ? ZonedDateTime.parse(time) : null;
    }

    @Override
    public void setFeedbackNextDayToOpenApp(ZonedDateTime zonedDateTime) {
        sharedPreferences.edit().putString(NEXT_DAY_TO_OPEN_APP, zonedDateTime.toString()).apply();
    }

    @Override
    public boolean isPastSixMonthsWait() {
        String sixMonthsLaterString = sharedPreferences.getString(FEEDBACK_PROMPT_6_MONTHS_LATER, null);
        // A missing or empty entry means no six-month wait was ever started, so the wait counts as
        // over.
        if (sixMonthsLaterString == null || sixMonthsLaterString.isEmpty()) {
            return true;
        }

        ZonedDateTime now = ZonedDateTime.now(clock);
        ZonedDateTime sixMonthsLater = ZonedDateTime.parse(sixMonthsLaterString);
        // The comparison is strict, so at the exact stored instant this still returns false.
        return sixMonthsLater.isBefore(now);
    }

    private void addSixMonthsPref() {
        // Adds six calendar months to the injected clock's now, so 31 August becomes the last day
        // of February. The result is stored in the text form that isPastSixMonthsWait parses.
        ZonedDateTime sixMonthsLaterTime = ZonedDateTime.now(clock).plusMonths(6);
        sharedPreferences.edit().putString(FEEDBACK_PROMPT_6_MONTHS_LATER,
                sixMonthsLaterTime.toString()).apply();
    }

    @Override
    public boolean hasFeedbackPromptInteraction() {
        // Defaults to true, so until initializeFeedbackPreferences writes false, the prompt is
        // treated as already interacted with.
        return sharedPreferences.getBoolean(FEEDBACK_PROMPT_INTERACT, true);
    }

    @Override
    public ZonedDateTime getLastInternetCheckDate() {
        String time = sharedPreferences.getString(LAST_INTERNET_CHECK_DATE, null);
        // With no stored date this returns the epoch in the clock's zone, so any elapsed-time
        // comparison against it sees a very large gap.
        return time == null ? ZonedDateTime.ofInstant(Instant.EPOCH, clock.getZone())
                : ZonedDateTime.parse(time);
    }

    @Override
    public void setInternetCheckDate(ZonedDateTime dateTime) {
        sharedPreferences.edit().putString(LAST_INTERNET_CHECK_DATE, dateTime.toString()).apply();
    }

    @Override
    public boolean hasSeenPromoScreen() {
        return sharedPreferences.getBoolean(SEEN_GUIDED_RELAXATION_WELCOME_SCREEN, false);
    }

    @Override
    public void setSeenPromoScreen() {
        sharedPreferences.edit()
                .putBoolean(SEEN_GUIDED_RELAXATION_WELCOME_SCREEN, true)
                .apply();
    }

    @Override
    public boolean getDndPermission(String dndValue) {
        // The caller's value is used directly as the key, so it shares a namespace with every
        // other key in this file.
        return sharedPreferences.getBoolean(dndValue, false);
    }

    @Override
    public void setDndPermission(String dndValue, boolean newPermission) {
        sharedPreferences.edit()
                .putBoolean(dndValue, newPermission)
                .apply();
        // Once permission is granted, the pending intend flag for the same value is cleared, so
        // the two keys do not both report true after a grant.
        if (newPermission) {
            setIntendDndPermission(dndValue, false);
        }
    }

    @Override
    public boolean getIntendDndPermission(String dndValue) {
        return sharedPreferences.getBoolean(dndValue + INTEND_SUFFIX, false);
    }

    @Override
    public void setIntendDndPermission(String dndValue, boolean sawSettings) {
        sharedPreferences.edit()
                .putBoolean(dndValue + INTEND_SUFFIX, sawSettings)
                .apply();
    }

    @Override
    public int getAlertsPhoneCallProductId() {
        return sharedPreferences.getInt(ALERT_PHONE_CALL_PRODUCT_ID, 0x20);
    }

    @Override
    public void setAlertsPhoneCallProductId(int productId) {
        sharedPreferences.edit()
                .putInt(ALERT_PHONE_CALL_PRODUCT_ID, productId)
                .apply();
    }

    @Override
    public int getAlertsTextMsgProductId() {
        return sharedPreferences.getInt(ALERT_TEXT_MESSAGE_PRODUCT_ID, 0x20);
    }

    @Override
    public void setAlertsTextMsgProductId(int productId) {
        sharedPreferences.edit()
                .putInt(ALERT_TEXT_MESSAGE_PRODUCT_ID, productId)
                .apply();
    }

    @Override
    public int getAlarmProductId() {
        return sharedPreferences.getInt("product_id", 0x21);
    }

    @Override
    public void setAlarmProductId(int productId) {
        sharedPreferences.edit()
                .putInt("product_id", productId)
                .apply();
    }

    @Override
    public boolean getLowBatteryAlertState() {
        return sharedPreferences.getBoolean(LOW_BATTERY_ALERT_KEY, false);
    }

    @Override
    public void setLowBatteryAlertState(boolean sendAlertTo) {
        sharedPreferences.edit()
                .putBoolean(LOW_BATTERY_ALERT_KEY, sendAlertTo)
                .apply();
    }

    @Override
    public boolean shouldShowPremiumContentPromoScreen(LeftRightPair<HypnoBleManager> bleMgrPair) {
        // Every condition up to the version checks below must hold before any state is touched; an
        // early false leaves the saved version and the seen flag unchanged.
        boolean bothKingsley = bleMgrPair.checkBoth(bleMgr ->
                bleMgr.getProduct() == HardwareProduct.KINGSLEY);
        if (!bothKingsley) {
            return false;
        }

        // A positive comparison means the promo's first version orders above the running app, so
        // the promo is not offered yet.
        if (VersionUtils.compareTo(firstGuidedRelaxationPromoVersion, currentAppVersion) > 0) {
            return false;
        }

        if (hasSeenPromoScreen()) {
            return false;
        }

        // Both checks read the saved version before it is overwritten below; reversing the order
        // would make the app look never updated. Example: saved 1.2, running 1.3, not a first-time
        // user and not yet seen gives true.
        boolean appWasJustUpdated = VersionUtils.compareTo(getLastSavedAppVersion(), currentAppVersion) < 0;
        boolean isFirstTimeUser = isFirstTimeUser();
        boolean shouldShow = appWasJustUpdated && !isFirstTimeUser && !hasSeenPromoScreen();
        // Written whatever shouldShow is, so after the first call that passes the checks above,
        // later calls return false from hasSeenPromoScreen and the saved version matches the
        // running one.
        sharedPreferences.edit()
                .putString(LAST_SAVED_APP_VERSION, currentAppVersion)
                .putBoolean(SEEN_GUIDED_RELAXATION_WELCOME_SCREEN, true).apply();
        return shouldShow;
    }

    public String getLastSavedAppVersion() {
        return VersionUtils.stripVersionHash(sharedPreferences.getString(LAST_SAVED_APP_VERSION, ""));
    }

    public void setLastSavedAppVersion(String versionName) {
        sharedPreferences.edit()
                .putString(LAST_SAVED_APP_VERSION, VersionUtils.stripVersionHash(versionName))
                .apply();
    }

    private boolean isFirstTimeUser() {
        // An explicit override from setFirstTimeUser wins; pass null there to return to the
        // derived answer.
        if (firstTimeUser != null) {
            return firstTimeUser;
        }

        String previousVersion = getLastSavedAppVersion();
        // A user counts as first-time when the saved version is empty, or when it orders above the
        // running version, as after a downgrade.
        return
                previousVersion.isEmpty()
                        || VersionUtils.compareTo(previousVersion, currentAppVersion) > 0;
    }

    public void setFirstTimeUser(Boolean firstTimeUser) {
        this.firstTimeUser = firstTimeUser;
    }

    @Override
    public Duration getAlarmFadeInTime() {
        return Duration.ofSeconds(sharedPreferences.getInt(ALARM_FADE_IN_TIME_KEY, 0));
    }

    @Override
    public void setAlarmFadeInTime(Duration alarmFadeInTime) {
        // Only whole seconds are kept, so fractions are dropped, and a duration beyond the int
        // range wraps when cast.
        sharedPreferences.edit()
                .putInt(ALARM_FADE_IN_TIME_KEY, (int) alarmFadeInTime.getSeconds())
                .apply();
    }

    @Override
    public Duration getAlarmFadeOutTime() {
        return Duration.ofSeconds(sharedPreferences.getInt(ALARM_FADE_OUT_TIME_KEY, 0));
    }

    @Override
    public void setAlarmFadeOutTime(Duration alarmFadeOutTime) {
        sharedPreferences.edit()
                .putInt(ALARM_FADE_OUT_TIME_KEY, (int) alarmFadeOutTime.getSeconds())
                .apply();
    }

    @Override
    public boolean getShouldPlayAfterAlarmSnooze() {
        // defaults to true
        return sharedPreferences.getBoolean(PLAY_AFTER_SNOOZE_KEY, true);
    }

    @Override
    public void setShouldPlayAfterAlarmSnooze(boolean shouldPlayAfterSnooze) {
        sharedPreferences.edit()
                .putBoolean(PLAY_AFTER_SNOOZE_KEY, shouldPlayAfterSnooze)
                .apply();
    }

    @Override
    public boolean getTrackingOptedOut() {
        return sharedPreferences.getBoolean(TRACKERS_KEY, false);
    }

    @Override
    public void setTrackingOptOut(boolean status) {
        sharedPreferences.edit().putBoolean(TRACKERS_KEY, status).apply();
    }

    @Override
    public ZonedDateTime getFileCreationDate(File file) {
        // Returns null when no date was recorded for this file name; the file itself is not
        // inspected.
        String dateTime = sharedPreferences.getString(FILE_CREATION_KEY + file.getName(), null);
        return dateTime != null ? ZonedDateTime.parse(dateTime) : null;
    }

    @Override
    public void setFileCreationDate(File file, ZonedDateTime time) {
        sharedPreferences.edit()
                .putString(FILE_CREATION_KEY + file.getName(), time.toString())
                .apply();
    }

    @Override
    public String getTumbleInProgress(LeftRightPair<String> addressPair) {
        LeftRightPair<String> argListPair = addressPair.map(address ->
                sharedPreferences.getString(buildTumbleInProgressKey(address), null));

        // Returns an orientation only when both buds stored one and the two match. If either is
        // missing or they differ, null signals that there is no consistent tumble.
        if (argListPair.checkEither(str -> str == null) || !argListPair.equalsEachOther()) {
            return null;
        } else {
            return argListPair.eitherItem();
        }
    }

    @Override
    public void setTumbleInProgress(LeftRightPair<String> addressPair, String orientation) {
        Timber.d("Persist Tumble: %s", orientation);

        // Each bud gets its own edit and apply, so the two writes are not atomic. A read between
        // them sees one missing entry, and getTumbleInProgress returns null.
        addressPair.applyToBoth(address ->
                sharedPreferences.edit().putString(buildTumbleInProgressKey(address),
                        orientation).apply());
    }

    @Override
    public void clearTumbleInProgress(LeftRightPair<String> addressPair) {
        Timber.d("Clear tumble in progress");
        // Removes both bud entries with one edit each, so a partly finished clear also reads back
        // as null.
        addressPair.applyToBoth(address ->
                sharedPreferences.edit().remove(buildTumbleInProgressKey(address)).apply());
    }

    private String buildTumbleInProgressKey(final String budAddress) {
        return IN_PROGRESS_TUMBLES + budAddress;
    }

    @Override
    public int getGuidedRelaxationFollowUpSound() {
        return sharedPreferences.getInt(GUIDED_RELAXATION_FOLLOW_SOUND, 0);
    }

    @Override
    public void setGuidedRelaxationFollowUpSound(int followUpSound) {
        sharedPreferences.edit().putInt(GUIDED_RELAXATION_FOLLOW_SOUND, followUpSound).apply();
    }

    @Override
    public void setProductPreviewState(String productKey, boolean previewState) {
        // Stored under the bare product key, so a product key equal to any other key in this file
        // would overwrite that entry.
        sharedPreferences.edit().putBoolean(productKey, previewState).apply();
    }

    @Override
    public boolean getProductPreviewState(String productKey) {
        return sharedPreferences.getBoolean(productKey, false);
    }

    @Override
    public boolean getProductPurchasedState(String productKey) {
        // Purchase flags put a fixed prefix before the product key, so they do not collide with
        // the preview flag stored under the bare key.
        return sharedPreferences.getBoolean("Prod" + productKey, false);
    }

    @Override
    public void setProductPurchasedState(String productKey, boolean value) {
        sharedPreferences.edit().putBoolean("Prod" + productKey, value).apply();
    }

    @Override
    public boolean getIfUserHasSeenSoundTransferTips() {
        return sharedPreferences.getBoolean("hasUserSeenSoundTransferTips", false);
    }

    @Override
    public void setIfUserHasSeenSoundTransferTips(boolean value) {
        sharedPreferences.edit().putBoolean("hasUserSeenSoundTransferTips", value).apply();
    }

    @Override
    public boolean isUserInChina() {
        // Only the STABLE, QA_RELEASE and RELEASE build types read the stored flag, which defaults
        // to true when unset; every other build type returns false whatever is stored.
        switch (BuildConfigUtil.INSTANCE.getCurrentType()) {
            case STABLE:
            case QA_RELEASE:
            case RELEASE:
                return sharedPreferences.getBoolean(IS_USER_IN_CHINA_KEY, true);
            default:
                return false;

        }
    }

    @Override
    public void setIsUserInChina(boolean isUserInChina) {
        sharedPreferences.edit().putBoolean(IS_USER_IN_CHINA_KEY, isUserInChina).apply();
    }

    @Override
    public boolean budBatteryCalibrated(String uuid) {
        // A null or empty uuid short-circuits to true, and a uuid with no stored entry also reads
        // as true.
        if (uuid == null || uuid.isEmpty()) {
            return true;
        }
        return sharedPreferences.getBoolean(BUD_BATTERY_CALIBRATED_KEY + uuid, true);
    }

    @Override
    public void setBudBatteryCalibrated(String uuid, boolean isCalibrated) {
        Timber.d("setBudBatteryCalibrated:(%s) %s", uuid, isCalibrated);
        sharedPreferences.edit()
                .putBoolean(BUD_BATTERY_CALIBRATED_KEY + uuid, isCalibrated)
                .apply();
    }

    @Override
    public int getConnectionAttempts(Variant variant) {
        return sharedPreferences.getInt(CONNECTION_ATTEMPTS_KEY + variant, 0);
    }

    @Override
    public void setConnectionAttempts(Variant variant, int attempts) {
        sharedPreferences.edit().putInt(CONNECTION_ATTEMPTS_KEY + variant, attempts).apply();
    }

    public void clear() {
        // Removes every key in this preferences file. The in-memory sound-library flag, the
        // first-time override and the onboarding flag held by CommonPreferenceManager are not
        // reset.
        this.sharedPreferences.edit().clear().apply();
    }

    @Override
    public Map<String, Object> getAll() {
        // Copies the entries into a new map, so callers can add or remove keys without touching
        // preferences; the values themselves are the same objects.
        Map<String, Object> allPrefs = new HashMap<>();

        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            allPrefs.put(entry.getKey(), entry.getValue());
        }

        return allPrefs;
    }

    @Override
    public boolean sendsFirmwareLogs() {
        return true;
    }

    @Override
    public Long getLastWrittenBba() {
        // The contains check lets an absent entry return null instead of the getLong default, so a
        // stored -1 stays distinguishable from nothing stored.
        if (sharedPreferences.contains(LAST_WRITTEN_BBA_ID)) {
            return sharedPreferences.getLong(LAST_WRITTEN_BBA_ID, -1);
        }
        return null;
    }

    @Override
    public void setLastWrittenBba(Long lastWrittenAlarmId) {
        // Null removes the entry, which matches the getter returning null for an absent entry.
        if (lastWrittenAlarmId == null) {
            sharedPreferences.edit().remove(LAST_WRITTEN_BBA_ID).apply();
        } else {
            sharedPreferences.edit().putLong(LAST_WRITTEN_BBA_ID, lastWrittenAlarmId).apply();

        }
    }

    @Override
    public boolean hasSeenSleepOnboarding() {
        // Stored through CommonPreferenceManager rather than this class's own SharedPreferences
        // instance.
        return commonPreferenceManager.getHasSeenSleepPlanOnBoarding();
    }

    @Override
    public void setHasSeenSleepOnboarding(boolean hasSeenSleepOnBoarding) {
        commonPreferenceManager.setHasSeenSleepPlanOnBoarding(hasSeenSleepOnBoarding);
    }

    @Override
    public int getPreloadedSoundProductsResourceId() {
        // Returns a raw resource id; the caller opens and parses the resource.
        return R.raw.preloaded_sound_products;
    }

    @Override
    public int getPreloadedSoundsResourceId() {
        return R.raw.preloaded_sounds;
    }

    //endregion
}
