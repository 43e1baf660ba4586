/*
 * Keeps the Bluetooth LE operations for one device in order and sends each GATT event on to every
 * registered listener. Requests such as connect, disconnect, enabling notifications, read and
 * write are wrapped as operations and queued on the shared BleSynchronization, except the
 * direct-run writes, which run at once on the caller's thread. The GATT callback reports results
 * to bleChangedListener, which releases the current operation's lock so the next queued operation
 * can start, then passes the event to each BoseBleCallbacks. The control-point characteristic is
 * the exception: its write completion does not release the lock, and a later notification on it
 * does.
 */
package com.tellalin.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

import com.tellalin.ble.action.BleConnector;
import com.tellalin.ble.action.BleDisconnector;
import com.tellalin.ble.action.BleNotificationOperation;
import com.tellalin.ble.action.BleOperation;
import com.tellalin.ble.action.BleQueueLessWriter;
import com.tellalin.ble.action.BleReader;
import com.tellalin.ble.action.BleWriter;
import com.tellalin.ble.action.BleWriterRelaxedComparator;
import com.tellalin.ble.action.synchronization.BleSynchronization;
import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.exception.BleGattException;
import com.tellalin.ble.gatt.BleGattCallback;
import com.tellalin.ble.utils.BleCharacteristic;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.ble.utils.Notification;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public abstract class BleManager implements BleOperation.OnErrorListener, BleIO {

    /**
     * The synchronized wrapper guards add and remove. The listener loops iterate a copy taken
     * while holding its lock.
     */
    protected Set<BoseBleCallbacks> callbacks = Collections.synchronizedSet(new HashSet<>());
    /**
     * Writes to this characteristic keep the operation lock held until a matching notification
     * arrives; see onCharacteristicWrite and onCharacteristicNotify.
     */
    private static final String CONTROL_POINT_CHARA = "e81359e0-9f35-483a-a46f-7c6d686daa06";
    private static final UUID CONTROL_POINT_CHARA_UUID = UUID.fromString(CONTROL_POINT_CHARA);
    private static final String SYNCING_SERVICE = "fdc34961-888e-4a93-abf1-b3490d8b231b";
    private final BleGattCallback bleGattCallback;
    /**
     * Pending notification subscriptions. Each descriptor-write result removes one entry, and when
     * none are left the listeners hear that notifications are set.
     */
    private final Queue<Notification> notifications;
    private final String id;
    /**
     * In this class it is set only in onConnected, so after a disconnect it still holds the last
     * connected device.
     */
    protected ScannedBoseBluetoothDevice connectedDevice;
    protected final BleSynchronization bleSynchronization;
    private BoseBluetoothAdapter bluetoothAdapter;


    protected BleManager(String id, BleSynchronization bleSynchronization, BoseBluetoothAdapter bluetoothAdapter) {
        this.id = id;
        this.bleSynchronization = bleSynchronization;
        this.bluetoothAdapter = bluetoothAdapter;

        // Field initializers run before the constructor body, so bleChangedListener is already
        // built when it is handed to the callback here.
        bleGattCallback = new BleGattCallback(bleChangedListener);
        notifications = new LinkedList<>();
    }

    public BleGattCallback getBleGattCallback() {
        return bleGattCallback;
    }

    public Set<BoseBleCallbacks> getBoseBleCallbacks() {
        return callbacks;
    }

    /**
     * Copies the set while holding its lock, so a listener that adds or removes callbacks during
     * dispatch does not change the set being iterated.
     */
    private Set<BoseBleCallbacks> callbacksSnapshot() {
        synchronized (callbacks) {
            return new HashSet<>(callbacks);
        }
    }

    /**
     * True when there is no GATT handle or the connection state is disconnected; other states,
     * such as connecting, count as having a service.
     */
    protected boolean noGattService() {
        return getBluetoothGatt() == null || bleGattCallback.getConnectionState() == BluetoothProfile.STATE_DISCONNECTED;
    }

    /**
     * Receives every GATT result. Most branches release the lock of the operation now held by
     * bleSynchronization, which lets the queue move on to its next operation.
     */
    protected final BleGattCallback.OnBleChangedListener bleChangedListener = new BleGattCallback.OnBleChangedListener() {
        @Override
        public void onConnected(final ScannedBoseBluetoothDevice boseBluetoothDevice) {
            // Stored before listeners are told, so getAddress and related getters already return
            // this device inside their onConnected.
            connectedDevice = boseBluetoothDevice;

            for (BoseBleCallbacks callback : callbacksSnapshot()) {
                callback.onConnected(boseBluetoothDevice.getAddress());
            }

            // Released after the listeners run, so no queued operation starts until every listener
            // has seen the connection.
            bleSynchronization.getBleOperation().releaseBleLock();
        }

        @Override
        public void onDisconnected(final String address) {
            for (BoseBleCallbacks callback : callbacksSnapshot()) {
                callback.onDisconnected(address);
            }
            bleSynchronization.getBleOperation().releaseBleLock();
        }

        @Override
        public void onMtuChanged(int mtu) {
            for (BoseBleCallbacks callback : callbacksSnapshot()) {
                callback.onMtuChanged(mtu);
            }
        }

        @Override
        public void onDescriptorWrite(final String address) {
            // poll on an empty list returns null instead of throwing. So a lone enableNotification
            // call, which never adds to this list, still leads to onNotificationsSet.
            notifications.poll();

            // With three subscriptions queued, the first two descriptor writes leave 2 and then 1
            // entries, and only the third reports onNotificationsSet.
            if (notifications.size() == 0) {
                for (BoseBleCallbacks callback : callbacksSnapshot()) {
                    callback.onNotificationsSet(address);
                }
            }
            bleSynchronization.getBleOperation().releaseBleLock();
        }

        @Override
        public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, String address) {
            UUID service = characteristic.getService().getUuid();
            UUID uuid = characteristic.getUuid();
            // Cloned so listeners get their own array, apart from the buffer held by the
            // characteristic object.
            byte[] value = characteristic.getValue().clone();
            String valueString = ByteArrayUtils.byteArrayToHexString(value);

            Timber.v("onCharacteristicRead %s address: %s characteristic: %s value: %s", id, address, uuid.toString(), valueString);

            final BleOperation operation = bleSynchronization.getBleOperation();
            // This local shadows the manager's id field. The log line above still uses the manager
            // id, while the listeners get the id of the operation that holds the lock.
            UUID id = operation.getId();

            for (BoseBleCallbacks callback : callbacksSnapshot()) {
                callback.onCharacteristicRead(service, uuid, value, address, id);
            }
            operation.releaseBleLock();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, String address) {
            UUID service = characteristic.getService().getUuid();
            UUID uuid = characteristic.getUuid();
            byte[] value = new byte[0];
            if (characteristic.getValue() != null) {
                value = characteristic.getValue();
            }
            String valueString = ByteArrayUtils.byteArrayToHexString(value);

            Timber.v("onCharacteristicWrite %s address: %s service %s characteristic: %s value: %s", id, address, service.toString(), uuid.toString(), valueString);

            final BleOperation operation = bleSynchronization.getBleOperation();
            UUID id = operation.getId();

            // A control-point write stays locked after it completes. The device's reply
            // notification releases it instead, so no other operation runs between a command and
            // its answer.
            if (!(characteristic.getUuid().equals(CONTROL_POINT_CHARA_UUID))) {
                operation.releaseBleLock();
            }

            for (BoseBleCallbacks callback : callbacksSnapshot()) {
                callback.onCharacteristicWrite(service, uuid, value, address, id);
            }
        }

        @Override
        public void onCharacteristicNotify(BluetoothGattCharacteristic characteristic, String address) {
            UUID service = characteristic.getService().getUuid();
            UUID uuid = characteristic.getUuid();
            byte[] value = characteristic.getValue().clone();
            String valueString = ByteArrayUtils.byteArrayToHexString(value);

            Timber.v("onCharacteristicNotify %s address: %s characteristic: %s value: %s", id, address, uuid.toString(), valueString);

            // The lock is released only for control-point notifications with more than two bytes
            // whose third byte is not 0xBB. For example, {0x01,0x02,0x00} releases it, while
            // {0x01,0x02,0xBB} and any two-byte value do not.
            if (characteristic.getUuid().equals(CONTROL_POINT_CHARA_UUID))
                if (value.length > 2)
                    if (value[2] != ((byte) 0xBB)) {
                        bleSynchronization.getBleOperation().releaseBleLock();
                    }

            for (BoseBleCallbacks callback : callbacksSnapshot()) {
                callback.onCharacteristicNotify(service, uuid, value, address);
            }
        }

        @Override
        public void onRssiRead(int rssi) {
            for (BoseBleCallbacks callback : callbacksSnapshot()) {
                callback.onReadRssi(rssi);
            }
        }

        @Override
        public void onError(final BleGattException exp) {
            // getCharacteristic() is dereferenced for the log before anything else, so the
            // exception is expected to carry a characteristic.
            Timber.e("onError %s characteristic: %s", id, exp.getCharacteristic().toString());
            final BleOperation operation = bleSynchronization.getBleOperation();

            for (BoseBleCallbacks callback : callbacksSnapshot()) {
                callback.onError(exp);
            }

            // Unlike the other branches, this one checks for a missing current operation before
            // releasing.
            if (operation != null) {
                operation.releaseBleLock();
            }
        }

        @Override
        public void onRetry(ScannedBoseBluetoothDevice boseDevice) {
            // Queues a fresh connect without a service refresh, then releases the current lock so
            // the queue can reach that connect.
            connectBleDevices(boseDevice, false);
            bleSynchronization.getBleOperation().releaseBleLock();
        }
    };

    //****** IO Layer *******
    public void connectBleDevices(final ScannedBoseBluetoothDevice boseDevice, boolean refreshServicesOnConnect) {
        // A scan result with no underlying device queues nothing, so no connect result or error
        // will follow.
        if (boseDevice.getDevice() == null) {
            Timber.tag("BLE@").d("skip connection step because no device");
            return;
        }

        Timber.tag("BLE@").d("Connect to BLE Device | Refresh Services: %b device: %s", refreshServicesOnConnect, boseDevice.getDevice());
        // Stored on the shared callback before the connector is queued, so the callback has it
        // when the connection it handles comes up.
        bleGattCallback.setRefreshServicesOnConnect(refreshServicesOnConnect);
        final BleOperation bleConnect = new BleConnector(boseDevice.getDevice(), bluetoothAdapter, true, bleGattCallback, UUID.randomUUID(), boseDevice);
        bleConnect.setOnErrorListener(this);
        bleSynchronization.queue(bleConnect);
    }

    public void disconnectBleDevices() {
        Timber.tag("BLE@").d("Disconnect BLE Device");
        // Drops every pending operation first, so the disconnect runs next and queued work does
        // not run against a closing link.
        bleSynchronization.clearQueue();

        final UUID id = UUID.randomUUID();
        final BleOperation bleDisconnect = new BleDisconnector(bleGattCallback, id);
        bleDisconnect.setOnErrorListener(this);
        bleSynchronization.queue(bleDisconnect);
    }

    public int getConnectionStatus() {
        return bleGattCallback.getConnectionState();
    }

    public void enableNotifications(final Notification... notifications) {
        if (noGattService()) {
            Timber.w("BluetoothGatt is null or state is DISCONNECTED");
            return;
        }

        // Replaces any earlier pending list, so onDescriptorWrite counts down only this batch.
        // With no GATT service the method returns before this point and nothing is queued.
        this.notifications.clear();
        Collections.addAll(this.notifications, notifications);

        for (final Notification next : this.notifications) {
            enableNotification(next);
        }
    }

    /**
     * Queues a single subscription without adding it to the pending list.
     */
    public void enableNotification(final Notification notification) {
        final BleOperation bleSetNotifications = new BleNotificationOperation(notification.getService(), notification.getCharacteristic(), bleGattCallback, true, UUID.randomUUID());
        bleSetNotifications.setOnErrorListener(this);
        bleSynchronization.queue(bleSetNotifications);
    }

    /**
     * The returned id is also given to the reader, so the caller can match it with the id passed
     * to onCharacteristicRead.
     */
    public UUID readCharacteristic(final UUID service, final UUID uuid) {
        UUID id = UUID.randomUUID();

        if (noGattService()) {
            Timber.w("no gatt service for %s to read", this.id);
            // An id is returned even when nothing was queued. No read callback will ever carry it.
            return id;
        }

        final BleOperation bleRead = new BleReader(service, uuid, bleGattCallback, this, id);
        bleRead.setOnErrorListener(this);
        bleSynchronization.queue(bleRead);


        return id;
    }

    public synchronized UUID writeCharacteristic(final BleCharacteristic bleCharacteristic) {
        UUID id = UUID.randomUUID();

        if (noGattService()) {
            Timber.w("no gatt service for %s to write", this.id);
            return id;
        }

        BleWriter bleWrite;

        // Chooses the relaxed-comparator writer, built with its first flag set to true, when the
        // characteristic asks for earlier writes to be removed. Otherwise a plain writer is built
        // with that flag set to false. Both take allowDuplicates from the characteristic.
        if (bleCharacteristic.shouldRemovePrevious()) {
            bleWrite = new BleWriterRelaxedComparator(bleCharacteristic.getServiceUUID(),
                    bleCharacteristic.getCharacteristicUUID(),
                    bleCharacteristic.getData(),
                    bleGattCallback,
                    this,
                    true,
                    bleCharacteristic.allowDuplicates(),
                    id);
        } else {
            bleWrite = new BleWriter(bleCharacteristic.getServiceUUID(),
                    bleCharacteristic.getCharacteristicUUID(),
                    bleCharacteristic.getData(),
                    bleGattCallback,
                    this,
                    false,
                    bleCharacteristic.allowDuplicates(),
                    id);
        }



        bleWrite.setOnErrorListener(this);
        bleSynchronization.queue(bleWrite);

        return id;
    }

    /**
     * Works like writeCharacteristic, but always passes false for the duplicates flag and logs
     * nothing when there is no GATT service.
     */
    public synchronized UUID writeAudioCharacteristic(final BleCharacteristic bleCharacteristic) {
        UUID id = UUID.randomUUID();
        if (noGattService()) {
            return id;
        }

        BleWriter bleWrite;

        if (bleCharacteristic.shouldRemovePrevious()) {
            bleWrite = new BleWriterRelaxedComparator(bleCharacteristic.getServiceUUID(),
                    bleCharacteristic.getCharacteristicUUID(),
                    bleCharacteristic.getData(),
                    bleGattCallback,
                    this,
                    true,
                    false,
                    id);
        } else {
            bleWrite = new BleWriter(bleCharacteristic.getServiceUUID(),
                    bleCharacteristic.getCharacteristicUUID(),
                    bleCharacteristic.getData(),
                    bleGattCallback,
                    this,
                    false,
                    false,
                    id);
        }



        bleWrite.setOnErrorListener(this);
        bleSynchronization.queue(bleWrite);

        return id;
    }

    public synchronized UUID writeSyncedAudio(final BleCharacteristic bleCharacteristic) {
        UUID id = UUID.randomUUID();
        if (noGattService()) {
            return id;
        }

        BleWriter bleWrite;

        // Receives the manager's live callback set itself rather than a snapshot.
        bleWrite = new BleQueueLessWriter(bleCharacteristic.getServiceUUID(),
                bleCharacteristic.getCharacteristicUUID(),
                bleCharacteristic.getData(),
                bleGattCallback,
                this,
                true,
                false,
                id,
                true,
                this.callbacks);

        // Runs at once on the caller's thread instead of being queued, and has no error listener,
        // so failures do not reach onError.
        bleWrite.run();

        return id;
    }

    public synchronized UUID writeCharacteristic(UUID uuid, UUID characteristic, byte[] command) {
         UUID id = UUID.randomUUID();

        if (noGattService()) {
            Timber.w("no gatt service for %s to write to service: %s, characteristic: %s with data: %s", this.id, uuid, characteristic, ByteArrayUtils.byteArrayToHexString(command));
            return id;
        }

        final BleWriter bleWrite = new BleWriter(uuid, characteristic, command,
                bleGattCallback, this, false, false, id);

        bleWrite.setOnErrorListener(this);
        bleSynchronization.queue(bleWrite);

        return id;
    }

    public synchronized UUID writeSyncCharacteristic(UUID uuid, UUID characteristic, byte[] command) {
        UUID id = UUID.randomUUID();

        if (noGattService()) {
            return id;
        }

        // Built with a 5000 ms value and the default EventBus, and run at once on the caller's
        // thread like writeSyncedAudio.
        final BleWriter bleWrite = new BleWriter(uuid, characteristic, command,
                bleGattCallback, this, false, false, id, false, 5000L, false, EventBus.getDefault());

        bleWrite.run();

        return id;
    }

    /**
     * Not synchronized, unlike the other write methods. It queues a writer with a 1000 ms value,
     * the caller's retries flag and a null final argument.
     */
    public UUID writeWithoutResponseCharacteristic(final BleCharacteristic bleCharacteristic,
                                                   boolean retries) {
        UUID id = UUID.randomUUID();

        if (noGattService()) {
            return id;
        }

        final BleWriter bleWrite = new BleWriter(bleCharacteristic.getServiceUUID(),
        bleCharacteristic.getCharacteristicUUID(),
                bleCharacteristic.getData(),
                bleGattCallback,
                this,
                false,
                true,
                id,
                retries,
                1000L,
                true, null);

        bleWrite.setOnErrorListener(this);
        bleSynchronization.queue(bleWrite);

        return id;
    }

    public void requestConnectionIntervalChange(int highPower) {
        if (noGattService()) {
            return;
        }

        // The argument is passed unchanged as the requested connection priority. Nothing is
        // queued, so this request does not wait for the operation lock.
        bleGattCallback.getBluetoothGatt().requestConnectionPriority(highPower);
    }

    public String getId() {
        return id;
    }

    public ScannedBoseBluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    public BluetoothProfile getBluetoothGatt() {
        return bleGattCallback.getBluetoothGatt();
    }

    public String getAddress() {
        // Reads the field once into a local, so the null check and the call use the same reference
        // even if onConnected replaces the device on another thread. getName and getSiblingId
        // below do the same.
        ScannedBoseBluetoothDevice device = connectedDevice;
        return device == null ? null : device.getAddress();
    }

    private String getName() {
        ScannedBoseBluetoothDevice device = connectedDevice;
        return device == null ? null : device.getName();
    }

    public String getSiblingId() {
        ScannedBoseBluetoothDevice device = connectedDevice;
        return device == null ? null : device.getSiblingId();
    }

    @Override
    public void onError(final Throwable e) {
        // Releases the lock before notifying, so the queue is not blocked by a failed operation
        // even if a listener throws.
        final BleOperation operation = bleSynchronization.getBleOperation();

        if (operation != null) {
            operation.releaseBleLock();
        }

        Timber.tag("BLE@").w(e, "on connection error - address = %s (%s)", getAddress(), getName());

        for (BoseBleCallbacks bleCallbacks : callbacksSnapshot()) {
            bleCallbacks.onConnectionError(e);
        }
    }

    /**
     * Set semantics: adding the same instance twice keeps one entry, so it is called once per
     * event.
     */
    public void addCallbacks(BoseBleCallbacks bleCallbacksInterface) {
        this.callbacks.add(bleCallbacksInterface);
    }

    public void removeCallbacks(BoseBleCallbacks bleCallbacksInterface) {
        this.callbacks.remove(bleCallbacksInterface);
    }

    /**
     * Reports a synced-characteristic write with its service, characteristic, value and device
     * address.
     */
    public interface SyncingCallback {
        void onSyncCharacteristicWrite(UUID service, UUID characteristic, byte[] value, String address);
    }
}
