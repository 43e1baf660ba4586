/*
 * Routes BLE write, notify, GATT-error and disconnect events from the default EventBus to the
 * Tumble keyed by the event's device address. Events for addresses not in the map are dropped. A
 * pause flag suppresses every kind of event except disconnects.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.step

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.util.safeRegister
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class TumbleEventHandler(
    private val tumbles: Map<String, Tumble>
) {
    private val eventBus = EventBus.getDefault()

    /**
     * While true, write, notify and GATT-exception events are discarded rather than queued, but
     * disconnect events still pass through.
     */
    var paused = false
        set(value) {
            field = value
            Timber.tag(TAG).d("paused = $value")
        }

    init {

        Timber.tag(TAG).d("listening to BLE tumble events")
        // Registration happens in the constructor, so events can reach the handlers as soon as an
        // instance exists.
        eventBus.safeRegister(this)
    }

    @Subscribe
    fun handleBleCharacteristicWriteEvent(event: BleCharacteristicWriteEvent) {
        if (paused) return
        tumbles[event.address]?.let {
            val handled = it.handleEvent(event)
            Timber.tag(TAG).v("Event handled = $handled - $event")
        }
    }

    @Subscribe
    fun handleBleCharacteristicNotifyEvent(event: BleCharacteristicNotifyEvent) {
        if (paused) return
        tumbles[event.address]?.let {
            val handled = it.handleEvent(event)
            Timber.tag(TAG).v("Event handled = $handled - $event")
        }
    }

    @Subscribe
    fun handleBleGattException(event: BleGattException) {

        if (paused) return
        // GATT exceptions identify the device by targetAddress rather than address.
        tumbles[event.targetAddress]?.let {
            val handled = it.handleEvent(event)
            Timber.tag(TAG).v("Event handled = $handled - $event")
        }
    }

    @Subscribe
    fun handleBleDisconnectedEvent(event: BleDisconnectedEvent) {
        // Not gated by paused, so a disconnect reaches the Tumble even mid-pause; handled is null
        // when no Tumble matches the address.
        val handled = tumbles[event.address]?.handleEvent(event)
        Timber.tag(TAG).v("Event handled = $handled - $event")
    }

    companion object {
        private const val TAG = "TUMBLE@EVENT@"
    }
}
