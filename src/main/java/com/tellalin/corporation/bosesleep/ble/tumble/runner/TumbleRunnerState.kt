package com.tellalin.corporation.bosesleep.ble.tumble.runner

import com.tellalin.corporation.bosesleep.ble.BleTransferProcess
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import java.nio.ByteBuffer

/**
 * Interface that the states of TumbleRunner must implement
 */
@Deprecated("New tumblerunners coming soon")
interface TumbleRunnerState: BleTransferProcess {

    /**
     * Call when we receive feedback from the firmware that info regarding our tumbles has arrived
     * @param deviceAddress the address of the device posting updates
     * @param response is the [TumbleStateResponse] received from the firmware
     */
    fun onTumbleStateResponse(deviceAddress: String, response: TumbleStateResponse): TumbleRunnerState

    /**
     * Call when a tumble has been canceled according to the firmware
     * @param deviceAddress the address of the device that received the [response]
     * #param response is the [TumbleResponse] received from the firmware
     */
    fun onTumbleCanceled(deviceAddress: String, response: TumbleResponse): TumbleRunnerState

    /**
     * Call when receiving feedback from the firmware that a file has been deleted
     * @param deviceAddress the address of the device that received the [response]
     * @param response is the [TumbleResponse] received from the firmware
     */
    fun onFileDeleted(deviceAddress: String, response: TumbleResponse): TumbleRunnerState

    /**
     * This will be called when a file is finished downloading and ready to be parsed
     * @param fileAddress the address of the file downloaded
     * @param data is an array containing all the bytes of the file
     */
    fun onFileDataReceived(fileAddress: String, data: ByteBuffer): TumbleRunnerState

    /**
     * This will be called on a download error, which is not transport-related
     * @param fileAddress the address of the file downloaded
     */
    fun onFileDownloadError(fileAddress: String): TumbleRunnerState

    /**
     * Call when receiving feedback from the file transfer service about a file's immediate data
     * @param itemAddresses the addresses matching each item downloading
     * @param fileId is the id of the file
     * @param fileSizeBytes is number of bytes the file is
     */
    fun onFileInformationReceived(itemAddresses: LeftRightPair<String>, fileId: Int, fileSizeBytes: Int): TumbleRunnerState

    /**
     * Cancel the tumble(s)
     */
    fun onCancel(fileId: Int): TumbleRunnerState

    /** Pause the tumble(s) */
    fun pause()

    /** Resume interrupted / paused tumble(s) */
    fun resume(): TumbleRunnerState

    /** Restart tumble(s) from scratch */
    fun restart(): TumbleRunnerState

    /**
     * Execute whatever functions happen in this state
     * @param tumbleRunnerListener will be fed info about the progress of the tumble(s)
     * @param tumbleListener is called for specific tumble updates
     */
    fun execute(
        tumbleRunnerListener: TumbleRunnerListener,
        tumbleListener: TumbleListener
    )

    /**
     * Call when a device disconnects, or even if it just drops a characteristic, making it unusable
     * @param deviceAddress is the unique identifier for the device that disconnected
     */
    fun onDeviceDisconnected(deviceAddress: String): TumbleRunnerState

}
