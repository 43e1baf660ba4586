/*
 * Fetches the bytes for one tumble item and wraps them in TumbleData, turning event bus callbacks
 * into one suspending call. go subscribes to a shared flow, then asks the FileDownloader for
 * firmware information, a playlist or a product file. The @Subscribe handlers filter events for
 * this item and emit bytes, or null on error, into that flow. first() returns the first emission.
 * For a firmware file, the retrieve event triggers a data request, and the later data event
 * carries the bytes.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.step

import com.tellalin.bosesleep.common.base.coroutine.MutableDropOldestSharedFlow
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.state.TumblePlaylist
import com.tellalin.corporation.bosesleep.event.FirmwareFileDataEvent
import com.tellalin.corporation.bosesleep.event.FirmwareFileRetrieveEvent
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.safeSuspendExecute

import java.nio.ByteBuffer

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class GetTumbleDataStep (
    private val item: TumbleItem,
    private val fileDownloader: FileDownloader,
    private val fileDownloadFlow: MutableSharedFlow<ByteBuffer?> = MutableDropOldestSharedFlow()
) : TumbleRunnerStep<TumbleData?> {

    private val eventBus = EventBus.getDefault()

    companion object {
        private const val TAG = "TUMBLE@STEP@DL@"
        // One limit covers the whole exchange, including both firmware round trips.
        private const val DOWNLOAD_TIMEOUT_MS = 60_000L
    }

    @Subscribe
    fun onFileDownloadedEvent(event: FileDownloader.Event) {
        Timber.tag(TAG).d("file downloaded event - ${event.address}")

        // Every registered subscriber receives every posted event, so events for other item
        // addresses are dropped here.
        if (event.address != item.itemAddress) {
            return
        }

        fileDownloadFlow.tryEmit(event.data)
    }

    @Subscribe
    fun onFileDownloadErrorEvent(event: FileDownloader.ErrorEvent) {
        Timber.tag(TAG).d("file download error event - ${event.address}")

        if (event.address != item.itemAddress) {
            return
        }

        // Emitting null ends the wait at once, and go returns null instead of waiting for the
        // timeout.
        fileDownloadFlow.tryEmit(null)
    }

    @Subscribe
    fun onFirmwareFileRetrieveEvent(event: FirmwareFileRetrieveEvent) {
        // Firmware retrieve events are matched by file id, not address.
        if (event.fileId != item.fileId) {
            return
        }

        // The reply to this request arrives as a FirmwareFileDataEvent, handled by
        // onFirmwareFileRead.
        event.fileId.let { firmwareFileId ->
            fileDownloader.getFirmwareFileDataForId(firmwareFileId)
        }
    }

    @Subscribe
    fun onFirmwareFileRead(event: FirmwareFileDataEvent) {
        if (event.address != item.itemAddress) {
            return
        }

        fileDownloadFlow.tryEmit(event.data)
    }

    override suspend fun go(): TumbleData? {
        return eventBus.safeSuspendExecute(this) {

            // if no event is received after DOWNLOAD_TIMEOUT_MS tumble data will be null
            val tumbleData =
                withTimeoutOrNull(DOWNLOAD_TIMEOUT_MS) {
                    Timber.tag(TAG).d("waiting $DOWNLOAD_TIMEOUT_MS MS for a file download response - item address = ${item.itemAddress}")

                    // The request is sent only after the collector is subscribed, so an immediate
                    // reply emitted from a handler reaches first() rather than being missed.
                    val result = fileDownloadFlow.onSubscription {
                        Timber.tag(TAG).d("Downloading data for tumble item address = ${item.itemAddress}")

                        val fileId = item.fileId

                        // Firmware ids are checked first, so a firmware id takes this path even
                        // for a TumblePlaylist item.
                        if (FirmwareFile.fileIds.contains(fileId)) {
                            Timber.tag(TAG).d("firmware file - id = $fileId")
                            fileDownloader.getFirmwareFileInformationForId(fileId)
                        } else if (item is TumblePlaylist) {
                            Timber.tag(TAG).d("playlist file - id = $fileId")
                            fileDownloader.getPlaylist(fileId)
                        } else {
                            Timber.tag(TAG).d("product file")
                            fileDownloader.getFileForAddress(item.itemAddress)
                        }
                    }.first()

                    Timber.tag(TAG).d("got file download response for item address = ${item.itemAddress}")

                    result?.let {
                        TumbleData(it, item)
                    }
                }

            // A null here means either the timeout expired or an error event emitted null.
            if (tumbleData == null) {
                Timber.tag(TAG).w("no tumble data, timed out or invalid")
            }

            tumbleData
        }
    }
}
