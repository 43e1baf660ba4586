/*
 * Wraps a delegate Tumble. State, lifecycle, event handling, disconnects and errors go straight to
 * the delegate. Each device-response callback is instead turned into a
 * BleCharacteristicNotifyEvent that carries the response bytes, characteristicUUID and
 * deviceAddress. These events are posted on the EventBus after delayMillis from an IO coroutine,
 * so bus subscribers such as DefaultTumbleManager.onNotifyEvent get them later and on another
 * thread. Flow-control callbacks have no response object, so their bytes are built from a status
 * and the TUMBLE_FLOW_CONTROL opcode.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.mock

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.ZonedDateTime

/**
 * deviceAddress is a var, so events posted later can carry a different address.
 */
class MockTumbleEventBusBridge(
    private val eventBus: EventBus,
    private val characteristicUUID: UUID,
    var deviceAddress: String,
    private val delayMillis: Long,
    private val delegate: Tumble
) : Tumble {

    /**
     * With a SupervisorJob, one failing post does not cancel the other pending posts.
     */
    private val coroutineContext = SupervisorJob()
    private val coroutineScope = CoroutineScope(coroutineContext + Dispatchers.IO)

    override val tumbleItem: TumbleItem
        get() = delegate.tumbleItem

    /**
     * startTime and initialByteOffset are copied once at construction, unlike tumbleItem and
     * inProgress, which read the delegate each time, so later delegate updates are not seen here.
     */
    override val startTime: ZonedDateTime = delegate.startTime

    override val initialByteOffset: Int = delegate.initialByteOffset

    override val inProgress: Boolean
        get() = delegate.inProgress

    /**
     * Getter and setter both go to the delegate, so a listener set through the bridge gets the
     * delegate's callbacks.
     */
    override var tumbleListener: TumbleListener?
        get() = delegate.tumbleListener
        set(value) { delegate.tumbleListener = value }

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Incoming BLE events are passed to the delegate unchanged, and its result is returned.
     */
    override fun handleEvent(event: BleCharacteristicWriteEvent): Boolean = delegate.handleEvent(event)

    override fun handleEvent(event: BleCharacteristicNotifyEvent): Boolean = delegate.handleEvent(event)

    override fun handleEvent(event: BleGattException): Boolean = delegate.handleEvent(event)

    override fun handleEvent(event: BleDisconnectedEvent): Boolean = delegate.handleEvent(event)

    override fun run() {
        delegate.run()
    }

    /**
     * Only forceInProgress has an effect: the delegate is updated with its own start time and byte
     * offset, not the ones given. The bridge itself is returned, so callers keep the wrapper.
     */
    override fun update(startTime: ZonedDateTime, progressBytes: Int, forceInProgress: Boolean, skipBatteryCheck: Boolean): Tumble {
        if (forceInProgress) {
            delegate.update(delegate.startTime, delegate.initialByteOffset, true, skipBatteryCheck)
        }
        return this
    }

    /**
     * Each response callback posts the response bytes as a notify event on characteristicUUID
     * instead of acting on the response directly.
     */
    override fun onConnectionParameterResponse(response: ConnectionParameterChangeResponse) {
        waitAndPostEvent(BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress))
    }

    override fun onDevicePropertiesResponse(response: TumbleDevicePropertiesResponse) {
        waitAndPostEvent(BleCharacteristicNotifyEvent(characteristicUUID, response.bytes, deviceAddress))
    }

    override fun onCreateSound(response: TumbleResponse) {
        waitAndPostEvent(BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress))
    }

    override fun onCreateTumbleFile(response: TumbleResponse) {
        waitAndPostEvent(BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress))
    }

    override fun onStartTumble(response: TumbleResponse) {
        waitAndPostEvent(BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress))
    }

    override fun onFileDeleted(response: TumbleResponse) {
        waitAndPostEvent(BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress))
    }

    override fun onTumbleStateResponse(response: TumbleStateResponse) {
        waitAndPostEvent(BleCharacteristicNotifyEvent(characteristicUUID, response.bytes, deviceAddress))
    }

    /**
     * Block completion is built as a BLOCK_COMPLETE flow-control response. The timeout and
     * completion callbacks below follow the same pattern with their own status.
     */
    override fun onBlockComplete() {
        waitAndPostEvent(
            BleCharacteristicNotifyEvent(
                characteristicUUID,
                TumbleResponse(
                    TumbleResponse.Status.BLOCK_COMPLETE,
                    CpcOpCodeV5.TUMBLE_FLOW_CONTROL
                ).asBytes(), deviceAddress
            )
        )
    }

    override fun onBlockTimeout() {
        waitAndPostEvent(
            BleCharacteristicNotifyEvent(
                characteristicUUID,
                TumbleResponse(TumbleResponse.Status.BLOCK_TIMEOUT, CpcOpCodeV5.TUMBLE_FLOW_CONTROL).asBytes(),
                deviceAddress
            )
        )
    }

    override fun onTimeout() {
        waitAndPostEvent(
            BleCharacteristicNotifyEvent(
                characteristicUUID,
                TumbleResponse(TumbleResponse.Status.TIMEOUT, CpcOpCodeV5.TUMBLE_FLOW_CONTROL).asBytes(),
                deviceAddress
            )
        )
    }

    override fun onClusterComplete() {
        waitAndPostEvent(
            BleCharacteristicNotifyEvent(
                characteristicUUID,
                TumbleResponse(TumbleResponse.Status.CLUSTER_COMPLETE, CpcOpCodeV5.TUMBLE_FLOW_CONTROL).asBytes(),
                deviceAddress
            )
        )
    }

    override fun onFileComplete() {
        waitAndPostEvent(
            BleCharacteristicNotifyEvent(
                characteristicUUID,
                TumbleResponse(TumbleResponse.Status.FILE_COMPLETE, CpcOpCodeV5.TUMBLE_FLOW_CONTROL).asBytes(),
                deviceAddress
            )
        )
    }

    override fun onClusterConfirmed(response: TumbleResponse) {
        waitAndPostEvent(BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress))
    }

    override fun onCancelTumble(response: TumbleResponse) {
        waitAndPostEvent(BleCharacteristicNotifyEvent(characteristicUUID, response.asBytes(), deviceAddress))
    }

    override fun onEndTumbleSuccess(response: TumbleEndSuccessResponse) {
        waitAndPostEvent(BleCharacteristicNotifyEvent(characteristicUUID, response.bytes, deviceAddress))
    }

    override fun onEndTumbleError(response: TumbleEndErrorResponse) {
        waitAndPostEvent(BleCharacteristicNotifyEvent(characteristicUUID, response.bytes, deviceAddress))
    }

    /**
     * Disconnects and errors skip the bus and reach the delegate at once, with no delay.
     */
    override fun onServerDisconnected() {
        delegate.onServerDisconnected()
    }

    override fun onError(errorStatus: TumbleResponse.Status) {
        delegate.onError(errorStatus)
    }

    /**
     * Battery gating and the skip flag come from the delegate.
     */
    override val canResume: Boolean
        get() = delegate.canResume

    override val canStart: Boolean
        get() = delegate.canStart

    override val shouldSkipBatteryCheck: Boolean
        get() = delegate.shouldSkipBatteryCheck

    /**
     * Returns at once. Each call launches its own coroutine that waits delayMillis before posting,
     * so calls never wait for one another.
     */
    private fun waitAndPostEvent(event: Any) {
        coroutineScope.launch {
            delay(delayMillis)
            eventBus.post(event)
        }
    }
}
