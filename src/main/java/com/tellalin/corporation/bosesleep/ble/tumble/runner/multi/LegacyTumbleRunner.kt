package com.tellalin.corporation.bosesleep.ble.tumble.runner.multi

import com.tellalin.corporation.bosesleep.ble.BleTransferProcess
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import java.nio.ByteBuffer

/**
 * A collection of methods that redirect transport callbacks
 * Using the old transport callbacks is not recommended
 */
@Deprecated("temporary backwards compatibility")
interface LegacyTumbleRunner: BleTransferProcess {

    /**
     * Call when we receive feedback from the firmware that info regarding our tumbles has arrived
     * @param deviceAddress the address of the device posting updates
     * @param response is the [TumbleStateResponse] received from the firmware
     */
    fun onTumbleStateResponse(deviceAddress: String, response: TumbleStateResponse)

    /**
     * Call when a tumble has been canceled according to the firmware
     * @param deviceAddress the address of the device that received the [response]
     * #param response is the [TumbleResponse] received from the firmware
     */
    fun onTumbleCanceled(deviceAddress: String, response: TumbleResponse)

    /**
     * Call when receiving feedback from the firmware that a file has been deleted
     * @param deviceAddress the address of the device that received the [response]
     * @param response is the [TumbleResponse] received from the firmware
     */
    fun onFileDeleted(deviceAddress: String, response: TumbleResponse)

    /**
     * This will be called when a file is finished downloading and ready to be parsed
     * @param fileAddress the address of the file downloaded
     * @param data is an array containing all the bytes of the file
     * @param fileMetadata is the file metadata like start and end time
     */
    fun fileDataReceived(fileAddress: String, data: ByteBuffer, fileMetadata: ByteArray?)

    /**
     * This will be called on a download error, which is not transport-related
     * @param fileAddress the address of the file downloaded
     */
    fun fileDownloadError(fileAddress: String)

    /**
     * Call when receiving feedback from the file transfer service about a file's immediate data
     * @param itemAddresses the addresses matching each item downloading
     * @param fileId is the id of the file
     * @param fileSizeBytes is number of bytes the file is
     */
    fun onFileInformationReceived(
        itemAddresses: LeftRightPair<String>,
        fileId: Int,
        fileSizeBytes: Int
    )

    /**
     * Call when a device disconnects, or even if it just drops a characteristic, making it unusable
     * @param deviceAddress is the unique identifier for the device that disconnected
     */
    fun onDeviceDisconnected(deviceAddress: String)
}
