/*
 * Transfers a firmware image to one device over BLE, as a handshake driven by control-point
 * notifications. run registers on the EventBus and requests a new connection interval. An
 * unchanged or correctly changed interval triggers the start request, and the device's first
 * SUCCESS reply schedules startFumble on an io thread three seconds later. startFumble writes the
 * image in blocks, waiting on lock after each one until the notification handler releases it, with
 * resend telling it to repeat the block. After the last block it requests validation, and a
 * SUCCESS reply to that op code signals Finished, while error statuses and flagged GATT failures
 * signal errors instead.
 */
package com.tellalin.corporation.bosesleep.ble.fumble;

import com.tellalin.ble.BleIO;
import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.corporation.bosesleep.ble.characteristic.CharacteristicPresets;
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeRequest;
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId;
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3;
import com.tellalin.corporation.bosesleep.fumble.repository.FumbleRepository;
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository;
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs;
import com.tellalin.corporation.bosesleep.util.EventBusExtensions;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class FumbleV2 implements Fumble {

    private static final String TAG = "FUMBLE@V2";

    /**
     * Holds two bytes of op code, four of image size and one of packets per block. An op code
     * longer than two bytes would overflow the buffer in makeStartFumbleRequest.
     */
    private static final int FUMBLE_START_REQUEST_SIZE_BYTES = 7;
    private static final int FUMBLE_VALIDATE_REQUEST_SIZE_BYTES = 6;
    /**
     * Block size announced to the device in the start request; startFumble sends NUMBER_OF_PACKET
     * packets per block, which is also 4.
     */
    private static final byte PACKETS_PER_BLOCK = 4;

    protected final MutableFumbleRepository repository;
    final BleIO bleIO;
    private final byte[] otaData;
    private final byte[] otaSize;
    /**
     * Set by the notification thread before it releases lock, and consumed by startFumble after
     * acquiring it.
     */
    private final AtomicBoolean resend = new AtomicBoolean();
    /**
     * Checked by startFumble before each block, so stop takes effect at the next block boundary,
     * not in the middle of a block.
     */
    private final AtomicBoolean stop = new AtomicBoolean();
    /**
     * Never reset, so only the first non-validate SUCCESS response this instance receives starts a
     * transfer.
     */
    private final AtomicBoolean started = new AtomicBoolean();
    /**
     * Starts with no permits, so each acquire in startFumble waits for one release from a
     * BLOCK_COMPLETE or FUMBLE_SHORT_PACKETS notification.
     */
    private final Semaphore lock = new Semaphore(0);
    // Subscriptions
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * True from run until getStarted sends the start request; only while it is true can a
     * connection-parameter response trigger the start.
     */
    private boolean waitingToStart;
    private Disposable delayDisposable;

    public FumbleV2(BleIO bleIO, FumbleData fumbleData, MutableFumbleRepository repository) {
        this.bleIO = bleIO;
        this.otaData = fumbleData.getDataBytes();
        // ByteBuffer byte order does not apply to bulk byte puts, so the order of the size bytes
        // in both requests comes solely from this reversal.
        this.otaSize = ByteArrayUtils.byteArrayReverse(ByteArrayUtils.intTo4Bytes(otaData.length));
        this.repository = repository;
    }

    // Public interface
    @Override
    public void stop() {
        // Dispose of any pending
        // timer subscriptions
        Timber.tag(TAG).d("stop fumble - address = %s", this.bleIO.getAddress());

        if (delayDisposable != null) {
            delayDisposable.dispose();
        }

        stop.set(true);
        repository.setOtaIng(false);

        // Unsubscribe from any/all bus events
        EventBusExtensions.safeUnregister(eventBus, this);
    }

    @Override
    public void cancel() {
        Timber.tag(TAG).d("cancel fumble - address = %s", this.bleIO.getAddress());
        bleIO.writeCharacteristic(CharacteristicPresets.CANCEL_OTA);

        // Stop the fumble task -- teardown event listener and stop fumbling
        stop();
    }

    // Event handlers
    @Subscribe
    public void onBleCharacteristicNotifyEvent(BleCharacteristicNotifyEvent e) {
        if (!e.getAddress().equals(bleIO.getAddress())) return;
        // A false result means the notification reported a failure, which reaches the repository
        // as a NotificationError completion for this address.
        if (!handleEvent(e)) {
            this.repository.getCompletionSignal()
                    .offer(new FumbleRepository.Completion.NotificationError(e.getAddress()));
        }
    }

    // Returns false when the notification reports a fumble failure
    protected boolean handleEvent(BleCharacteristicNotifyEvent e) {

        if (!Objects.equals(e.getAddress(), this.bleIO.getAddress())) return true;

        // Ignore events from other characteristics
        if (!e.getCharacteristicUUID().equals(DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID)) {
            return true;
        }

        // Shorter values would make the index reads below fail, so they are reported as a
        // notification error instead.
        if (e.getCharacteristicValue().length < NOTIFY_EVENT_MIN_LENGTH) {
            Timber.tag(TAG).w("Invalid characteristic value - too short");
            return false;
        }

        final byte opCode = e.getCharacteristicValue()[1];
        final byte submodule = e.getCharacteristicValue()[2];

        // Check for the connection interval being set the first time Fumble is called
        if (opCode == CpcOpCodeV3.CONNECTION_PARAMETER.getOpCode()) {
            ConnectionParameterChangeResponse response =
                    new ConnectionParameterChangeResponse(
                            e.getCharacteristicValue(), CpcOpCodeV3::fromResponse);

            // A successful response with a different interval, or any response arriving after the
            // start, falls through to the submodule check below without sending a start request.
            // In the first case waitingToStart stays true, so a later response can still start the
            // transfer.
            if (waitingToStart) {
                // If the interval didn't need to be changed, start Fumble immediately
                if (response.isUnchanged()) {
                    Timber.tag(TAG).d(
                            "Fumble connection interval didn't need to be changed - address = %s",
                            this.bleIO.getAddress());

                    return getStarted();
                } else if (response.isSuccessful()) {
                    // If the interval did need to be changed, get the interval from the response
                    // to make sure it was changed properly
                    if (response.getConnectionInterval() == repository.getOtaConnectionInterval()) {
                        Timber.tag(TAG).d("Fumble connection interval changed to: %d, expected %d - address = %s",
                                response.getConnectionInterval(),
                                repository.getOtaConnectionInterval(),
                                this.bleIO.getAddress());

                        return getStarted();
                    }
                }
            }
        }

        if (submodule == CpcOpCodeV3.FUMBLE_MESSAGE_RESPONSE.getSubModuleCode()) {
            // Every fumble response, errors included, counts as a heartbeat for this address.
            this.repository.getHeartbeatSignal().offer(this.bleIO.getAddress());
            // A status byte missing from FumbleResponse.Status makes this constructor throw out of
            // the subscriber.
            final FumbleResponse r = new FumbleResponse(e.getCharacteristicValue());

            switch (r.getStatus()) {
                case SUCCESS:
                    if (opCode == CpcOpCodeV3.FUMBLE_VALIDATE.getOpCode()) {
                        Timber.tag(TAG).d("Fumble validate response received successfully - address = %s", this.bleIO.getAddress());
                        signalFumbleCompletedSuccessfully(e.getAddress());
                        return true;
                    }

                    // Start the data transfer once, after a short delay
                    if (started.compareAndSet(false, true)) {
                        // Running startFumble on Schedulers.io() keeps its blocking acquire off
                        // the thread delivering these notifications, which must stay free to
                        // release the lock.
                        delayDisposable = Completable
                                .timer(3, TimeUnit.SECONDS, Schedulers.io())
                                .subscribe(this::startFumble, Timber::e);
                    }

                    break;

                case FUMBLE_SHORT_PACKETS:
                    Timber.tag(TAG).w("Not enough packets received");
                    // The flag is set before the release, so startFumble sees it as soon as
                    // acquire returns and resends the same block.
                    this.resend.set(true);
                    lock.release();
                    break;

                case FUMBLE_OB_ERROR:
                    Timber.tag(TAG).w("A write to option bytes has failed"); // Fumble->OB Err
                    return false;

                case FUMBLE_BAD_PARAM:
                    Timber.tag(TAG).w("A parameter for FUMBLE is out of bounds"); // Invalid Param(s)
                    return false;

                case FUMBLE_BAD_STATE:
                    Timber.tag(TAG).w("The desired action cannot be performed from the current device state"); // Bad FUMBLE State
                    return false;

                case FUMBLE_BAD_FLASH:
                    Timber.tag(TAG).w("Flash write failed!");
                    return false;

                case FUMBLE_EXCESSIVE_PACKETS:
                    Timber.tag(TAG).w("Sent too many packets!"); // Excess Packets Err
                    return false;

                case FUMBLE_BAD_CRC:
                    Timber.tag(TAG).w("Firmware file failed CRC check!");
                    return false;

                case FUMBLE_BLOCK_COMPLETE:
                    lock.release();
                    break;

                // FUMBLE_HAL_ERROR has no case of its own, so it lands here and is not reported as
                // a failure.
                default:
                    break;
            }
        }

        return true;
    }

    private static final int NOTIFY_EVENT_MIN_LENGTH = 3;
    private static final int NUMBER_OF_PACKET = 4;
    private static final int MAX_PACKET_SIZE = 20;

    /**
     * BleGattException events arrive on the same bus; one that handleEvent flags becomes a
     * BleError completion for its target address.
     */
    @Subscribe
    public void onBleGattException(BleGattException e) {
        if (!this.handleEvent(e)) {
            this.repository.getCompletionSignal()
                    .offer(new FumbleRepository.Completion.BleError(e.getTargetAddress()));
        }
    }


    protected boolean handleEvent(BleGattException e) {

        if (!Objects.equals(e.getTargetAddress(), this.bleIO.getAddress())) return true;

        // A failed 3-byte control point write ending in 0x01 is treated as an error
        return !(e.getCharacteristic().equals(DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID) &&
                e.getData().length == 3 && e.getData()[2] == 0x01);

    } // handleEvent

    // Public Fumble interface

    @Override
    public void run() {
        // Registering before the request is written lets the connection-parameter response be
        // delivered to this object.
        Timber.tag(TAG).d("run fumble - address = %s", this.bleIO.getAddress());

        // Register with the EventBus
        EventBusExtensions.safeRegister(eventBus, this);
        repository.setOtaIng(true);


        //wait to get connection parameter change notification, to know that the connection
        //parameter change has been accepted by the Bud
        waitingToStart = true;
        // Nothing more is sent from run; the rest of the flow is driven by the response handled in
        // handleEvent.
        bleIO.writeCharacteristic(new ConnectionParameterChangeRequest(
                repository.getOtaConnectionInterval(), HypnoCharacteristicId.CONTROL_POINT_V3,
                CpcOpCodeV3.CONNECTION_PARAMETER));
        Timber.tag(TAG).d("sent connection interval change request - new interval = %s - address = %s", repository.getOtaConnectionInterval(),
                this.bleIO.getAddress());

    } // run

    // Private message sending helpers
    private boolean getStarted() {
        this.repository.getHeartbeatSignal().offer(this.bleIO.getAddress());
        // Cleared before the start request is written, so any further connection-parameter
        // notification cannot send a second start request.
        waitingToStart = false;
        makeStartFumbleRequest();
        return true;
    }

    private void makeStartFumbleRequest() {

        final ByteBuffer b = ByteBuffer
                .allocate(FUMBLE_START_REQUEST_SIZE_BYTES)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put(CpcOpCodeV3.FUMBLE_START.asBytes())
                .put(otaSize)
                .put(PACKETS_PER_BLOCK);

        this.bleIO.writeCharacteristic(
                new HypnoCharacteristic(HypnoCharacteristicId.CONTROL_POINT_V3,
                        b.array()));
    }

    private void makeValidateFumbleRequest() {
        Timber.tag(TAG).d("Requesting fumble validation - address = %s", this.bleIO.getAddress());

        final ByteBuffer b = ByteBuffer
                .allocate(FUMBLE_VALIDATE_REQUEST_SIZE_BYTES)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put(CpcOpCodeV3.FUMBLE_VALIDATE.asBytes())
                .put(otaSize);

        this.bleIO.writeCharacteristic(
                new HypnoCharacteristic(HypnoCharacteristicId.CONTROL_POINT_V3,
                        b.array()));
    }

    // Private state mutation helpers
    private void signalFumbleCompletedSuccessfully(String address) {
        Timber.tag(TAG).d("Fumble completed success for address = %s", address);
        final boolean result;
        // Whether the completion signal accepted the value is only logged.
        result = this.repository.getCompletionSignal()
                .offer(new FumbleRepository.Completion.Finished(address));
        Timber.tag(TAG).d("sent finished status signal. success = %s address = %s", result, address);
    }

    private void startFumble() {
        Timber.tag(TAG).d("startFumble data transfer - address = %s", this.bleIO.getAddress());

        long startTime = System.currentTimeMillis();

        int i = 0;
        // i is the offset of the current block's first byte, and it moves forward only once the
        // device acknowledges the block. With empty data the loop never runs and validation is
        // requested at once.
        while (i < otaData.length && !stop.get()) {
            /*
             * We treat a block as 4 packets.
             * Each packet is 20 bytes max.
             */
            int blockEndNdx = i;

            for (int j = 0; j < NUMBER_OF_PACKET; j++) {
                // A packet is last once it reaches the end of the data, even when it is a full 20
                // bytes. Example with 85 bytes: the first block sends 0-20, 20-40, 40-60 and
                // 60-80. The second block starts at 80, and since 80+20 >= 85 it sends the five
                // bytes 80-85 and breaks.
                final boolean lastPacket = blockEndNdx + MAX_PACKET_SIZE >= otaData.length;
                final int nextPacketLength = lastPacket ? otaData.length - blockEndNdx : MAX_PACKET_SIZE;
                int nextNdx = blockEndNdx + nextPacketLength;

                // Grab next 20 (or as many as we have left) bytes and write
                byte[] buffer = Arrays.copyOfRange(otaData, blockEndNdx, nextNdx);
                bleIO.writeWithoutResponseCharacteristic(
                        new HypnoCharacteristic(HypnoCharacteristicId.OTA_COMMAND_V2, buffer),
                        false
                );

                // blockEndNdx ends as the block's end offset, which the progress offered after
                // this loop divides by the data length. With 85 bytes that gives 80/85 ≈ 0.94 and
                // then 1.0, each sent before the device acknowledges the block.
                blockEndNdx += nextPacketLength;

                if (lastPacket) {
                    break;
                }
            }

            // Send out progress
            repository
                    .getProgressSignal()
                    .offer(new Pair<>(bleIO.getAddress(), (float) blockEndNdx / otaData.length));

            // Lock and check for response ACK from BUD
            boolean acquired = false;
            try {
                // Waits for the notification handler's release; an interrupt lands in the catch
                // and ends the transfer below without validation.
                lock.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                Timber.tag(TAG).w(e, "fumble thread was interrupted - address = %s", this.bleIO.getAddress());
            }

            if (!acquired) {
                Timber.tag(TAG).w("Unable to acquire lock, bailing on Fumble. - address = %s", this.bleIO.getAddress());
                repository.setOtaIng(false);
                return;
            }

            // Check for resend flag
            if (resend.getAndSet(false)) {
                Timber.tag(TAG).d("Resending data index: %d - address = %s", i, this.bleIO.getAddress());
            } else {
                // Only an acknowledged block moves the offset; after FUMBLE_SHORT_PACKETS, i stays
                // put and the same block is written again.
                i = blockEndNdx;
            }
        }

        // The OTA flag is cleared before the validate request, so it is already false while the
        // validation response is awaited.
        repository.setOtaIng(false);

        // A stopped transfer sends no validate request.
        if (!stop.get()) {
            Timber.tag(TAG).d("Finished fumbling data for address = %s", this.bleIO.getAddress());

            makeValidateFumbleRequest();
        }

        long endTime = System.currentTimeMillis();
        long timeInMs = endTime - startTime;

        Timber.tag(TAG).d("Done time %s - address = %s", timeInMs, this.bleIO.getAddress());
        // i equals the data length after a complete transfer, but only the start of the unfinished
        // block after a stop.
        Timber.tag(TAG).d("File Size %s - address = %s", i, this.bleIO.getAddress());


    } // startFumble
}
