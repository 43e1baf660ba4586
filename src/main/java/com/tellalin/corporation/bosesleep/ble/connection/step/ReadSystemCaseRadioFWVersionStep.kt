/*
 * Reads the system, case and radio firmware versions in turn as one connection step. runInternal
 * either completes the step at once, when product update is unsupported, or starts the system
 * read. Read and notify events both go through the same parser, whose callbacks chain the reads
 * system, then case, then radio. A null version at any stage fails the step and stops the chain,
 * and only a radio version completes it.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import io.reactivex.Completable
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class ReadSystemCaseRadioFWVersionStep(bleManager: HypnoBleManager) : ConnectionStep(bleManager) {
    @Subscribe
    fun onBleCharacteristicRead(event: BleCharacteristicReadEvent) {
        bleManager.parse(event, parserCallbacks)
    }

    @Subscribe
    fun onBleCharacteristicNotification(event: BleCharacteristicNotifyEvent) {
        bleManager.parse(event, parserCallbacks)
    }

    /**
     * The Completable only starts the first read; the step ends later from the parser callbacks.
     */
    override fun runInternal() = Completable.fromAction {
        if (!bleManager.supportsProductUpdate()) {
            markStepCompleted()
            return@fromAction
        }

        bleManager.readSystemFirmwareVersion()
    }

    /**
     * Holds no state, so each step instance only reacts to its own chain of reads.
     */
    private val parserCallbacks = object : BleCharacteristicParser.Callbacks() {
        override fun onSystemFirmwareVersionRead(deviceAddress: String, version: FirmwareVersion?) {
            if (version == null) {
                Timber.w("No system version read")
                markStepFailed()
            } else {
                bleManager.readCaseFirmwareVersion()
            }
        }

        override fun onCaseFirmwareVersionRead(deviceAddress: String, version: FirmwareVersion?) {
            if (version == null) {
                Timber.w("No case version read")
                markStepFailed()
            } else {
                bleManager.readRadioFirmwareVersion()
            }
        }

        override fun onRadioFirmwareVersionRead(deviceAddress: String, version: FirmwareVersion?) {
            if (version == null) {
                Timber.w("No radio version read")
                markStepFailed()
            } else {
                // Listeners are told the versions are read before the step is marked completed.
                callbacks.onSystemFirmwareVersionsRead(bleManager)
                markStepCompleted()
            }
        }
    }

    /**
     * Gives a fresh step bound to the given manager; nothing from this instance carries over.
     */
    override fun deepCopy(bleManager: HypnoBleManager): ConnectionStep = ReadSystemCaseRadioFWVersionStep(bleManager)
}
