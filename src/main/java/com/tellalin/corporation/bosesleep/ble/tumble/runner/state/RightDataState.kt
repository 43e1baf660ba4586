/*
 * Loads the right-hand tumble file while the left file's data is already held, then moves the
 * runner to a BothStatesState carrying both datasets. executeOnce only requests the download; the
 * transition happens later in handleFileDataReceived, when data arrives for the right item's
 * address. The state responses and skipBatteryCheck flag are passed through unchanged.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerState
import com.tellalin.corporation.bosesleep.ble.tumble.state.TumblePlaylist
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import java.nio.ByteBuffer

import timber.log.Timber

@Deprecated("New tumblerunners coming soon")
class RightDataState<T : TumbleServer>(
    items: LeftRightPair<TumbleItem>,
    servers: LeftRightPair<T>,
    tumbleFactory: Tumble.Factory<T>,
    fileDownloader: FileDownloader,
    private val stateResponses: LeftRightPair<TumbleStateResponse>,
    private val leftData: TumbleData,
    skipBatteryCheck: Boolean,
    display: TumbleDisplay
) : BaseTumbleRunnerState<T>(servers, fileDownloader, tumbleFactory, skipBatteryCheck, display) {

    private val rightFile = items.right

    override fun executeOnce(
        tumbleRunnerListener: TumbleRunnerListener,
        tumbleListener: TumbleListener
    ) {
        Timber.d("downloading right tumble file")
        // Firmware ids are checked first, so an item whose fileId is in FirmwareFile.fileIds is
        // fetched as firmware even if it is a TumblePlaylist.
        if (rightFile.fileId in FirmwareFile.fileIds) {
            fileDownloader.getFirmwareFileDataForId(rightFile.fileId)
        } else if (rightFile is TumblePlaylist) {
            fileDownloader.getPlaylist(rightFile.fileId)
        } else {
            fileDownloader.getFileForAddress(rightFile.itemAddress)
        }
    }

    override fun handleFileDataReceived(fileAddress: String, data: ByteBuffer): TumbleRunnerState {
        // Data for any other address falls through to the base handler.
        if (fileAddress == rightFile.itemAddress) {
            // The left slot reuses leftData passed in from the previous state; the new buffer is
            // paired with rightFile.
            val tumbleData = LeftRightPair(leftData, TumbleData(data, rightFile))
            return BothStatesState(tumbleData, stateResponses, servers, tumbleFactory, fileDownloader, skipBatteryCheck, display)
        }

        return super.handleFileDataReceived(fileAddress, data)
    }
}
