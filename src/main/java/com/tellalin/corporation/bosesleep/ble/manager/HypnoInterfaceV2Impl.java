/*
 * Drives a second-generation device by turning each HypnoInterface call into a read or write on
 * the wrapped BleManagerWrapper. Targets are named either by service and characteristic UUIDs from
 * DrowsyUUIDs or by prebuilt HypnoCharacteristic presets. Methods that start I/O return the UUID
 * handed back by the wrapper, while getSounds, getBatteryLevel and getCurrentlyPlayingSoundId read
 * the wrapper's cached bud state. Alarm, sound and tumble operations throw an "unsupported in this
 * version" error, and the capability checks return false. Subclasses override only the pieces
 * whose identifiers differ, and V2 methods that call setConnectionInterval or writeAudioData pick
 * up those overrides.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import com.tellalin.ble.utils.HypnoDataType;
import com.tellalin.ble.utils.Notification;
import com.tellalin.corporation.bosesleep.ble.characteristic.CharacteristicPresets;
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeRequest;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.v2.CpcOpCodeV2;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleBlock;
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;

import java.util.Set;
import java.util.UUID;

import org.threeten.bp.Clock;

import timber.log.Timber;

public class HypnoInterfaceV2Impl implements HypnoInterface {

    /**
     * Shared with subclasses, which send their own reads and writes through it; all device traffic
     * and cached state here go through this one wrapper.
     */
    protected final BleManagerWrapper bleManager;
    /**
     * Only read by writeDefaultAudio, which passes it to BudAudioCharacteristic.getDefault.
     */
    protected final Clock clock;

    /**
     * Lists three service/characteristic pairs to subscribe: control point, OTA status and
     * settings. Because the array is private static, the subclasses' own arrays do not replace it,
     * so a subclass that wants a different set must also override enableNotifications, as V3 and
     * V4 do.
     */
    private static final Notification[] DEFAULT_NOTIFICATIONS = {
            new Notification(DrowsyUUIDs.V2.DROWSY_SERVICE_UUID,
                    DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID),
            new Notification(DrowsyUUIDs.V2.OTA_SERVICE_UUID,
                    DrowsyUUIDs.V2.OTA_STATUS_CHARA_UUID),
            new Notification(DrowsyUUIDs.V2.SETTING_SERVICE_UUID,
                    DrowsyUUIDs.V2.SETTING_CHARA_UUID)
    };

    HypnoInterfaceV2Impl(BleManagerWrapper bleManager, Clock clock) {
        this.bleManager = bleManager;
        this.clock = clock;
    }

    /**
     * Enable notifications and set connection interval to 120
     */
    @Override
    public void enableNotifications() {
        // Notifications are requested before the interval request is queued. setConnectionInterval
        // is virtual, so in a subclass this call sends that subclass's request, and the UUID it
        // returns is dropped.
        bleManager.enableNotifications(DEFAULT_NOTIFICATIONS);
        setConnectionInterval((short) 120);
    }

    @Override
    public UUID setConnectionInterval(short connInterval) {
        // Wraps the interval with the V2 control point id and opcode; V3 overrides this to swap
        // both and leaves the interval value untouched.
        return bleManager.writeCharacteristic(new ConnectionParameterChangeRequest(
                connInterval,
                HypnoCharacteristicId.CONTROL_POINT_V2,
                CpcOpCodeV2.CONNECTION_PARAMETER));
    }

    @Override
    public UUID readSerialNumber() {
        return bleManager.readCharacteristic(
                DrowsyUUIDs.V2.GENERAL_SERVICE_UUID,
                DrowsyUUIDs.SERIAL_NUMBER_CHARACTERISTIC_UUID
        );
    }

    @Override
    public UUID rename(final String customName) {
        // The device id is appended after a space, so customName "Bedroom" with id A1 gives
        // "Bedroom A1", and a null name becomes "null A1" through string concatenation. getBytes
        // uses the platform default charset.
        String newName = formatName(customName);
        HypnoCharacteristic renameCharacteristic = new HypnoCharacteristic(
                HypnoCharacteristicId.RENAME_V2, newName.getBytes());
        return bleManager.writeCharacteristic(renameCharacteristic);
    }

    /**
     * Package-private and reused by V3's rename, so both versions format names the same way.
     */
    String formatName(String name) {
        return name + " " + bleManager.getId();
    }

    @Override
    public UUID enablePhoneFreeMode() {
        return bleManager.writeCharacteristic(
                CharacteristicPresets.PHONE_FREE_ENABLE);
    }

    @Override
    public UUID disablePhoneFreeMode() {
        return bleManager.writeCharacteristic(
                CharacteristicPresets.PHONE_FREE_DISABLE);
    }

    @Override
    public UUID readSettings() {
        return bleManager.readCharacteristic(DrowsyUUIDs.V2.SETTING_SERVICE_UUID,
                DrowsyUUIDs.V2.SETTING_CHARA_UUID);
    }

    @Override
    public UUID readFirmwareVersion() {
        return bleManager.readCharacteristic(DrowsyUUIDs.V2.GENERAL_SERVICE_UUID,
                DrowsyUUIDs.FIRMWARE_VERSION_UUID);
    }

    @Override
    public UUID readAudioData() {
        return bleManager.readCharacteristic(DrowsyUUIDs.V2.AUDIO_SERVICE_UUID,
                DrowsyUUIDs.V2.AUDIO_CHARA_UUID);
    }

    @Override
    public UUID readSounds() {
        return bleManager.readCharacteristic(DrowsyUUIDs.V2.AUDIO_SERVICE_UUID,
                DrowsyUUIDs.V2.SOUNDS_CHARA_UUID);
    }

    @Override
    public UUID readEepromLog() {
        // Obtained by writing the V2 preset command instead of reading a characteristic; V3 and V4
        // write a different preset.
        return bleManager.writeCharacteristic(CharacteristicPresets.READ_EEPROM_LOG_V2);
    }

    @Override
    public UUID writeAudioData(AudioCharacteristic audioCharacteristic, boolean reliable,
                               HypnoDataType dataType) {
        // The incoming characteristic is rewrapped as a BudAudioCharacteristic to get the bytes
        // that are actually sent.
        final BudAudioCharacteristic budAudioCharacteristic =
                new BudAudioCharacteristic(audioCharacteristic);
        // The reliable flag and dataType are passed on unchanged; dataType goes both into the
        // characteristic and to writeAudioCharacteristic.
        final HypnoCharacteristic hypnoCharacteristic = new HypnoCharacteristic(
                HypnoCharacteristicId.AUDIO_DATA, budAudioCharacteristic.getAudioData(),
                reliable, false, dataType);
        return bleManager.writeAudioCharacteristic(hypnoCharacteristic, dataType);
    }

    @Override
    public UUID getRenameCharacteristic() {
        // These three getters return constants and touch no device. V3 and V4 inherit them, so
        // they report these V2 UUIDs there as well.
        return DrowsyUUIDs.V2.RENAME_CHARA_UUID;
    }

    @Override
    public UUID getSettingsCharacteristic() {
        return DrowsyUUIDs.V2.SETTING_CHARA_UUID;
    }

    @Override
    public UUID getControlPointCharacteristic() {
        return DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID;
    }

    @Override
    public UUID writeBudBasedAlarm(AlarmCharacteristicData budBasedAlarmData) {
        // Each unsupported operation throws with its own name in the message. V3 and V4 override
        // none of them, so they throw there too.
        throw new RuntimeException("writeBudBasedAlarm(AlarmCharacteristicData alarmCharacteristic) is unsupported in this version!");
    }

    @Override
    public UUID readBudBasedAlarm() {
        throw new RuntimeException("readBudBasedAlarm() is unsupported in this version!");
    }

    @Override
    public UUID cancelBudBasedAlarm() {
        throw new RuntimeException("cancelBudBasedAlarm() is unsupported in this version!");
    }

    @Override
    public void queryDeviceProperties() {
        throw new RuntimeException("queryDeviceProperties() is unsupported in this version!");
    }

    @Override
    public void getSoundProperties(final int soundId) {
        throw new RuntimeException("getSoundProperties() is unsupported in this version!");
    }

    @Override
    public void createSound(final int soundId, final int retries) {
        throw new RuntimeException("createSound() is unsupported in this version!");
    }

    @Override
    public void deleteSound(final int soundId) {
        throw new RuntimeException("deleteSound() is unsupported in this version!");
    }

    @Override
    public void startTumble(final int start, final int length, final int blockSize,
                            final int clusterSize) {
        throw new RuntimeException("startTumble() is unsupported in this version!");
    }

    @Override
    public void queryTumbleState() {
        throw new RuntimeException("queryTumbleState() is unsupported in this version!");
    }

    @Override
    public void cancelTumble() {
        throw new RuntimeException("cancelTumble() is unsupported in this version!");
    }

    @Override
    public void confirmCluster(final long sequenceId) {
        throw new RuntimeException("confirmCluster() is unsupported in this version!");
    }

    @Override
    public void writeBlock(final TumbleBlock data) {
        throw new RuntimeException("writeBlock() is unsupported in this version!");
    }

    @Override
    public void unlock() {
        throw new RuntimeException("unlock() is unsupported in this version!");
    }

    @Override
    public void registerTumbleCompleted(final int start) {
        throw new RuntimeException("registerTumbleCompleted() is unsupported in this version!");
    }

    @Override
    public boolean hasAudioFades() {
        // The capability checks answer false without logging, unlike the fallback implementation.
        return false;
    }

    @Override
    public void endTumble(final long sequenceId) {
        throw new RuntimeException("endTumble() is unsupported in this version!");
    }

    @Override
    public String getTumbleAddress() {
        // Returns the wrapper's device address without sending any request.
        return bleManager.getAddress();
    }

    @Override
    public Set<Integer> getSounds() {
        // Read from the wrapper's cached bud state with no BLE request, so the result reflects
        // whatever that state last held.
        return bleManager.getCachedBudState().getBudSoundsCharacteristic().getSoundIds();
    }

    @Override
    public boolean hasSoundLibrary() {
        return false;
    }

    @Override
    public boolean isPhoneFreeModeAvailable() {
        return false;
    }

    @Override
    public boolean isAlertAvailable() {
        return false;
    }

    @Override
    public int getConnectionStatus() {
        return bleManager.getConnectionStatus();
    }

    @Override
    public int getBatteryLevel() {
        // Uses the same cached-state source as getSounds.
        return bleManager.getCachedBudState().getBatteryStatus();
    }

    @Override
    public int getCurrentlyPlayingSoundId() {
        // Logs the track id at debug level, then returns the same field read again from cached
        // state.
        Timber.d("currently playing ID is: %d",
                bleManager.getCachedBudState().getBudAudioCharacteristic().getTrackId());
        return bleManager.getCachedBudState().getBudAudioCharacteristic().getTrackId();
    }

    @Override
    public void writeDefaultAudio() {
        // The default audio is built from the injected clock and written reliably as MASKING
        // through writeAudioData, so any subclass override of writeAudioData applies; the returned
        // UUID is discarded.
        final AudioCharacteristic defaultAudio = BudAudioCharacteristic.getDefault(clock);
        writeAudioData(defaultAudio, true, HypnoDataType.MASKING);
    }
}
