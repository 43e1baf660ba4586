/*
 * Runs one tumble transfer of a file to a device as a state machine. BLE write, notify, disconnect
 * and GATT-error events are passed to a parser together with this tumble. Callbacks such as
 * onCreateSound hand their input to the current state and store the state it returns. Storing a
 * state executes it at once, but only when a listener is set, and run() also does nothing without
 * one. Starting and resuming are gated by the battery monitor.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.ble.exception.BleGattException
import com.tellalin.corporation.bosesleep.ble.BleTransferProcess
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.tumble.battery.BatteryMonitor
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.state.BaseTumbleState
import com.tellalin.corporation.bosesleep.ble.tumble.state.InitialState
import com.tellalin.corporation.bosesleep.ble.tumble.state.TumbleDoneState

import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

/**
 * inProgress defaults to true whenever some bytes were already sent. For example, an
 * initialByteOffset of 512 marks a resumed transfer.
 */
class DefaultTumble(
    private val tumbleServer: TumbleServer,
    private val data: TumbleData,
    override var startTime: ZonedDateTime,
    override var initialByteOffset: Int,
    private val batteryMonitor: BatteryMonitor,
    override var inProgress: Boolean = initialByteOffset > 0,
    private val tumbleParser: BleTransferProcess.Parser<Tumble>,
    override var shouldSkipBatteryCheck: Boolean
) : Tumble {
    companion object {
        /**
         * Each built tumble is stamped with the current time from the given clock. It gets a
         * parser bound to the server's tumble address and control point characteristic, and takes
         * its battery-check skip flag from the file's config.
         */
        fun <T : TumbleServer> buildFactory(clock: Clock): Tumble.Factory<T> = object : Tumble.Factory<T> {
            override fun build(
                server: T,
                tumbleData: TumbleData,
                batteryMonitor: BatteryMonitor,
                initialOffsetBytes: Int,
                inProgress: Boolean
            ): Tumble {
                return DefaultTumble(server, tumbleData, ZonedDateTime.now(clock), initialOffsetBytes, batteryMonitor, inProgress, DefaultTumbleParser(server.tumbleAddress, server.controlPointCharacteristic), tumbleData.file.config.skipBatteryCheck)
            }
        }
    }

    override var tumbleListener: TumbleListener? = null
    /**
     * Assigning a state stores it first and then executes it with the listener, so every
     * transition runs immediately. The initializer bypasses this setter, so the first state waits
     * for run().
     */
    private var state: TumbleState = getInitialState()
        set(value) {
            field = value
            tumbleListener?.let {
                Timber.tag("TUMBLE@").v("executing tumble state - " + field + " - listener = " + tumbleListener)
                field.execute(it)
            }
        }

    override val tumbleItem = data.file

    /**
     * inProgress is read from the old state before that state is replaced, so a transfer already
     * underway stays marked in progress. The rebuilt initial state runs right away if a listener
     * is set.
     */
    override fun update(startTime: ZonedDateTime, progressBytes: Int, forceInProgress: Boolean, skipBatteryCheck: Boolean): Tumble {
        this.startTime = startTime
        this.initialByteOffset = progressBytes
        this.inProgress = forceInProgress || state.inProgress
        this.shouldSkipBatteryCheck = skipBatteryCheck
        state = getInitialState()
        Timber.d("Updating tumble, current state: %s", state)
        return this
    }

    override val canResume: Boolean
        get() = batteryMonitor.canResume

    override val canStart: Boolean
        get() = batteryMonitor.canStart

    override fun run() {
        Timber.tag("TUMBLE@").d("Run tumble - address = " + tumbleServer.tumbleAddress + " - listener = " + tumbleListener)
        tumbleListener?.let {
            Timber.tag("TUMBLE@").d("Kicking off state machine - " + state)
            state.execute(it)
        }
    }

    override fun cancel() {
        // No-op
    }

    override fun handleEvent(event: BleCharacteristicWriteEvent): Boolean {
        return tumbleParser.parse(event, this)
    }

    /**
     * The server is unlocked only after the parser has handled the notification. Notifications it
     * does not handle leave the server locked.
     */
    override fun handleEvent(event: BleCharacteristicNotifyEvent): Boolean {
        return tumbleParser.parse(event, this).also { handled ->
            if (handled) {
                tumbleServer.unlock()
            }
        }
    }

    override fun handleEvent(event: BleDisconnectedEvent): Boolean {
        return tumbleParser.parse(event, this)
    }

    override fun handleEvent(event: BleGattException): Boolean {
        return tumbleParser.parse(event, this)
    }

    /**
     * This and each callback below pass their input to the current state and replace it with the
     * state returned, which the setter then executes.
     */
    override fun onServerDisconnected() {
        state = state.onDeviceDisconnected()
    }

    override fun onDevicePropertiesResponse(response: TumbleDevicePropertiesResponse) {
        state = state.onDevicePropertiesResponse(response)
    }

    override fun onCreateSound(response: TumbleResponse) {
        state = state.onCreateSound(response)
    }

    override fun onCreateTumbleFile(response: TumbleResponse) {
        state = state.onCreateTumbleFile(response)
    }

    override fun onTimeout() {
        state = state.onTimeout()
    }

    override fun onStartTumble(response: TumbleResponse) {
        state = state.onStartTumble(response)
    }

    override fun onTumbleStateResponse(response: TumbleStateResponse) {
        state = state.onTumbleStateResponse(response)
    }

    override fun onConnectionParameterResponse(response: ConnectionParameterChangeResponse) {
        state = state.onConnectionParameterResponse(response)
    }

    override fun onBlockComplete() {
        state = state.onBlockComplete()
    }

    override fun onBlockTimeout() {
        state = state.onBlockTimeout()
    }

    override fun onClusterComplete() {
        state = state.onClusterComplete()
    }

    override fun onFileComplete() {
        state = state.onFileComplete()
    }

    override fun onCancelTumble(response: TumbleResponse) {
        state = state.onCancelTumble(response)
    }

    override fun onClusterConfirmed(response: TumbleResponse) {
        state = state.onClusterConfirmed(response)
    }

    override fun onEndTumbleSuccess(response: TumbleEndSuccessResponse) {
        state = state.onEndTumbleSuccess(response)
    }

    override fun onFileDeleted(response: TumbleResponse) {
        state = state.onFileDeleted(response)
    }

    override fun onEndTumbleError(response: TumbleEndErrorResponse) {
        state = state.onEndTumbleError(response)
    }

    override fun onError(errorStatus: TumbleResponse.Status) {
        state = state.onError(errorStatus)
    }

    /**
     * Starts in the done state when the offset already reaches the data size, for example an
     * offset of 4096 with a size of 4096. Otherwise it starts from the initial state.
     */
    private fun getInitialState(): BaseTumbleState {
        return when {
            initialByteOffset >= data.size -> TumbleDoneState(this, tumbleServer, data)
            else -> InitialState(this, tumbleServer, data)
        }
    }
}
