package com.tellalin.ble

import com.tellalin.ble.utils.BleCharacteristic
import com.tellalin.ble.utils.Notification
import java.util.UUID

/**
 * This interface acts as a bridge between the Service and application layer. It exposes a
 * handful of commands to assist in writing to the characteristics of a connected device.
 */
interface BleIO {
    /**
     * Write data to the characteristic specified. If the characteristic accepts a WRITE_REQUEST_TYPE_DEFAULT
     * type, it will take precedence over WRITE_REQUEST_TYPE_NO_RESPONSE.
     *
     * @param service The service the target characteristic belongs to
     * @param characteristic The target characteristic
     * @param data The data to send in the write command
     * @return transaction UUID associated with the request
     */
    fun writeCharacteristic(service: UUID, characteristic: UUID, data: ByteArray): UUID

    /**
     * Fully synchronous - does not return until write and wait for result complete
     * Write data to the characteristic specified. If the characteristic accepts a WRITE_REQUEST_TYPE_DEFAULT
     * type, it will take precedence over WRITE_REQUEST_TYPE_NO_RESPONSE.
     *
     * @param service The service the target characteristic belongs to
     * @param characteristic The target characteristic
     * @param data The data to send in the write command
     * @return transaction UUID associated with the request
     */
    fun writeSyncCharacteristic(service: UUID, characteristic: UUID, data: ByteArray): UUID

    /**
     * Read data from the characteristic specified.
     *
     * @param service The service the target characteristic belongs to
     * @param characteristic The target characteristic
     * @return transaction UUID associated with the request
     */
    fun readCharacteristic(service: UUID, characteristic: UUID): UUID

    /**
     * Enable Notification on the characteristic specified. The notification
     * confirmation does not come into this class but instead is returned via the
     * registered [BoseBleCallbacks].
     *
     * @param notification The notification to enable
     */
    fun enableNotification(notification: Notification)

    /**
     * Enable multiple characteristic notifications. The notification confirmations are not
     * associated with transaction IDs but are returned via the registered [BoseBleCallbacks].
     *
     * @param notifications List of notifications to enable.
     */
    fun enableNotifications(vararg notifications: Notification)

    /**
     * Write the specified data to the specified characteristic.
     * If the write fails, an onError callback will be triggered.
     *
     * @param characteristic the characteristic for whom the write operation is being done
     * @return transaction UUID associated with the request
     */
    fun writeSyncedAudio(characteristic: BleCharacteristic): UUID

    /**
     * Write the specified data to the specified characteristic.
     * If the write fails, an onError callback will be triggered.
     *
     * @param characteristic the characteristic for whom the write operation is being done
     * @return transaction UUID associated with the request
     */
    fun writeCharacteristic(characteristic: BleCharacteristic): UUID

    /**
     * Writes the specified data to the specified characteristic.
     *
     * @param characteristic the characteristic for whom the write operation is being done
     * @param retrySend whether to enable retries in the event of BSP_POOR_AUDIO
     * @return transaction UUID associated with the request
     */
    fun writeWithoutResponseCharacteristic(characteristic: BleCharacteristic, retrySend : Boolean) : UUID

    /**
     * Returns a transaction UUID like the other write methods on this interface. Which write type
     * it uses and whether it retries is left to the implementation.
     */
    fun writeAudioCharacteristic(characteristic: BleCharacteristic) : UUID

    /**
     * Add a callback to the list of callbacks that will be called when an event occurs
     * @param callbacks Callbacks
     */
    fun addCallbacks(callbacks: BoseBleCallbacks)

    /**
     * Remove a callback from the list of callbacks that will be called when an event occurs
     * @param callbacks Callbacks
     */
    fun removeCallbacks(callbacks: BoseBleCallbacks)

    /**
     * Request a connection interval change
     */
    fun requestConnectionIntervalChange(priority: Int)

    /**
     * Gets the address associated with a [BleIO]
     */
    val address: String?

    /**
     * Gets the sibling ID associated with a [BleIO]
     */
    val siblingId: String
}
