/*
 * Deletes a file on the device and waits for its answer. The @Subscribe handler turns delete
 * responses from BLE notifications into Boolean values on fileDeletedFlow. deleteFile runs the
 * server-side delete, which sends the command and waits on that flow, through safeSuspendExecute
 * on the default EventBus with this helper as the subscriber. The handler therefore only feeds the
 * flow while this object is registered there.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.util

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.bosesleep.common.base.coroutine.MutableDropOldestSharedFlow
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.getTumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.util.safeSuspendExecute
import kotlinx.coroutines.flow.MutableSharedFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class FileDeleteHelper(
    private val server: TumbleServer,
    private val budFileManager: HypnoBudFileManager,
    private val fileDeletedFlow: MutableSharedFlow<Boolean> = MutableDropOldestSharedFlow()
) {
    private val eventBus = EventBus.getDefault()

    @Subscribe
    fun onBleCharacteristicNotifyEvent(event: BleCharacteristicNotifyEvent) {
        // Only notifications that getTumbleResponse maps to a TUMBLE_DELETE_FILE response for this
        // server get past the null check. Others are ignored.
        event.getTumbleResponse(server, CpcOpCodeV5.TUMBLE_DELETE_FILE)?.let { response ->
            val success = fileDeletedFlow.tryEmit(response.valid && response.status in DELETED_STATUSES)
            Timber.tag(TAG).d("Emitted file deleted response - $response - address = ${server.tumbleAddress} - success = $success")
        }
    }

    suspend fun deleteFile(fileId: Int, timeoutMs: Long = DEFAULT_DELETE_TIMEOUT_MS) : Boolean =
        eventBus.safeSuspendExecute(this) {
            Timber.tag(TAG).d("Deleting file - id = $fileId - timeoutMs = $timeoutMs MS - address = ${server.tumbleAddress}")
            val result = server.deleteFileWithFlow(fileId, budFileManager, fileDeletedFlow, timeoutMs)
            Timber.tag(TAG).d("Deleted file - id = $fileId - address = ${server.tumbleAddress}")
            result
        }

    companion object {
        private const val DEFAULT_DELETE_TIMEOUT_MS = 5000L
        /**
         * FILE_NOT_FOUND counts as deleted, so removing a file already absent from the device
         * still reports success.
         */
        private val DELETED_STATUSES = listOf(
                TumbleResponse.Status.SUCCESS,
                TumbleResponse.Status.FILE_NOT_FOUND
        )

        private const val TAG = "TUMBLE@DELETE@HELPER@"
    }
}
