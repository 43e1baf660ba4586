/*
 * Reports initial progress for both buds, then asks the file downloader for the left item's data.
 * The request goes through the firmware, playlist or address path depending on the left item. When
 * data arrives for the left item's address, it is wrapped in TumbleData and the run moves to
 * RightDataState, which receives the items and state responses unchanged. A download error for
 * that address moves to a ResetState that reports an interruption after the reset. Callbacks for
 * any other address go to the base handlers.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerState
import com.tellalin.corporation.bosesleep.ble.tumble.state.TumblePlaylist
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import java.nio.ByteBuffer

import timber.log.Timber

@Deprecated(
    message = "New tumblerunners coming soon"
)
class LeftDataState<T : TumbleServer>(
    private val files: LeftRightPair<TumbleItem>,
    servers: LeftRightPair<T>,
    tumbleFactory: Tumble.Factory<T>,
    fileDownloader: FileDownloader,
    private val stateResponses: LeftRightPair<TumbleStateResponse>,
    skipBatteryCheck: Boolean,
    display: TumbleDisplay
) : BaseTumbleRunnerState<T>(servers, fileDownloader, tumbleFactory, skipBatteryCheck, display) {

    /**
     * Only the left item is fetched here; the right item is passed on to RightDataState through
     * files.
     */
    private val leftItem = files.left

    override fun executeOnce(
        tumbleRunnerListener: TumbleRunnerListener,
        tumbleListener: TumbleListener
    ) {
        Timber.d("downloading left tumble file")

        // Which progress rule applies is decided by the left item's fileId, and the same rule is
        // used for both sides.
        if (FirmwareFile.fileIds.contains(leftItem.fileId)) {
            // For firmware, the starting bytes come from calculateFirmwareProgressBytes, not from
            // whether the server already lists the file.
            val progress = files.mapWith(servers) { file, server ->
                TumbleProgress(
                    file.config,
                    calculateFirmwareProgressBytes(leftItem.fileId, file),
                    server.timeNow,
                    server.timeNow,
                    file.fileId,
                    file.fileSizeBytes,
                    server.tumbleAddress,
                )
            }.toList()
            tumbleRunnerListener.onTumblesStarting(display, progress)
        } else {
            // A file the server already lists starts at its full size, and any other file starts
            // at 0.
            val progress = files.mapWith(servers) { file, server ->
                TumbleProgress(
                    file.config,
                    file.fileSizeBytes.takeIf { server.files.contains(file.fileId) } ?: 0,
                    server.timeNow,
                    server.timeNow,
                    file.fileId,
                    file.fileSizeBytes,
                    server.tumbleAddress,
                )
            }.toList()
            tumbleRunnerListener.onTumblesStarting(display, progress)
        }

        // This repeats the firmware check. The playlist path is tried only for non-firmware items,
        // and the address lookup is used for everything else.
        if (FirmwareFile.fileIds.contains(leftItem.fileId)) {
            fileDownloader.getFirmwareFileDataForId(leftItem.fileId)
        } else if (leftItem is TumblePlaylist) {
            fileDownloader.getPlaylist(leftItem.fileId)
        } else {
            fileDownloader.getFileForAddress(leftItem.itemAddress)
        }
    }

    /**
     * Counts the Case firmware file as complete only while a different file is current. For
     * example, with another firmware id current and a Case file of 2000 bytes, the result is 2000;
     * with Case current, it is 0; any file that is not Case gives 0.
     */
    private fun calculateFirmwareProgressBytes(currentFileId: Int, file: TumbleItem): Int = when {
        currentFileId != FirmwareFile.Case.fileId && file.fileId == FirmwareFile.Case.fileId -> file.fileSizeBytes
        else -> 0
    }

    companion object {
        private const val ERROR_FILE_DOWNLOAD = "File could not be downloaded"
    }

    /**
     * Only errors matching the left item's address end the run; any other address goes to the base
     * handling.
     */
    override fun handleFileDownloadError(fileAddress: String): TumbleRunnerState {
        return if (fileAddress == leftItem.itemAddress) {
            // Anonymous ResetState whose only addition is reporting the download failure once the
            // reset has run.
            object : ResetState<T>(
                servers,
                fileDownloader,
                tumbleFactory,
                display
            ) {
                override fun executeAfterReset(
                    tumbleRunnerListener: TumbleRunnerListener,
                    tumbleListener: TumbleListener
                ) {
                    tumbleRunnerListener.onTumblesInterrupted(ERROR_FILE_DOWNLOAD)
                }
            }
        } else {
            super.handleFileDownloadError(fileAddress)
        }
    }

    override fun handleFileDataReceived(fileAddress: String, data: ByteBuffer): TumbleRunnerState {
        return if (fileAddress == leftItem.itemAddress) {
            // Pairs the received buffer with the left item so that RightDataState can send it
            // after fetching the right data.
            val leftToSend = TumbleData(data, leftItem)

            RightDataState(
                files,
                servers,
                tumbleFactory,
                fileDownloader,
                stateResponses,
                leftToSend,
                skipBatteryCheck,
                display
            )
        } else {
            super.handleFileDataReceived(fileAddress, data)
        }
    }
}
