/*
 * Sends a firmware image over BLE. It first writes a start command carrying the image length and
 * waits for the device to acknowledge that write. It then requests a connection interval change
 * and, after three seconds, streams the image in 20-byte writes without response. A semaphore that
 * starts with no permits paces the sender: it blocks after every fourth full packet and after a
 * short final packet, and the handleEvent callbacks release it on the start write or on OK or
 * short-packets status. A short-packets status sets a shared resend flag that rewinds the send
 * index. Finally an end command is written, and its write event sets waitingForDisconnect, which
 * the disconnect handler returns.
 */
package com.tellalin.corporation.bosesleep.ble.fumble;

import com.tellalin.ble.BleIO;
import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent;
import com.tellalin.ble.event.gatt.BleDisconnectedEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.ble.exception.BleGattOperationType;
import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.corporation.bosesleep.ble.characteristic.CharacteristicPresets;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.util.DrowsyCommands;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class FumbleV1 extends FumbleV1Base implements Fumble {
    private static final String TASK_NAME = "OTA";
    /**
     * Bytes per image write. MAX_PACKETS sets how often the sender waits, and NUMBER_OF_PACKET
     * sets how many packets a resend rewinds; both are four.
     */
    private static final int SIZE_OF_PACKET = 20;
    private static final int NUMBER_OF_PACKET = 4;
    private static final int MAX_PACKETS = 4;

    private static final int FIRMWARE_OPERATION_OK = 0;

    /**
     * Static, so every instance shares it. The status notification handler sets it and the sending
     * loop clears it.
     */
    private static volatile boolean isResend;

    private static final int FIRMWARE_WRONG_SIZE_ERROR = 129;
    private static final int FIRMWARE_BAD_STATE_ERROR = 130;
    private static final int FIRMWARE_INVALID_COMMAND_ERROR = 131;
    private static final int FIRMWARE_TIMEOUT_ERROR = 132;
    private static final int FIRMWARE_SHORT_PACKETS_ERROR = 133;
    private static final int FIRMWARE_BAD_FLASH_ERROR = 139;
    private static final int FIRMWARE_EXCESSIVE_PACKETS_ERROR = 140;
    private static final int FIRMWARE_BAD_CRC_ERROR = 141;

    private final byte[] otaData;
    private final BleIO bleIO;
    private final FirmwareManager firmwareManager;
    private boolean waitingForDisconnect;
    private final Fumble.PulseListener pulseListener;
    /**
     * Starts with no permits, so each acquire blocks until releaseBleLock adds one; the
     * constructor registers it as the base class's lock.
     */
    private final Semaphore semaphore = new Semaphore(0);
    private Disposable delayDisposable;

    public FumbleV1(BleIO bleIO, byte[] otaData, FirmwareManager firmwareManager, Fumble.PulseListener pulseListener) {
        this.otaData = otaData;
        this.taskName = TASK_NAME;
        // Assigns the static field, so it also resets any flag left by an earlier transfer.
        this.isResend = false;
        this.isStop = false;
        this.bleIO = bleIO;
        this.firmwareManager = firmwareManager;
        this.pulseListener = pulseListener;
        setBleLock(semaphore);
    }

    @Override
    protected void syncRun() {
        try {
            // The image length goes out as the four bytes of intTo4Bytes in reversed order; the
            // hex string built below is only for the log.
            byte[] sizeBuffers = ByteArrayUtils.byteArrayReverse(ByteArrayUtils.intTo4Bytes(otaData.length));
            StringBuilder builder = new StringBuilder();
            for (byte b : sizeBuffers) {
                builder.append(String.format("%02x", b));
                builder.append(" ");
            }
            firmwareManager.setIsOTAing(true);
            Timber.d("start fumble %s", builder.toString());

            byte[] otaBuffer = ByteArrayUtils.byteArrayConcat(DrowsyCommands.START_OTA, sizeBuffers);
            Timber.d("writing OTA bytes: %s", ByteArrayUtils.byteArrayToHexString(otaBuffer));
            bleIO.writeCharacteristic(new HypnoCharacteristic(HypnoCharacteristicId.OTA_COMMAND, otaBuffer));
            // Blocks until handleEvent sees the start command's write event and releases a permit.
            semaphore.acquire();
            bleIO.requestConnectionIntervalChange(1);
            // wait for connection interval to update
            delayDisposable = Observable.timer(3, TimeUnit.SECONDS)
                    .subscribe(aLong -> startFumble(),
                    Timber::e);
        } catch (InterruptedException e) {
            // When interrupted while waiting, the OTA flag is cleared and the thread's interrupt
            // status restored.
            e.printStackTrace();
            firmwareManager.setIsOTAing(false);
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Disposing the timer prevents startFumble if it has not begun. A loop already running
        // ends through isStop, which is checked at the top of each pass.
        if (delayDisposable != null) {
            delayDisposable.dispose();
        }
    }

    private void startFumble() throws InterruptedException {
        int count = 0;
        byte[] tmpSPPData;
        int index = 0;
        long startTime = System.currentTimeMillis();
        while (index < otaData.length && !isStop) {
            int count20 = SIZE_OF_PACKET;
            int indexMore = 0;
            // For a 45-byte image the slices are 0–20, 20–40 and 40–45; the last goes through the
            // else branch with count20 set to 5.
            if (index + count20 < otaData.length) {
                tmpSPPData = Arrays.copyOfRange(otaData, index, index + count20);
            } else {
                byte[] tmpSPPData2 = Arrays.copyOfRange(otaData, index, otaData.length);
                count20 = tmpSPPData2.length;
                tmpSPPData = tmpSPPData2;
            }

            Timber.d("sending payload bytes: %s", ByteArrayUtils.byteArrayToHexString(tmpSPPData));
            bleIO.writeWithoutResponseCharacteristic(new HypnoCharacteristic(HypnoCharacteristicId.OTA_IMAGE_BLOCK, tmpSPPData), false);
            index += count20;

            // packet number derived from the current offset, so it follows the index back on resend
            count = index / SIZE_OF_PACKET;
            // Waits after every fourth full packet and after a short one. For 45 bytes: index 20
            // gives count 1 and index 40 gives count 2, with no wait; index 45 gives count 2, but
            // count20 is 5, so it waits.
            if (count % MAX_PACKETS == 0 || count20 != SIZE_OF_PACKET) {
                semaphore.acquire();
            }
            // The short-packets handler sets this flag before releasing, so it is seen right after
            // acquire returns. A full packet rewinds 80 bytes, for example from index 160 to 80.
            if (isResend) {
                indexMore += SIZE_OF_PACKET * NUMBER_OF_PACKET;
                Timber.d("Resend %s", count);
                // A short last packet rewinds to the start of its group. For 130 bytes with
                // count20 10: 130/20 % 4 = 2.5, rounded up to 3; (3 − 1) × 20 + 10 = 50, so index
                // goes back to 80.
                if (count20 == SIZE_OF_PACKET)
                    index -= indexMore;
                else
                    index -= (count20 + (Math.ceil(index / (double) SIZE_OF_PACKET % NUMBER_OF_PACKET) - 1) * SIZE_OF_PACKET);

                isResend = false;
            }

        }

        firmwareManager.setIsOTAing(false);
        Timber.d("Done time %s", System.currentTimeMillis() - startTime);

        Timber.d("File Size %s", index);
        // The loop also ends early on stop; the end command is written only when the transfer was
        // not stopped.
        if (!isStop) {
            Timber.d("END OTA");
            bleIO.writeCharacteristic(CharacteristicPresets.END_OTA);
        }
    }


    @Override
    public boolean handleEvent(BleCharacteristicWriteEvent event) {

        // Events for another device's address return true without further handling; every handler
        // here starts with this check.
        if (!Objects.equals(event.getAddress(), bleIO.getAddress())) return true;

        if (event.getCharacteristicUUID().equals(DrowsyUUIDs.V2.OTA_COMMAND_CHARA_UUID)) {

            byte[] written = event.getCharacteristicValue();
            // Recognises the start command by its prefix plus exactly four length bytes, then
            // releases the sender blocked in syncRun.
            if (written != null && written.length == DrowsyCommands.START_OTA.length + 4
                    && Arrays.equals(Arrays.copyOf(written, DrowsyCommands.START_OTA.length), DrowsyCommands.START_OTA)) {
                pulseListener.heartBeat();
                releaseBleLock();
                return false;
            }

            // The end command's write makes the disconnect handler return true for this device
            // from then on.
            if (Arrays.equals(event.getCharacteristicValue(), DrowsyCommands.END_OTA)) {
                waitingForDisconnect = true;
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean handleEvent(BleGattException event) {

        if (!Objects.equals(event.getTargetAddress(), bleIO.getAddress())) return true;

        // Write failures on the command characteristic are logged and return false; all other
        // failures return true.
        if (event.getBleGattOperationType() == BleGattOperationType.CHARACTERISTIC_WRITE && event.getCharacteristic().equals(DrowsyUUIDs.V2.OTA_COMMAND_CHARA_UUID)) {
            Timber.w("write error %s", event.getStatus());
            return false;
        }
        return true;
    }

    @Override
    public boolean handleEvent(BleDisconnectedEvent event) {
        if (!Objects.equals(event.getAddress(), bleIO.getAddress())) return true;
        return waitingForDisconnect;
    }

    @Override
    public boolean handleEvent(BleCharacteristicNotifyEvent event) {
        if (!Objects.equals(event.getAddress(), bleIO.getAddress())) return true;

        if (!event.getCharacteristicUUID().equals(DrowsyUUIDs.V2.OTA_STATUS_CHARA_UUID)) return true;

        pulseListener.heartBeat();
        final byte[] value = event.getCharacteristicValue();

        // Byte 0 is read as the device's received-packet count and byte 1 as a status code, both
        // unsigned; the value must hold at least two bytes.
        int numReceived = (int) value[0] & 0xFF;
        int status = (int)value[1] & 0xFF;

        // Counts above four return false before the status is read, since the sender sends at most
        // four packets between waits.
        if (numReceived > 4) {
            Timber.e("Firmware received more than 4 packets! This should never happen and is probably a firmware bug.");
            return false;
        }

        // Only OK and short-packets release the waiting sender. Short-packets sets isResend before
        // releasing so the loop sees it as soon as acquire returns.
        switch (status) {
            case FIRMWARE_OPERATION_OK:
                releaseBleLock();
                return true;

            case FIRMWARE_TIMEOUT_ERROR:
                Timber.w("Firmware transfer timed out. Device returning to IDLE state");
                return true;

            case FIRMWARE_BAD_STATE_ERROR:
                Timber.w("The desired action cannot be performed from the current device state");
                return false;

            case FIRMWARE_WRONG_SIZE_ERROR:
                Timber.d("Sent invalid file size with start command!");
                return true;

            case FIRMWARE_BAD_FLASH_ERROR:
                Timber.e("Flash write failed!");
                return false;

            case FIRMWARE_BAD_CRC_ERROR:
                Timber.e("Firmware file failed CRC check!");
                return false;

            case FIRMWARE_SHORT_PACKETS_ERROR:
                Timber.w("Not enough packets received");
                isResend = true;
                releaseBleLock();
                return true;

            case FIRMWARE_EXCESSIVE_PACKETS_ERROR:
                Timber.w("Sent too many packets!");
                return false;

            case FIRMWARE_INVALID_COMMAND_ERROR:
                Timber.e("Sent an invalid command to command characteristic");
                return true;

            default:
                return true;
        }
    }
}
