package com.tellalin.ble.command

import com.tellalin.ble.BleCallbackFlower
import com.tellalin.ble.BleIO
import com.tellalin.ble.BleManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

import timber.log.Timber

/**
 * This class will send a command and receive a response via the events emitted by
 * BleCallbackFlower. The response must arrive within timeoutMs millis, otherwise the coroutine
 * times out, go() returns null and must be re-called.
 *
 * Only events that are for this device's address and pass eventFilter are handled.
 *
 * The user must provide a handler (eventHandler) that can accept a BleCallbackFlower.BleEvent.
 * When an event has been handled, its result becomes the response and the listener is cancelled.
 */

open class CommandSenderReceiver<T>(
    val bleIO: BleIO,
    private val command: (bleIO: BleIO) -> Unit,
    val eventFilter: (suspend (event: BleCallbackFlower.BleEvent) -> Boolean)? = null,
    private val timeoutMs: Long = COMMAND_TIMEOUT_MS,
    val bufferCapacity: Int = CHANNEL_DEFAULT_CAPACITY,
    val eventHandler: suspend (event: BleCallbackFlower.BleEvent) -> T
) {
    // The call forms of the audio and device modules, each mapped onto the constructor above.
    constructor(subject: BleIO, sendCommand: (BleIO) -> Unit, waitForResponse: (BleCallbackFlower.BleEvent) -> Boolean,
                processResponse: (BleCallbackFlower.BleEvent) -> T) : this(subject, sendCommand, { waitForResponse(it) }, eventHandler = { processResponse(it) })
    constructor(bleIO: BleIO, commandCall: (BleIO) -> Unit, responseFilter: (BleCallbackFlower.BleEvent) -> Boolean,
                responseMapper: suspend (BleCallbackFlower.BleEvent) -> T) : this(bleIO, commandCall, { responseFilter(it) }, eventHandler = responseMapper)
    constructor(manager: BleManager, sender: (BleIO) -> Unit, eventFilter: (suspend (BleCallbackFlower.BleEvent) -> Boolean)?,
                eventHandler: suspend (BleCallbackFlower.BleEvent) -> T) : this(manager as BleIO, sender, eventFilter, eventHandler = eventHandler)

    val flower = BleCallbackFlower(bleIO = bleIO)
    companion object {
        const val CHANNEL_DEFAULT_CAPACITY = 64
        // Default timeoutMs covers the whole go() call, including sending the command.
        const val COMMAND_TIMEOUT_MS = 3000L
        private const val TAG = "BLE@CSR@"

    }

    suspend fun go(): T? {

        // The collector is launched as a child of this timeout block, so a timeout also cancels it
        // and go() returns null.
        val result = withTimeoutOrNull(timeoutMs) {

            // This var holds the response data to dispatch
            var responseArray: T? = null

            // Start a coroutine scope that will hold the job. We will need to bail out of the job
            // when the conditions are met
            val runCoroutineJob = CoroutineScope(coroutineContext).launch {

                // Up to bufferCapacity events queue while the handler runs, and beyond that the
                // oldest are dropped. collectLatest cancels a handler still running when a newer
                // matching event arrives.
                flower.flow
                    .buffer(bufferCapacity, BufferOverflow.DROP_OLDEST)
                    .filter { isForAddress(it, bleIO.address) && (eventFilter?.invoke(it) ?: true) }
                    .collectLatest { event ->

                        // Handle the event
                        responseArray = eventHandler(event)
                        Timber.tag(TAG).d("Handled event - $event, address = ${bleIO.address}")
                        // Cancel this coroutine when finished
                        cancel()
                    }
            }

            // Invoke the command we want to execute
            command(bleIO)
            // Wait for the job to return
            runCoroutineJob.join()
            // Return handled response data
            return@withTimeoutOrNull responseArray
        }

        val measage = "Command complete - result = $result - address = ${bleIO.address}"

        if (result == null) Timber.tag(TAG).w(measage)
        else Timber.tag(TAG).d(measage)

        // Null means either a timeout or a handler that returned null, and callers cannot tell
        // these apart.
        return result
    }



    private fun isForAddress(bleEvent: BleCallbackFlower.BleEvent, address: String?): Boolean {
        // Events that carry no address are treated as matching every device.
        return if (bleEvent is BleCallbackFlower.BleEvent.AddressBleEvent) {
            bleEvent.isForAddress(address)
        } else true
    }
}
