/*
 * Declares the listener for connection-step results, covering connection changes, settings and
 * audio reads, firmware compatibility outcomes and system firmware version reads, together with a
 * fan-out implementation. ForwardingConnectionStepCallbacks keeps a list of registered listeners
 * and relays each event to all of them in registration order. It is open, so a subclass can
 * override individual events and still forward the rest.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager

import timber.log.Timber

interface ConnectionStepCallbacks {
    fun onDeviceConnectionChange(connectionChange: ConnectionChange)
    fun onSettingsRead(deviceAddress: String, characteristic: BudSettingsCharacteristic)
    fun onAudioDataRead(deviceAddress: String, characteristic: AudioCharacteristic)
    fun onForceUpdateRequired()
    fun onBudsIncompatibleWithApp()
    fun onIncompatibleUpdateAvailable(serverVersion: FirmwareVersion)
    fun onSystemFirmwareVersionsRead(bleManager: HypnoBleManager)

    /**
     * Each override iterates the live list directly, so adding or removing a callback from inside
     * a forwarded event modifies the list during iteration.
     */
    open class ForwardingConnectionStepCallbacks : ConnectionStepCallbacks {
        // This is a plain list, so a callback added twice is notified twice per event, and one
        // removeCallback call drops only its first occurrence.
        private val callbacks = mutableListOf<ConnectionStepCallbacks>()

        override fun onDeviceConnectionChange(connectionChange: ConnectionChange) {
            // Only connection changes are logged here, and the other events pass through silently.
            Timber.d("change to $connectionChange")
            callbacks.forEach { it.onDeviceConnectionChange(connectionChange) }
        }

        override fun onSettingsRead(deviceAddress: String, characteristic: BudSettingsCharacteristic) {
            callbacks.forEach { it.onSettingsRead(deviceAddress, characteristic) }
        }

        override fun onAudioDataRead(deviceAddress: String, characteristic: AudioCharacteristic) {
            callbacks.forEach { it.onAudioDataRead(deviceAddress, characteristic) }
        }

        override fun onForceUpdateRequired() {
            callbacks.forEach { it.onForceUpdateRequired() }
        }

        override fun onBudsIncompatibleWithApp() {
            callbacks.forEach { it.onBudsIncompatibleWithApp() }
        }

        override fun onIncompatibleUpdateAvailable(serverVersion: FirmwareVersion) {
            callbacks.forEach { it.onIncompatibleUpdateAvailable(serverVersion) }
        }

        override fun onSystemFirmwareVersionsRead(bleManager: HypnoBleManager) {
            callbacks.forEach { it.onSystemFirmwareVersionsRead(bleManager) }
        }

        fun addCallback(callback: ConnectionStepCallbacks) { callbacks.add(callback) }
        fun removeCallback(callback: ConnectionStepCallbacks) { callbacks.remove(callback) }
    }
}
