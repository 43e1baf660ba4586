/*
 * Declares the analytics contract the app codes against: each method reports one user action,
 * device event or user trait, passing typed values such as FirmwareVersion, Variant, serials,
 * threeten Duration and ZonedDateTime, alarm lists and audio characteristics. Receivers are
 * registered through addTracker, the only method taking an AnalyticsTracker. Several reports come
 * in families sharing a leading argument list, so a caller picks the one matching the outcome.
 */
package com.tellalin.corporation.bosesleep.analytics;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.ble.utils.Variant;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo;
import com.tellalin.corporation.bosesleep.database.Alarm;
import com.tellalin.corporation.bosesleep.database.Day;
import com.tellalin.corporation.bosesleep.util.logging.FirmwareEventLog;

import java.util.EnumSet;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

/**
 * Every method returns void, so a caller gets no result or status value back from any report.
 */
public interface AnalyticsManager {

    void trackHandshakeComplete(Variant deviceVariant, String systemSerial);

    /**
     * The interface has no matching remove method and states nothing about adding the same tracker
     * twice.
     */
    void addTracker(AnalyticsTracker tracker);

    void sendFirmwareLog(FirmwareEventLog log);

    void trackBudReconnected(Variant deviceVariant, String systemSerial);

    void trackBudReconnectionFailed(Variant deviceVariant, String failReason);

    void identifyBudMCUVersion(FirmwareVersion budVersion);

    void identifySerial(String leftBudSerial, String rightBudSerial);

    void trackBudDisconnected(Variant deviceVariant, String systemSerial);

    void trackUserConnectionInitiated(String searchDeviceName);

    void trackPhoneCallAlertEnabled(int volume);

    void trackBudsDiscoveryTime(Duration discoveryTime);

    void trackNearbyDevicesCount(int deviceCount);

    void trackDevicesRenamed(String name);

    /**
     * The serials are passed per bud, left then right, in the same order identifySerial takes
     * them; swapping them mixes up which bud each value describes.
     */
    void trackUserConnectionSucceeded(Duration connectionDuration, String leftBudSerial, String rightBudSerial);

    void trackBoseWebsiteOpened();

    /**
     * Carries the error text for an update that did not succeed; trackFirmwareUpdateSuccess takes
     * the same first four arguments without it, and trackFirmwareUpdateCancelled drops the
     * duration instead.
     */
    void trackFirmwareUpdateEnded(FirmwareVersion fromVersion, FirmwareVersion toVersion, ZonedDateTime updateDate, Duration updateDuration, String error);

    void trackFirmwareUpdateSuccess(FirmwareVersion fromVersion, FirmwareVersion toVersion, ZonedDateTime updateDate, Duration updateDuration);

    void trackFirmwareVersion(FirmwareVersion firmwareVersion, Variant deviceVariant);

    void trackSoundTransferStart(int soundId, ZonedDateTime transferStartTime);

    void trackBatteryLevel(int batteryLevel, Variant deviceVariant);

    void trackBatteryInterval(int batteryLevel, Variant deviceVariant);

    void trackBatteryLevelInCase(ZonedDateTime alarmTime, int batteryLevel, Variant deviceVariant);

    void trackAppLaunched(int launchCount, ZonedDateTime launchTime);

    void trackAppForeground();

    void trackAppBackground();

    void trackAppTerminated(ZonedDateTime terminateTime);

    /**
     * Same leading arguments as trackSoundTransferStart plus the elapsed Duration and an error
     * string; trackSoundTransferSuccess is this call without the error.
     */
    void trackSoundTransferError(int soundId, ZonedDateTime transferStartTime, Duration transferDuration, String error);

    void trackSoundTransferSuccess(int soundId, ZonedDateTime transferStartTime, Duration transferDuration);

    /**
     * hour and min are separate clock fields, and days is the repeat set. alarmVolume is the
     * preferred alarm volume, and trackId is the product id of the alarm's sound.
     */
    void trackAlarmTimes(int hour, int min, EnumSet<Day> days, int alarmVolume, int trackId);

    void trackOnboardingCompletion(boolean userAgreement, String finalStep, Duration onboardingDuration);

    /**
     * The compiler does not act on this suppression name, and the annotation is not inherited, so
     * it changes nothing for implementing classes.
     */
    @SuppressWarnings("ConstantConditions")
    void trackUserConnectionFailed(String deviceName, String error);

    void trackBudsPutInCase(List<Alarm> alarms);

    void trackDisabledAlarms(List<Alarm> disableAlarmList);

    void trackSnoozedAlarm();

    void trackSnoozedAlarms(List<Alarm> snoozeAlarmList);

    void trackAlarmWithNonDefaultSound();

    void trackSleepSound(AudioCharacteristic audioCharacteristic);

    void trackSoundCarouselSwipe();

    /**
     * trackName is the title of the sound being played, and budsPlaying is the number of connected
     * buds.
     */
    void trackSoundPlay(AudioCharacteristic audioCharacteristic, String trackName, int budsPlaying);

    void trackFireSafetyThresholdExceeded();

    void trackFireSafetyWarningDisabled();

    void trackFireSafetyWarningEnabled();

    void identifyProductType(String productType);

    void identifyPhoneFreeModeState(boolean pfmState);

    void trackPhoneFreeModeToggled(boolean currentPfmState);

    /**
     * Unlike the other firmware update reports, this one takes no duration.
     */
    void trackFirmwareUpdateCancelled(FirmwareVersion fromVersion, FirmwareVersion toVersion, ZonedDateTime updateDate, String error);

    /**
     * Takes four FirmwareVersion values for system, bud, radio and case in that order, so
     * same-typed arguments can be swapped without a compile error.
     */
    void trackConnectedSystemVersions(FirmwareVersion systemVersion, FirmwareVersion budVersion, FirmwareVersion radioVersion, FirmwareVersion caseVersion, Variant deviceVariant, String systemSerial);

    void trackRemovedSounds(ProductsDeleteInfo productsDeleteInfo);

    void trackScreenPresented(String screenPresentedId);

    void trackSystemFirmwareActivateSent(FirmwareVersion fromVersion, FirmwareVersion toVersion, Variant deviceVariant, String serial, String error);

    void trackSoundLibraryPreview(String channelName, String episodeName);

    /**
     * purchaseResult is a boxed Boolean, so it can be null as well as true or false, and unboxing
     * a null would throw NullPointerException.
     */
    void trackSoundLibraryPurchase(String channelName, String episodeName, Boolean purchaseResult);

    void trackSoundLibraryCancelTransfer(String channelName, String episodeName);

    void trackSoundLibraryPauseTransfer(String channelName, String episodeName);

    void trackSoundLibraryResumeTransfer(String channelName, String episodeName);

    /**
     * Both transfer choices take a firmwareUpdateDate timestamp besides channel and episode,
     * unlike the other sound-library calls, which pass only the two names.
     */
    void trackStartTransferNow(String channelName, String episodeName, ZonedDateTime firmwareUpdateDate);

    void trackSoundTransferLater(String channelName, String episodeName, ZonedDateTime firmwareUpdateDate);

    void trackSoundPause(AudioCharacteristic audioCharacteristic, String soundName);

    void trackGuidedRelaxationPromoLearnMore();

    void trackGuidedRelaxationPromoMaybeLater();

    void trackLetsBeginPFM();

    void trackLetsBeginContinue(String channelName, String episodeName);

    void trackLetsBeginLater();

    void trackLetsBeginTransferInProgress();

    void trackSoundDetailPage(String channelName, String episodeName);

    void trackSoundDetailsPreview(String channelName, String episodeName);

    void trackNextCriticalInfo();

    void trackSkipCriticalInfo();
}
