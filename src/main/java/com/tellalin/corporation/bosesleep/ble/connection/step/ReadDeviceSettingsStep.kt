/*
 * The step completes only when a device properties response arrives for this manager's own
 * address. That response reaches it through the event bus subscription and the parser callbacks.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse

import io.reactivex.Completable

import org.greenrobot.eventbus.Subscribe

/**
 * Queries the device properties through the tumble server and waits for the response from this
 * device.  Completes right away when there is no tumble server.
 */
class ReadDeviceSettingsStep(bleManager: HypnoBleManager) : ConnectionStep(bleManager) {

    override fun runInternal(): Completable {
        return Completable.fromAction {
            // The server is read once per run, so a server attached later does not affect a run
            // already in progress.
            val tumbleServer = bleManager.tumbleServer
            if (tumbleServer == null) {
                markStepCompleted()
            } else {
                tumbleServer.queryDeviceProperties()
            }
        }
    }

    @Subscribe
    fun onBleCharacteristicNotification(event: BleCharacteristicNotifyEvent) {
        // Notify events from any device arrive here, and parse hands matching ones to
        // parserCallbacks, which filters them by address.
        bleManager.parse(event, parserCallbacks)
    }

    /**
     * Returns a fresh step bound to the given manager, so no completion state carries over from
     * this instance.
     */
    override fun deepCopy(bleManager: HypnoBleManager): ConnectionStep = ReadDeviceSettingsStep(bleManager)

    private val parserCallbacks = object : BleCharacteristicParser.Callbacks() {

        override fun onSoundDevicePropertiesResponse(
            deviceAddress: String,
            response: TumbleDevicePropertiesResponse
        ) {
            // A response for another address, such as the other bud, is ignored and the step keeps
            // waiting.
            if (deviceAddress == bleManager.address) {
                markStepCompleted()
            }
        }
    }
}
