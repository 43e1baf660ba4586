/*
 * Applies the device's reported limits to a pending tumble transfer: it splits the data into
 * clusters, rejects a file that is too large or that would exceed the device's sound count, and
 * otherwise asks the server to create the file. When a transfer is already running, it hands the
 * work to a SetConnectionIntervalState kept in wrappedState, and later events reach that state
 * first. Create responses that arrive with no wrapped state pick the next state: connection
 * interval setup, a create retry, or an error state.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleState
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse.Status.HAL_ERROR
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse.Status.INVALID_PARAM
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse.Status.SUCCESS

import timber.log.Timber

class DevicePropertiesState(
    tumble: Tumble,
    tumbleServer: TumbleServer,
    tumbleData: TumbleData,
    private val deviceProperties: TumbleDevicePropertiesResponse,
    private val soundsOnDevice: Int
) : BaseTumbleState(tumble, tumbleServer, tumbleData) {
    /**
     * Stays null unless execute found a transfer already in progress; once set, it takes the
     * start, connection parameter and create responses.
     */
    private var wrappedState: TumbleState? = null

    override fun execute(listener: TumbleListener) {
        val bytesPerPacket = this.data.file.config.packetsPerBlockWritten
        val clusterSize = this.data.file.config.bytesPerClusterOnBuds
        Timber.d("max packets per block %d", bytesPerPacket)
        // The local shadows the data property for the rest of execute; the value read from
        // packetsPerBlockWritten goes in as the first argument.
        val data = this.data.update(bytesPerPacket, clusterSize)
        // Integer division rounds the starting cluster down, e.g. an offset of 10000 with
        // 4096-byte clusters gives 2; a cluster size of 0 throws ArithmeticException.
        data.chunkDataClusters(tumble.initialByteOffset / clusterSize)

        // Size is checked before sound count and only one listener callback fires; a file of
        // exactly maxFileSizeClusters passes, while soundsOnDevice equal to maxSounds fails.
        if (data.numberOfClusters > deviceProperties.maxFileSizeClusters) {
            listener.onFileExceedsMaxSize(tumble)
        } else if (soundsOnDevice >= deviceProperties.maxSounds) {
            listener.onNotEnoughRoomForFile(tumble)
        } else {
            if (!tumble.inProgress && wrappedState?.inProgress != true) {
                // Only the create-file path also sends the file's metadata bytes.
                if (tumbleServer.isCreateFileAvailable) {
                    tumbleServer.createTumbleFile(data.file.fileId, data.size, this.data.file.metaDataBytes)
                } else {
                    tumbleServer.createSoundFile(data.file.fileId, data.size)
                }
            } else {
                wrappedState = SetConnectionIntervalState(tumble, tumbleServer, data).apply {
                    execute(listener)
                }
            }
        }
        // Logged on every path, including the two rejected ones.
        Timber.d("cluster size:  %d", data.file.config.bytesPerClusterOnBuds)
    }

    override fun onStartTumble(response: TumbleResponse): TumbleState {
        return wrappedState?.onStartTumble(response) ?: super.onStartTumble(response)
    }

    override fun onConnectionParameterResponse(response: ConnectionParameterChangeResponse): TumbleState {
        return wrappedState?.onConnectionParameterResponse(response)
            ?: super.onConnectionParameterResponse(response)
    }

    override fun onCreateSound(response: TumbleResponse) = onCreateSoundOrFile(response) {
        it.onCreateSound(response)
    }

    override fun onCreateTumbleFile(response: TumbleResponse) = onCreateSoundOrFile(response) {
        it.onCreateTumbleFile(response)
    }

    private fun onCreateSoundOrFile(
        response: TumbleResponse,
        doOnWrapped: (TumbleState) -> TumbleState
    ): TumbleState {
        return wrappedState?.let {
            doOnWrapped(it)
        } ?: run {
            // SUCCESS and INVALID_PARAM both keep this default and request file properties;
            // HAL_ERROR puts it behind RetryCreateState with the retry count; any other status
            // goes to getErrorState.
            var newState: TumbleState = SetConnectionIntervalState(tumble, tumbleServer, data)
            when {
                response.status == SUCCESS || response.status == INVALID_PARAM -> {
                    tumbleServer.getFileProperties(data.file.fileId)
                }

                response.status == HAL_ERROR -> {
                    newState = RetryCreateState(
                        tumble,
                        tumbleServer,
                        data,
                        CREATE_FILE_RETRY_COUNT,
                        newState
                    )
                }

                else -> newState = getErrorState(response, data)
            }
            newState
        }
    }

    /**
     * Returns a retry whatever the response status, and never consults wrappedState.
     */
    override fun onFileDeleted(response: TumbleResponse): TumbleState {
        return RetryCreateState(
            tumble,
            tumbleServer,
            data,
            CREATE_FILE_RETRY_COUNT,
            SetConnectionIntervalState(tumble, tumbleServer, data)
        )
    }

    companion object {
        const val CREATE_FILE_RETRY_COUNT = 2
    }
}
