/*
 * Asks a TumbleServer to cancel a tumble and waits up to five seconds for a successful
 * TUMBLE_CANCEL notification. The event handler maps each cancel response to whether its status
 * was SUCCESS and emits that Boolean into successFlow, which cancel() collects. On the first true
 * value, cancel() requests the file properties of the tumble's file. Failed responses only keep it
 * waiting.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.step

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.bosesleep.common.base.coroutine.MutableDropOldestSharedFlow
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5
import com.tellalin.corporation.bosesleep.ble.tumble.getTumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.util.safeSuspendExecute
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class TumbleCanceller(
        private val server: TumbleServer,
        private val tumble: Tumble,
        private val successFlow: MutableSharedFlow<Boolean> = MutableDropOldestSharedFlow()) {

    private val eventBus = EventBus.getDefault()

    @Subscribe
    fun onBleCharacteristicNotifyEvent(event: BleCharacteristicNotifyEvent) {
        // Notifications for other servers or opcodes give null here and are dropped.
        event.getTumbleResponse(server, CpcOpCodeV5.TUMBLE_CANCEL)?.let { tumbleResponse ->
            Timber.tag(TAG).d("Received cancel response - address = ${server.tumbleAddress} - response = $tumbleResponse")
            successFlow.tryEmit(tumbleResponse.status == TumbleResponse.Status.SUCCESS)
        }
    }

    suspend fun cancel() = eventBus.safeSuspendExecute(this) {
        // 5 * 1000 = 5000 ms. A shared flow never completes, so the wait ends only on a true value
        // or on timeout; a timeout gives null, and the elvis after this block logs a warning.
        withTimeoutOrNull(TIMEOUT_MS) {
            // Sending the cancel after subscribing ensures a quick reply is not emitted before
            // anyone collects.
            successFlow.onSubscription {
                Timber.tag(TAG).d("Canceling tumble - address = ${server.tumbleAddress}")
                server.cancelTumble()
            }.firstOrNull { success ->
                // Waits for the first successful response; failures are skipped
                if (success) {
                    Timber.tag(TAG).d("Tumble cancel success - address = ${server.tumbleAddress} - fileId = ${tumble.tumbleItem.fileId}")
                    // This runs inside the predicate, so it is issued once, for the first success
                    // only, just before firstOrNull returns.
                    server.getFileProperties(tumble.tumbleItem.fileId)
                }
                success
            }
        } ?: Timber.tag(TAG).w("Timed out canceling tumble - address = ${server.tumbleAddress}")
    }

    companion object {
        private const val TAG = "TUMBLE@CANCEL@"
        internal const val TIMEOUT_MS: Long = 5 * 1000
    }
}
