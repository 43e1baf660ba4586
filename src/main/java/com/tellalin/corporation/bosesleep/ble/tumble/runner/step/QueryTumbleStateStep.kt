/*
 * Sends a tumble state query to a TumbleServer and waits up to ten seconds for the matching
 * notification. The event handler turns each TUMBLE_QUERY_STATE response into a
 * TumbleStateResponse, or into null when the response is invalid, and emits it into a shared flow.
 * go() collects that flow and returns the first value it receives, or null if none arrives in
 * time.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.step

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.bosesleep.common.base.coroutine.MutableDropOldestSharedFlow
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5
import com.tellalin.corporation.bosesleep.ble.tumble.getTumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.util.safeSuspendExecute
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * The flow is the only link between the notification handler and go(); passing one in lets the
 * caller choose that channel.
 */
class QueryTumbleStateStep(
        private val server: TumbleServer,
        private val tumbleStateResponseFlow: MutableSharedFlow<TumbleStateResponse?> =
                MutableDropOldestSharedFlow()) : TumbleRunnerStep<TumbleStateResponse?> {

    private val eventBus = EventBus.getDefault()

    @Subscribe
    fun onBleCharacteristicNotifyEvent(event: BleCharacteristicNotifyEvent) {
        // Only notifications that getTumbleResponse matches to this server and the query-state
        // opcode get past this call; any other yields null and is ignored.
        event.getTumbleResponse(server, CpcOpCodeV5.TUMBLE_QUERY_STATE)?.let { tumbleResponse ->
            // An invalid response is emitted as null so the waiting query ends without a state
            tumbleStateResponseFlow.tryEmit(
                if (tumbleResponse.valid) {
                    TumbleStateResponse.fromTumbleResponse(tumbleResponse)
                } else {
                    null
                }
            )
        }
    }

    override suspend fun go(): TumbleStateResponse? = eventBus.safeSuspendExecute(this) {
        // 10 * 1000 = 10000 ms; when that elapses the block is cancelled and go() returns null.
        withTimeoutOrNull(TIMEOUT_MS) {
            Timber.tag(TAG).d("waiting $TIMEOUT_MS MS for a tumble state response - address = ${server.tumbleAddress}")
            // The query is sent inside onSubscription so the collector is already listening when
            // the reply comes; sending before collecting could lose a fast response emitted with
            // no subscriber.
            tumbleStateResponseFlow.onSubscription {
                server.queryTumbleState()
                Timber.tag(TAG).d("sent query tumble state command - address = ${server.tumbleAddress}")
            }.first().also {
                Timber.tag(TAG).d("received tumble state response - address = ${server.tumbleAddress} - response = $it")
            }
        }.also {
            // Null here covers both a timeout and an invalid response, since both reach this point
            // the same way.
            if (it == null) {
                Timber.tag(TAG).w("no tumble state response, timed out or invalid")
            }
        }
    }

    companion object {
        private const val TAG = "TUMBLE@STEP@QUERY@"
        private const val TIMEOUT_MS: Long = 10 * 1000
    }
}
