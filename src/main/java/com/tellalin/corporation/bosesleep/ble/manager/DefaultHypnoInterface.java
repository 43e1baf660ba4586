/*
 * Serves as a fallback HypnoInterface that refuses almost every call: each device command, read,
 * write and most getters throw an unchecked RuntimeException with the same message, so a caller
 * that reaches it fails loudly instead of talking to a device. Four queries do not throw.
 * getConnectionStatus returns 0 without logging, and isPhoneFreeModeAvailable, isAlertAvailable
 * and hasSoundLibrary log an error through Timber and return false. Those capability questions can
 * be asked without catching anything, but any other method must not be called. No state is held,
 * so instances are interchangeable.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import com.tellalin.ble.utils.HypnoDataType;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleBlock;
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData;

import java.util.Set;
import java.util.UUID;

import timber.log.Timber;

/**
 * RuntimeException is unchecked, so none of the throwing overrides force callers to handle failure
 * at compile time, and the methods declared to return UUID never return one.
 */
public class DefaultHypnoInterface implements HypnoInterface {
    @Override
    public void enableNotifications() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID rename(final String customName) {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID enablePhoneFreeMode() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID disablePhoneFreeMode() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID readSettings() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID readFirmwareVersion() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID readAudioData() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID readEepromLog() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID writeAudioData(AudioCharacteristic audioCharacteristic, boolean reliable, HypnoDataType dataType) {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID getRenameCharacteristic() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID getSettingsCharacteristic() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID writeBudBasedAlarm(AlarmCharacteristicData budBasedAlarmData) {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID readBudBasedAlarm() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID cancelBudBasedAlarm() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID readSerialNumber() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public int getConnectionStatus() {
        // Returns 0 silently, unlike the other non-throwing methods, so a status poll on this
        // fallback produces no log output.
        return 0;
    }

    @Override
    public boolean isPhoneFreeModeAvailable() {
        // Logs at error level and answers false, so a caller that gates on this check sees the
        // feature as unavailable instead of getting an exception.
        Timber.e("attempting to call isPhoneFreeModeAvailable() on invalid HypnoInterface implementation");
        return false;
    }

    @Override
    public boolean isAlertAvailable() {
        // Follows the same pattern as isPhoneFreeModeAvailable: an error log, then false.
        Timber.e("attempting to call isAlertAvailable() on invalid HypnoInterface implementation");
        return false;
    }

    @Override
    public void queryDeviceProperties() {
        // Every sound and tumble operation from here through endTumble throws, so neither flow is
        // partly supported.
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public void getSoundProperties(final int soundId) {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public void createSound(final int soundId, final int trackId) {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public void deleteSound(final int soundId) {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public void startTumble(final int start, final int length, final int blockSize, final int clusterSize) {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public void queryTumbleState() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public void cancelTumble() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID readSounds() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public void confirmCluster(final long sequenceId) {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public void writeBlock(final TumbleBlock data) {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public void endTumble(final long sequenceId) {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID setConnectionInterval(final short connInterval) {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    /**
     * Unlike hasSoundLibrary just below, this capability check throws instead of returning false,
     * so it cannot be probed the same way.
     */
    @Override
    public boolean hasAudioFades() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public boolean hasSoundLibrary() {
        // Logs and reports no sound library, which agrees with getSounds and every sound operation
        // throwing.
        Timber.e("attempting to call hasSoundLibrary() on invalid HypnoInterface implementation");
        return false;
    }

    @Override
    public void unlock() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public int getBatteryLevel() {
        // Throws instead of returning a sentinel such as 0, so a battery display must not read
        // from this implementation.
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public String getTumbleAddress() {
        // Throws, so this fallback provides no device address.
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public UUID getControlPointCharacteristic() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public Set<Integer> getSounds() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public int getCurrentlyPlayingSoundId() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    /**
     * Throws before any audio is built, so no default audio write is attempted.
     */
    @Override
    public void writeDefaultAudio() {
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }

    @Override
    public void registerTumbleCompleted(final int start) {
        // Throws like the other tumble methods, so a completed tumble cannot be recorded here
        // either.
        throw new RuntimeException("Invalid HypnoInterface implementation!");
    }
}
