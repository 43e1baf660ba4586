package com.tellalin.ble

import com.tellalin.ble.exception.BleGattException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.sendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber
import java.util.UUID

/**
 * This class hooks into BLE callbacks with callbackFlow and allows you subscribe with a flow.
 */
class BleCallbackFlower(private val bleIO: BleIO) {
    lateinit var callbacks: BoseBleCallbacks
    /**
     * Each collection of [flow] runs the producer block again and replaces this value, so it holds
     * the callbacks of the latest collector. Reading it before the first collection throws
     * UninitializedPropertyAccessException.
     */
    val flow: Flow<BleEvent> = callbackFlow {
        // This collection's own object, so removeCallbacks below gets the same instance even when
        // a later collection has replaced [callbacks].
        val producerCallbacks: BoseBleCallbacks = object : BoseBleCallbacks {
            override fun onConnected(address: String) =
                BleEvent.Connected(address).logAndSendBlocking(this@callbackFlow)
            override fun onDisconnected(address: String) =
                BleEvent.Disconnected(address).logAndSendBlocking(this@callbackFlow)
            override fun onNotificationsSet(address: String) =
                BleEvent.NotificationsSet(address).logAndSendBlocking(this@callbackFlow)
            // MtuChanged and ReadRssi carry no address, so collectors cannot filter them with
            // isForAddress.
            override fun onMtuChanged(mtu: Int) =
                BleEvent.MtuChanged(mtu).logAndSendBlocking(this@callbackFlow)

            // transactionId is passed through unchanged so collectors can match this read to the
            // request that started it.
            override fun onCharacteristicRead(
                serviceUuid: UUID,
                characteristicUuid: UUID,
                value: ByteArray,
                address: String,
                transactionId: UUID
            ) = BleEvent.CharacteristicRead(
                serviceUuid,
                characteristicUuid,
                value,
                address,
                transactionId
            ).logAndSendBlocking(this@callbackFlow)

            override fun onCharacteristicWrite(
                serviceUuid: UUID,
                characteristicUuid: UUID,
                value: ByteArray,
                address: String,
                transactionId: UUID
            ) = BleEvent.CharacteristicWrite(
                serviceUuid,
                characteristicUuid,
                value,
                address,
                transactionId
            ).logAndSendBlocking(this@callbackFlow)

            // Notifications carry no transactionId because the device sends them unprompted.
            override fun onCharacteristicNotify(
                serviceUuid: UUID,
                characteristicUuid: UUID,
                value: ByteArray,
                address: String
            ) = BleEvent.CharacteristicNotify(
                serviceUuid,
                characteristicUuid,
                value,
                address
            ).logAndSendBlocking(this@callbackFlow)

            override fun onReadRssi(rssi: Int) =
                BleEvent.ReadRssi(rssi).logAndSendBlocking(this@callbackFlow)
            override fun onError(error: BleGattException) =
                BleEvent.Error(error).logAndSendBlocking(this@callbackFlow)
            override fun onConnectionError(error: Throwable) =
                BleEvent.ConnectionError(error).logAndSendBlocking(this@callbackFlow)
        }
        callbacks = producerCallbacks
        bleIO.addCallbacks(producerCallbacks)
        Timber.tag(TAG).d("callback flow added - address = ${bleIO.address}")
        // Suspends the producer until the collector cancels or the channel closes. Without it,
        // callbackFlow throws IllegalStateException when the block returns.
        awaitClose {
            Timber.tag(TAG).d("callback flow closed and removed - address = ${bleIO.address}")
            // This unregisters the callbacks this collection registered, so [bleIO] stops calling
            // into a closed channel.
            bleIO.removeCallbacks(producerCallbacks)
        }
    }

    /**
     * This runs on whatever thread [bleIO] invokes the callbacks from. Events keep the order of
     * the calls made on one thread.
     */
    private fun BleEvent.logAndSendBlocking(channel: SendChannel<BleEvent>) {
        Timber.tag(TAG).v("Sending event - $this")
        // This blocks the calling thread until the channel has room, so a slow collector stalls
        // the BLE callback thread instead of dropping events. Sending after the channel is closed
        // throws.
        channel.sendBlocking(this)
    }

    /**
     * Represents a BLE event that came from a BLE device.
     */
    sealed class BleEvent {
        /**
         * Base class for BLE events that belong to a device address.
         */
        abstract class AddressBleEvent(open val address: String) : BleEvent() {

            /**
             * Whether this event belongs to the given address.
             */
            fun isForAddress(address: String?) = address == this.address
        }

        /**
         * An event telling us that a characteristic value has been read or written
         * or a notification has been received.
         */
        abstract class CharacteristicBleEvent(
            open val serviceUuid: UUID,
            open val characteristicUuid: UUID,
            open val value: ByteArray,
            override val address: String
        ) : AddressBleEvent(address)

        /**
         * A device has connected.
         *
         * @param address address found in [BluetoothDevice.address]
         */
        data class Connected(override val address: String) : AddressBleEvent(address)

        /**
         * A device has disconnected.
         *
         * @param address address found in [BluetoothDevice.address]
         */
        data class Disconnected(override val address: String) : AddressBleEvent(address)

        /**
         * Notifications have been set for a device.
         *
         * @param address address found in [BluetoothDevice.address]
         */
        data class NotificationsSet(override val address: String) : AddressBleEvent(address)

        /**
         * Our device MTU has changed
         *
         * @param mtu the new MTU, Maximum Transmission Unit
         */
        data class MtuChanged(val mtu: Int) : BleEvent()

        /**
         * A characteristic has been read.
         *
         * @param serviceUuid [BluetoothGattService.getUuid]
         * @param characteristicUuid [BluetoothGattCharacteristic.getUuid]
         * @param value [BluetoothGattCharacteristic.getValue]
         * @param address [BluetoothDevice.getAddress]
         * @param transactionId id of the transaction
         */
        data class CharacteristicRead(
            override val serviceUuid: UUID,
            override val characteristicUuid: UUID,
            override val value: ByteArray,
            override val address: String,
            val transactionId: UUID
        ) : CharacteristicBleEvent(serviceUuid, characteristicUuid, value, address)

        /**
         * A characteristic has been written.
         *
         * @param serviceUuid [BluetoothGattService.getUuid]
         * @param characteristicUuid [BluetoothGattCharacteristic.getUuid]
         * @param value [BluetoothGattCharacteristic.getValue]
         * @param address [BluetoothDevice.getAddress]
         * @param transactionId id of the transaction
         */
        data class CharacteristicWrite(
            override val serviceUuid: UUID,
            override val characteristicUuid: UUID,
            override val value: ByteArray,
            override val address: String,
            val transactionId: UUID
        ) : CharacteristicBleEvent(serviceUuid, characteristicUuid, value, address)

        /**
         * A device has returned a new notification value for a watched characteristic.
         *
         * @param serviceUuid [BluetoothGattService.getUuid]
         * @param characteristicUuid [BluetoothGattCharacteristic.getUuid]
         * @param value [BluetoothGattCharacteristic.getValue]
         * @param address [BluetoothDevice.getAddress]
         */
        data class CharacteristicNotify(
            override val serviceUuid: UUID,
            override val characteristicUuid: UUID,
            override val value: ByteArray,
            override val address: String
        ) : CharacteristicBleEvent(serviceUuid, characteristicUuid, value, address)

        /**
         * The rssi for the connected device
         *
         * @param rssi [BluetoothGatt.readRemoteRssi]
         */
        data class ReadRssi(val rssi: Int) : BleEvent()

        /**
         * An error occurred in the transaction with the device.
         *
         * @param error [BleGattException]
         */
        data class Error(val error: BleGattException) : BleEvent()

        /**
         * An error occurred connecting to the device.
         *
         * @param error the cause of the failure
         */
        data class ConnectionError(val error: Throwable) : BleEvent()

    }

    companion object {
        /**
         * Shared by every log line here, including the open and close messages, so one device's
         * flow lifecycle can be filtered.
         */
        const val TAG = "BLE@FLW@"
    }

}
