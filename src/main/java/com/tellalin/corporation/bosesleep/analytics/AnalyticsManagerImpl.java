/*
 * Turns app happenings (screens, alarms, bud connections, firmware updates, sound transfers,
 * battery readings, store actions) into AnalyticsEvent or AnalyticsTrait objects carrying named
 * properties, and hands each one to every registered AnalyticsTracker. All public track and
 * identify methods end in logEvent or identifyTrait, which ask PreferenceManager on every call
 * whether delivery is off (isUserInChina) and, if so, only write the debug log line.
 * sendFirmwareLog takes its own path: it ignores that check and is gated instead by
 * sendsFirmwareLogs and by each tracker's sendsFirmwareAnalytics. Nothing is queued, so trackers
 * must be added through addTracker before events fire, or those events reach nobody.
 */
package com.tellalin.corporation.bosesleep.analytics;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.ble.utils.Variant;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo;
import com.tellalin.corporation.bosesleep.database.Alarm;
import com.tellalin.corporation.bosesleep.database.Day;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.logging.FirmwareEventLog;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public class AnalyticsManagerImpl implements AnalyticsManager {

    /**
     * Single letters give no zero padding for month, day and hour, so a month of 3 prints as "3"
     * and not "03"; "mm" always prints two minute digits; "a" adds the AM/PM marker, whose text
     * comes from the default locale because none is set here.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("M.d.yyy h:mm a");

    private final PreferenceManager preferenceManager;
    /**
     * Trackers are held in a HashSet, so their delivery order is unspecified and a tracker equal
     * to one already added is stored once; no method removes a tracker.
     */
    private final Set<AnalyticsTracker> analyticsTrackers;

    /**
     * Package-private constructor: instances can only be made from within the analytics package,
     * and they start with no trackers.
     */
    AnalyticsManagerImpl(PreferenceManager preferenceManager) {
        this.preferenceManager = preferenceManager;
        this.analyticsTrackers = new HashSet<>();
    }

    @Override
    public void addTracker(AnalyticsTracker analyticsTracker) {
        analyticsTrackers.add(analyticsTracker);
    }

    /**
     * The region flag is read fresh for each event, so a change in preferences applies to the next
     * event with no restart; the debug line always prints, including the properties' toString,
     * even when delivery is skipped.
     */
    private void logEvent(AnalyticsEvent event) {
        boolean doesChinaTool = preferenceManager.isUserInChina();
        Timber.d("Event %s: %s %s", doesChinaTool ? "Logging Disabled" : "Logged", event.getTitle(), event.getProperties().toString());

        if (!doesChinaTool) {
            for (AnalyticsTracker tracker : analyticsTrackers) {
                tracker.recordEvent(event);
            }
        }
    }

    /**
     * Same gate as logEvent, applied to user traits instead of events, so both kinds of data
     * switch off together.
     */
    private void identifyTrait(AnalyticsTrait trait) {
        boolean doesChinaTool = preferenceManager.isUserInChina();
        Timber.d("Trait %s: %s %s", doesChinaTool ? "Logging Disabled" : "Logged", trait.getTitle(), trait.getTrait());

        if (!doesChinaTool) {
            for (AnalyticsTracker tracker : analyticsTrackers) {
                tracker.recordTrait(trait);
            }
        }
    }

    @Override
    public void identifyProductType(String productCode) {
        // The code is prefixed as given, with no parsing or padding: "200A" becomes "0x200A".
        identifyTrait(new AnalyticsTrait("Hardware Product Type", "0x" + productCode));
    }

    @Override
    public void identifyBudMCUVersion(FirmwareVersion budMCUVersion) {
        // A null version is skipped silently, so no trait is recorded rather than one with an
        // empty value.
        if (budMCUVersion != null) {
            identifyTrait(new AnalyticsTrait("Bud MCU Version", budMCUVersion.toString()));
        }
    }

    @Override
    public void identifySerial(String leftBudSerial, String rightBudSerial) {
        // Both serials are joined with a comma, "L1" and "R1" giving "L1,R1"; a null serial
        // appears as the text "null" through string concatenation.
        identifyTrait(new AnalyticsTrait("Joint Serial ID", leftBudSerial + "," + rightBudSerial));
    }

    @Override
    public void identifyPhoneFreeModeState(boolean isInPhoneFreeMode) {
        // Sent as the text "true" or "false", not as a boolean property.
        identifyTrait(new AnalyticsTrait("Phone Free Mode", String.valueOf(isInPhoneFreeMode)));
    }

    @Override
    public void trackScreenPresented(String screenName) {
        logEvent(new AnalyticsEvent("Screen Presented")
            .addProperty("Name", screenName)
        );
    }

    @Override
    public void trackBoseWebsiteOpened() {
        logEvent(new AnalyticsEvent("Navigated to Bose Website"));
    }

    @Override
    public void trackAlarmTimes(int hour, int minute, EnumSet<Day> alarmDays, int alarmVolume, int trackId) {
        // Day names are lowercased with the default locale, and their order follows EnumSet
        // iteration, which is the Day declaration order; an empty set gives an empty list.
        List<String> repeatDays = new ArrayList<>();
        for (Day d : alarmDays) {
            repeatDays.add(d.name().toLowerCase());
        }

        // Seconds are always 0 and the values are not range-checked: hour 7 and minute 5 give
        // "07:05:00".
        String date = String.format(Locale.US, "%02d:%02d:%02d", hour, minute, 0);

        logEvent(new AnalyticsEvent("Alarm Created")
            .addProperty("Alarm Time", date)
            .addProperty("Repeat Days", repeatDays)
            .addProperty("Volume", alarmVolume)
            .addProperty("Track Id", trackId)
        );
    }

    @Override
    public void trackAlarmWithNonDefaultSound() {
        logEvent(new AnalyticsEvent("Alarm Created with Different Sounds"));
    }

    @Override
    public void trackNearbyDevicesCount(int count) {
        logEvent(new AnalyticsEvent("Nearby Sleep Buds")
            .addProperty("Count", count)
        );
    }

    @Override
    public void trackBudsDiscoveryTime(Duration duration) {
        // getSeconds keeps only whole seconds, so a duration of 2.9 seconds is reported as 2.
        logEvent(new AnalyticsEvent("Buds Discovery Time")
            .addProperty("Time", duration.getSeconds())
        );
    }

    @Override
    public void trackUserConnectionInitiated(String connectionName) {
        logEvent(new AnalyticsEvent("User Initiated Buds Connection")
            .addProperty("Name", connectionName));
    }

    @Override
    public void trackUserConnectionSucceeded(Duration duration, String leftSerial, String rightSerial) {
        logEvent(new AnalyticsEvent("User Initiated Buds Connection Succeeded")
            .addProperty("Time", duration.getSeconds())
            .addProperty("Left serial", leftSerial)
            .addProperty("Right serial", rightSerial));
    }

    @Override
    public void trackConnectedSystemVersions(FirmwareVersion systemFirmwareVersion, FirmwareVersion budMcuVersion, FirmwareVersion caseVersion,
                                             FirmwareVersion radioVersion, Variant variant, String budSerial) {
        // toString is called directly on each of the five version and variant arguments, so all
        // must be non-null here, unlike the methods that go through getFirmwareVersionString.
        logEvent(new AnalyticsEvent("System Firmware Version")
            .addProperty("System Version", systemFirmwareVersion.toString())
            .addProperty("Bud MCU Version", budMcuVersion.toString())
            .addProperty("Case Version", caseVersion.toString())
            .addProperty("Radio Version", radioVersion.toString())
            .addProperty("Variant", variant.toString())
            .addProperty("Serial", budSerial));
    }

    @Override
    public void trackUserConnectionFailed(String connectionName, String failReason) {
        // A null or empty name is reported as "Name Cleared" so the Name property is never blank;
        // failReason is passed through as is.
        if (connectionName == null || connectionName.isEmpty()) {
            connectionName = "Name Cleared";
        }

        logEvent(new AnalyticsEvent("User Initiated Buds Connection Failed")
            .addProperty("Name", connectionName)
            .addProperty("Error", failReason));
    }

    @Override
    public void trackHandshakeComplete(Variant variant, String serial) {
        // variant must be non-null because toString is called on it; a null serial leaves out the
        // Serial property instead of sending a null value.
        AnalyticsEvent event = new AnalyticsEvent("Handshake Complete")
            .addProperty("Variant", variant.toString());
        if (serial != null) {
            event.addProperty("Serial", serial);
        }
        logEvent(event);
    }

    @Override
    public void trackBudDisconnected(Variant variant, String serial) {
        AnalyticsEvent event = new AnalyticsEvent("Bud Disconnected")
            .addProperty("Variant", variant.toString());
        if (serial != null) {
            event.addProperty("Serial", serial);
        }
        logEvent(event);
    }

    @Override
    public void trackBudReconnected(Variant variant, String serial) {
        AnalyticsEvent event = new AnalyticsEvent("Bud Reconnected")
            .addProperty("Variant", variant.toString());
        if (serial != null) {
            event.addProperty("Serial", serial);
        }
        logEvent(event);
    }

    @Override
    public void trackBudReconnectionFailed(Variant variant, String failReason) {
        // The Error property is present only when a reason is known.
        AnalyticsEvent event = new AnalyticsEvent("Bud Reconnection Failed")
            .addProperty("Variant", variant.toString());
        if (failReason != null) {
            event.addProperty("Error", failReason);
        }
        logEvent(event);
    }

    @Override
    public void trackDevicesRenamed(String name) {
        logEvent(new AnalyticsEvent("Device Rename")
            .addProperty("Name", name)
        );
    }

    @Override
    public void trackFirmwareVersion(FirmwareVersion bmcVersion, Variant bmcVariant) {
        // A null bmcVersion becomes an empty string through getFirmwareVersionString, but
        // bmcVariant must be non-null.
        logEvent(new AnalyticsEvent("Firmware Version")
            .addProperty("Firmware Version", getFirmwareVersionString(bmcVersion))
            .addProperty("Variant", bmcVariant.toString()));
    }

    @Override
    public void trackFirmwareUpdateSuccess(FirmwareVersion fromVersion, FirmwareVersion toVersion, ZonedDateTime date, Duration duration) {
        // Success, failure and cancel all use the title "Firmware Update Ended"; a success is told
        // apart only by having no Error property.
        logEvent(new AnalyticsEvent("Firmware Update Ended")
            .addProperty("Previous Version", getFirmwareVersionString(fromVersion))
            .addProperty("Current Version", getFirmwareVersionString(toVersion))
            .addProperty("Date", date.format(DATE_TIME_FORMATTER))
            .addProperty("Time", duration.getSeconds()));
    }

    @Override
    public void trackFirmwareUpdateEnded(FirmwareVersion fromVersion, FirmwareVersion toVersion, ZonedDateTime date, Duration duration, String error) {
        // error is added as given, so a null error sends a null value under Error.
        logEvent(new AnalyticsEvent("Firmware Update Ended")
            .addProperty("Previous Version", getFirmwareVersionString(fromVersion))
            .addProperty("Current Version", getFirmwareVersionString(toVersion))
            .addProperty("Date", date.format(DATE_TIME_FORMATTER))
            .addProperty("Time", duration.getSeconds())
            .addProperty("Error", error));
    }

    @Override
    public void trackFirmwareUpdateCancelled(FirmwareVersion fromVersion, FirmwareVersion toVersion, ZonedDateTime date, String error) {
        // Cancel turns a null error into "" and, having no duration, sends no Time property.
        String errorString = error == null ? "" : error;
        logEvent(new AnalyticsEvent("Firmware Update Ended")
            .addProperty("Previous Version", getFirmwareVersionString(fromVersion))
            .addProperty("Current Version", getFirmwareVersionString(toVersion))
            .addProperty("Date", date.format(DATE_TIME_FORMATTER))
            .addProperty("Error", errorString));
    }

    @Override
    public void trackSystemFirmwareActivateSent(FirmwareVersion fromVersion, FirmwareVersion toVersion, Variant variant, String serial, String error) {
        // Versions may be null and become ""; a null error also becomes "", while variant must be
        // non-null.
        logEvent(new AnalyticsEvent("System Firmware Activate")
            .addProperty("Previous System Version", getFirmwareVersionString(fromVersion))
            .addProperty("Current System Version", getFirmwareVersionString(toVersion))
            .addProperty("Variant", variant.toString())
            .addProperty("Serial", serial)
            .addProperty("Error", error == null ? "" : error));
    }

    @Override
    public void trackBatteryLevel(int level, Variant variant) {
        logEvent(new AnalyticsEvent("Battery Level: Connected")
            .addProperty("Battery Level", level)
            .addProperty("Variant", variant.toString()));
    }

    @Override
    public void trackBatteryInterval(int level, Variant variant) {
        // Unlike the connected battery reading, this periodic reading calls expedite() on the
        // event before it is logged.
        logEvent(new AnalyticsEvent("Battery Level: Updated")
            .addProperty("Battery Level", level)
            .addProperty("Variant", variant.toString())
            .expedite());
    }

    @Override
    public void trackDisabledAlarms(List<Alarm> disabledAlarms) {
        trackDismissedAlarms(disabledAlarms, "Dismissed");
    }

    @Override
    public void trackSnoozedAlarms(List<Alarm> snoozedAlarms) {
        trackDismissedAlarms(snoozedAlarms, "Snoozed");
    }

    @Override
    public void trackBudsPutInCase(List<Alarm> alarms) {
        trackDismissedAlarms(alarms, "Put in case");
    }

    /**
     * Only the list's size is used: each alarm yields one identical "Alarm Dismissed" event
     * carrying the action, so three snoozed alarms send three events with Action "Snoozed" and an
     * empty list sends none.
     */
    private void trackDismissedAlarms(List<Alarm> disabledAlarms, String action) {
        for (int i = 0; i < disabledAlarms.size(); i++) {
            trackAlarm(action);
        }
    }

    /**
     * Records one snooze with the same event shape that the list-based methods repeat per alarm.
     */
    @Override
    public void trackSnoozedAlarm() {
        trackAlarm("Snoozed");
    }

    private void trackAlarm(String action) {
        logEvent(new AnalyticsEvent("Alarm Dismissed")
            .addProperty("Action", action));
    }

    @Override
    public void trackSoundTransferStart(int contentId, ZonedDateTime date) {
        logEvent(new AnalyticsEvent("Sound Transfer Started")
            .addProperty("Track Id", contentId)
            .addProperty("Date", date.format(DATE_TIME_FORMATTER)));
    }

    @Override
    public void trackRemovedSounds(ProductsDeleteInfo removedSoundProductIds) {
        // Each sound id is turned into its decimal text so the property is a list of strings;
        // getSoundIds must be non-null.
        List<String> productIds = new ArrayList<>();
        for (Integer i : removedSoundProductIds.getSoundIds()) {
            productIds.add(i.toString());
        }
        logEvent(new AnalyticsEvent("Removed Sound Products")
            .addProperty("Sound Products Removed", productIds));
    }

    @Override
    public void trackSoundTransferSuccess(int contentId, ZonedDateTime date, Duration duration) {
        // Passing a null error makes trackSoundTransferEnd leave out the Error property, which is
        // how a success differs from a failure.
        trackSoundTransferEnd(contentId, date, duration, null);
    }

    @Override
    public void trackSoundTransferError(int contentId, ZonedDateTime date, Duration duration, String error) {
        trackSoundTransferEnd(contentId, date, duration, error);
    }

    private void trackSoundTransferEnd(int contentId, ZonedDateTime date, Duration duration, String error) {
        // Success and error share this event; the Error property is added only when error is
        // non-null.
        AnalyticsEvent event = new AnalyticsEvent("Sound Transfer Ended")
            .addProperty("Track Id", contentId)
            .addProperty("Date", date.format(DATE_TIME_FORMATTER))
            .addProperty("Time", duration.getSeconds());

        if (error != null) {
            event.addProperty("Error", error);
        }

        logEvent(event);
    }

    @Override
    public void trackPhoneCallAlertEnabled(int volume) {
        logEvent(new AnalyticsEvent("Phone Call Alerts Enabled")
            .addProperty("Volume", volume));
    }

    @Override
    public void trackPhoneFreeModeToggled(boolean enabled) {
        logEvent(new AnalyticsEvent("Phone-Free Mode Toggled")
            .addProperty("Enabled", enabled));
    }

    @Override
    public void trackAppForeground() {
        logEvent(new AnalyticsEvent("Application Foregrounded"));
    }

    @Override
    public void trackAppBackground() {
        logEvent(new AnalyticsEvent("Application Backgrounded"));
    }

    @Override
    public void trackAppLaunched(int appOpenCount, ZonedDateTime date) {
        logEvent(new AnalyticsEvent("Application Launched")
            .addProperty("Date", date.format(DATE_TIME_FORMATTER))
            .addProperty("Count", appOpenCount));
    }

    @Override
    public void trackAppTerminated(ZonedDateTime date) {
        logEvent(new AnalyticsEvent("Application Terminated")
            .addProperty("Date", date.format(DATE_TIME_FORMATTER)));
    }

    @Override
    public void trackLetsBeginLater() {
        logEvent(new AnalyticsEvent("Let's Begin Later"));
    }

    @Override
    public void trackLetsBeginPFM() {
        logEvent(new AnalyticsEvent("Let's Begin PFM"));
    }

    @Override
    public void trackLetsBeginTransferInProgress() {
        logEvent(new AnalyticsEvent("Let's Begin Transfer in Progress"));
    }

    @Override
    public void trackLetsBeginContinue(String productName, String productNumber) {
        logEvent(new AnalyticsEvent("Let's Begin Continue")
            .addProperty("Product Name", productName)
            .addProperty("Product SKU", productNumber));
    }

    @Override
    public void trackSoundCarouselSwipe() {
        logEvent(new AnalyticsEvent("Carousel Swiped"));
    }

    @Override
    public void trackSoundPlay(AudioCharacteristic audioCharacteristic, String trackName, int budsPlaying) {
        // The volume is narrowed to short, so any value outside the short range wraps.
        // audioCharacteristic must be non-null.
        logEvent(new AnalyticsEvent("Soothing Sound Played")
            .addProperty("Volume", (short) audioCharacteristic.getVolume())
            .addProperty("Track Name", trackName)
            .addProperty("Track Id", audioCharacteristic.getTrackId())
            .addProperty("Sleep Timeout", audioCharacteristic.getMaskingTimeout().getSeconds())
            .addProperty("Count", budsPlaying));
    }

    /**
     * Differs from trackSoundPlay by leaving out the bud Count; the volume goes through the same
     * short narrowing, and audioCharacteristic must be non-null.
     */
    @Override
    public void trackSoundPause(AudioCharacteristic audioCharacteristic, String trackName) {
        logEvent(new AnalyticsEvent("Soothing Sound Stopped")
            .addProperty("Volume", (short) audioCharacteristic.getVolume())
            .addProperty("Track Id", audioCharacteristic.getTrackId())
            .addProperty("Track Name", trackName)
            .addProperty("Sleep Timeout", audioCharacteristic.getMaskingTimeout().getSeconds()));
    }

    @Override
    public void trackFireSafetyWarningDisabled() {
        trackFireSafety("Disabled");
    }

    @Override
    public void trackFireSafetyWarningEnabled() {
        trackFireSafety("Enabled");
    }

    @Override
    public void trackFireSafetyThresholdExceeded() {
        trackFireSafety("Exceeded");
    }

    /**
     * Enabling, disabling and threshold exceeded all share the "Fire Alarm Safety" event and
     * differ only in the Action text.
     */
    private void trackFireSafety(String action) {
        logEvent(new AnalyticsEvent("Fire Alarm Safety")
            .addProperty("Action", action));
    }

    @Override
    public void trackBatteryLevelInCase(ZonedDateTime date, int level, Variant variant) {
        logEvent(new AnalyticsEvent("Battery Level: Charging")
            .addProperty("Date", date.format(DATE_TIME_FORMATTER))
            .addProperty("Battery Level", level)
            .addProperty("Variant", variant.toString()));
    }

    @Override
    public void trackSleepSound(AudioCharacteristic audioCharacteristic) {
        // Here a null characteristic is handled: no event is sent and an error is logged, unlike
        // trackSoundPlay and trackSoundPause, which would throw.
        if (audioCharacteristic != null) {
            logEvent(new AnalyticsEvent("Soothing Sound Fell Asleep")
                .addProperty("Volume", (short) audioCharacteristic.getVolume())
                .addProperty("Track Id", audioCharacteristic.getTrackId())
                .addProperty("Sleep Timeout", audioCharacteristic.getMaskingTimeout().getSeconds()));
        } else {
            Timber.e("Bud Audio Characteristic is null when trying to send analytics event for sleep sound!");
        }
    }

    @Override
    public void trackOnboardingCompletion(boolean completed, String lastScreen, Duration duration) {
        // Time is whole seconds from getSeconds; completed stays a boolean property rather than
        // text.
        logEvent(new AnalyticsEvent("Onboarding Completion")
            .addProperty("Completed", completed)
            .addProperty("Last Screen", lastScreen)
            .addProperty("Time", duration.getSeconds())
        );
    }

    @Override
    public void trackSoundDetailPage(String productName, String productNumber) {
        logEvent(new AnalyticsEvent("Sound Detail Page Presented")
            .addProperty("Product Name", productName)
            .addProperty("Product SKU", productNumber));
    }

    @Override
    public void trackStartTransferNow(String productName, String productNumber, ZonedDateTime date) {
        logEvent(new AnalyticsEvent("Start Transfer Now")
            .addProperty("Product Name", productName)
            .addProperty("Product SKU", productNumber)
            .addProperty("Date", date.format(DATE_TIME_FORMATTER)));
    }

    @Override
    public void trackSoundDetailsPreview(String productName, String productNumber) {
        logEvent(new AnalyticsEvent("Sound Details Preview")
            .addProperty("Product Name", productName)
            .addProperty("Product SKU", productNumber));
    }

    @Override
    public void trackSoundLibraryPauseTransfer(String productName, String productNumber) {
        logEvent(new AnalyticsEvent("Sound Library Pause Transfer")
            .addProperty("Product Name", productName)
            .addProperty("Product SKU", productNumber));
    }

    @Override
    public void trackSoundLibraryResumeTransfer(String productName, String productNumber) {
        logEvent(new AnalyticsEvent("Sound Library Resume Transfer")
            .addProperty("Product Name", productName)
            .addProperty("Product SKU", productNumber));
    }

    @Override
    public void trackSoundLibraryCancelTransfer(String productName, String productNumber) {
        logEvent(new AnalyticsEvent("Sound Library Cancel Transfer")
            .addProperty("Product Name", productName)
            .addProperty("Product SKU", productNumber));
    }

    @Override
    public void trackSoundLibraryPurchase(String productName, String productNumber, Boolean purchaseSucceededPaymentState) {
        // This event uses the key "SKU" rather than "Product SKU"; the Boolean is unboxed, so it
        // must be non-null or a NullPointerException is thrown.
        logEvent(new AnalyticsEvent("Sound Library Purchase")
            .addProperty("Product Name", productName)
            .addProperty("SKU", productNumber)
            .addProperty("Purchase Succeeded", purchaseSucceededPaymentState.booleanValue()));
    }

    @Override
    public void trackSoundTransferLater(String productName, String productNumber, ZonedDateTime date) {
        logEvent(new AnalyticsEvent("Start Transfer Later")
            .addProperty("Product Name", productName)
            .addProperty("Product SKU", productNumber)
            .addProperty("Date", date.format(DATE_TIME_FORMATTER)));
    }

    @Override
    public void trackSoundLibraryPreview(String productName, String productNumber) {
        logEvent(new AnalyticsEvent("Sound Library Preview")
            .addProperty("Product Name", productName)
            .addProperty("Product SKU", productNumber));
    }

    @Override
    public void trackSkipCriticalInfo() {
        logEvent(new AnalyticsEvent("Skip Critical info"));
    }

    @Override
    public void trackNextCriticalInfo() {
        logEvent(new AnalyticsEvent("Next Critical info"));
    }

    @Override
    public void trackGuidedRelaxationPromoLearnMore() {
        logEvent(new AnalyticsEvent("Guided Relaxation Promo Learn More"));
    }

    @Override
    public void trackGuidedRelaxationPromoMaybeLater() {
        logEvent(new AnalyticsEvent("Guided Relaxation Promo Maybe Later"));
    }

    @Override
    public void sendFirmwareLog(FirmwareEventLog firmwareEventLog) {
        // Firmware logs are opt-in through preferences and skip the region check that logEvent
        // applies.
        if (!preferenceManager.sendsFirmwareLogs()) {
            return;
        }

        // Only trackers that report sendsFirmwareAnalytics receive the log, each getting its own
        // new event, and the debug line prints once per receiving tracker.
        for (AnalyticsTracker tracker : analyticsTrackers) {
            if (tracker.sendsFirmwareAnalytics()) {
                tracker.recordEvent(new AnalyticsEvent("Firmware Logs")
                    .addProperty("FirmwareLog", firmwareEventLog.toAnalyticsString()));
                Timber.d("Event - Firmware Logs");
            }
        }
    }

    private String getFirmwareVersionString(FirmwareVersion version) {
        // A null version yields "" so optional versions still fill their property slot.
        return version != null ? version.toString() : "";
    }
}
