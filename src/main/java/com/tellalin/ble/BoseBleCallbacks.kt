package com.tellalin.ble

import com.tellalin.ble.exception.BleGattException
import java.util.UUID

/**
 * Callbacks that needs to implemented in Higher level to get the above specified
 * BLE operation results, errors and status updates
 */
interface BoseBleCallbacks {
    /**
     * Triggered when [BleIO] is connected to the service.
     */
    fun onConnected(address: String)

    /**
     * Triggered when [BleIO] has enabled the specified notifications.
     */
    fun onNotificationsSet(address: String)

    /**
     * Triggered when a Characteristic is written.
     *
     * @param serviceUuid the Service for whom the Characteristic was written to
     * @param characteristicUuid the Characteristic for whom the write was completed
     * @param transactionId transaction UUID associated with the write
     */
    fun onCharacteristicWrite(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        value: ByteArray,
        address: String,
        transactionId: UUID
    )

    /**
     * Triggered when a Characteristic has been read from.
     *
     * @param serviceUuid the Service for whom the Characteristic was read from
     * @param characteristicUuid the Characteristic for whom the Read was completed
     * @param value data sent back from read command.
     * @param transactionId transaction UUID associated with the read
     */
    fun onCharacteristicRead(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        value: ByteArray,
        address: String,
        transactionId: UUID
    )

    /**
     * Triggered when a Characteristic notifies.
     *
     * @param serviceUuid the Service for whom the Characteristic notified for
     * @param characteristicUuid the Characteristic that has notified
     * @param value data sent back from notify
     * @param address the address of the device that has notified
     */
    fun onCharacteristicNotify(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        value: ByteArray,
        address: String
    )

    /**
     * Triggered when RSSI is read, this asynchronously returns the RSSI
     */
    fun onReadRssi(rssi: Int)

    /**
     * Triggered when the MTU is changed, this will have the size of MTU received on successful connection
     */
    fun onMtuChanged(mtu: Int)

    /**
     * Triggered when [BleIO] has disconnected from the service.
     */
    fun onDisconnected(address: String)

    /**
     * This method is triggered when an Error was encountered.
     *
     * @param error This error object wraps around the actual GATT error, as well
     * as states the GATT query that encountered the error.
     */
    fun onError(error: BleGattException)

    /**
     * This method is triggered when a connection error was encountered.
     *
     * @param error This error object wraps around the actual error that was encountered.
     */
    fun onConnectionError(error: Throwable)
}
