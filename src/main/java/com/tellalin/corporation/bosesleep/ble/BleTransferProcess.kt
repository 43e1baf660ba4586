package com.tellalin.corporation.bosesleep.ble

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException

/**
 * A false return from any overload means this process did not handle the event.
 */
interface BleTransferProcess {

    /**
     * Handles a GATT event and returns whether the event was handled.
     */
    fun handleEvent(event: BleCharacteristicNotifyEvent): Boolean

    fun handleEvent(event: BleCharacteristicWriteEvent): Boolean

    fun handleEvent(event: BleDisconnectedEvent): Boolean

    fun handleEvent(event: BleGattException): Boolean

    /**
     * The receiver is passed in, so one parser can serve many receivers of type T.
     */
    interface Parser<T> {

        /**
         * Parses a GATT event for the receiver and returns whether the event
         * was parsed properly.
         */
        fun parse(event: BleCharacteristicNotifyEvent, receiver: T): Boolean
        fun parse(event: BleCharacteristicWriteEvent, receiver: T): Boolean
        fun parse(event: BleDisconnectedEvent, receiver: T): Boolean
        fun parse(event: BleGattException, receiver: T): Boolean
    }
}
