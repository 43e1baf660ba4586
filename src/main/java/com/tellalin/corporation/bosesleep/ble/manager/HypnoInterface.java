package com.tellalin.corporation.bosesleep.ble.manager;

import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.ble.characteristic.ActivateInfo;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer;
import com.tellalin.corporation.bosesleep.content.product.FormatType;
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData;

import java.util.Set;
import java.util.UUID;

/**
 * Api for communicating with Hypnos.
 */
public interface HypnoInterface extends TumbleServer {
    /**
     * Reads bud serial number
     *
     * @return UUID of the ble action submitted
     */
    UUID readSerialNumber();

    /**
     * Read bud based alarm name and alarm, or nothing if none is set
     *
     * @return UUID of the ble action submitted
     */
    UUID readBudBasedAlarm();

    /**
     * Cancels budbasedalarm, or does nothing if none is set
     *
     * @return UUID of the ble action submitted
     */
    UUID cancelBudBasedAlarm();

    /**
     * Read bud audio data from the device
     *
     * @return UUID of the ble action submitted
     */
    UUID readAudioData();

    /**
     * Write bud audio data.
     *
     * @param characteristic       audio characteristic to write
     * @param shouldRemovePrevious whether a pending audio data write should be removed
     * @return UUID of the ble action submitted
     */
    UUID writeAudioData(AudioCharacteristic characteristic, boolean shouldRemovePrevious);

    /**
     * Enables settings notifications and reads the settings characteristic
     * Should be done before reading the other settings characteristics
     */
    void enableNotifications();

    /**
     * Reads bud settings
     *
     * @return UUID of the action
     */
    UUID readSettings();

    /**
     * Set a playlist in the queue with the given id
     *
     * @param budPlaylistId playlist id
     */
    void loadPlaylist(int budPlaylistId);

    /**
     * Query a playlist id to see if it has already been uploaded on this device
     *
     * @param budPlaylistId playlist id
     */
    void queryPlaylist(int budPlaylistId);

    /**
     * Cancels the playlist with the given id.
     *
     * @param budPlaylistId playlist id AKA category id
     */
    void cancelPlaylist(int budPlaylistId);


    /* Phone Free Mode */

    /**
     * true if a hypno variadic supports phone free mode
     *
     * @return true or false
     */
    boolean isPhoneFreeModeAvailable();

    /**
     * Starts non compensated pressure playback.
     *
     * @return UUID of ble action
     */
    UUID enablePhoneFreeMode();

    /**
     * Disables pressure audio playback.
     *
     * @return UUID of ble action
     */
    UUID disablePhoneFreeMode();


    /**
     * Reads the audio playback time
     *
     * @return UUID of ble action
     */
    UUID checkCurrentPlayInFutureTime();

    /**
     * Cancels a scheduled audio play back
     *
     * @return UUID of ble action
     */
    UUID cancelPlayInFuture();

    /**
     * Read bud audio playback state, possibly taking over active audio playback stream.
     */
    UUID activate(ActivateInfo info);

    /**
     * Change the bud name
     *
     * @param name new name
     */
    UUID rename(String name);

    /**
     * Read bud system firmware version.
     */
    UUID readSystemFirmwareVersion();

    /**
     * Read bud radio firmware version.
     */
    UUID readRadioFirmwareVersion();

    /**
     * Read bud case firmware version.  Will be no-op on earbuds without a case.
     */
    UUID readCaseFirmwareVersion();

    /**
     * Read eeprom log that can be imported to be used on Tconnect to trouble shoot
     */
    UUID readEepromLog();

    /**
     * Reset bud by restarting application
     *
     */
    UUID resetBud();

    /**
     * Hardware product reached through this interface.
     */
    HardwareProduct getProduct();

    /**
     * Capability flags are overridden per firmware version. For example, hasAudioFades is true in
     * HypnoInterfaceV7Impl.
     */
    boolean hasAudioFades();

    /**
     * Among the shown classes, this is true from HypnoInterfaceV6_1_4Impl onward.
     */
    boolean isAlertAvailable();

    boolean canListSoundsByAttributes();

    /**
     * Returns the characteristic UUID used for renaming. Unlike most other UUID-returning methods
     * here, it does not identify a submitted action.
     */
    UUID getRenameCharacteristic();

    /**
     * Returns the settings characteristic UUID, not an action id.
     */
    UUID getSettingsCharacteristic();

    /**
     * Set of content formats this device accepts.
     */
    Set<FormatType> getSupportedFormatTypes();

    boolean supportsProductUpdate();

    boolean isSyncingAvailable();

    /**
     * The byte encoding of the alarm depends on the implementation. HypnoInterfaceV7Impl writes it
     * as BudBasedAlarmCharacteristicV2.
     */
    UUID writeBudBasedAlarm(AlarmCharacteristicData alarmCharacteristic);

    UUID readFirmwareUpdateStatus();
}
