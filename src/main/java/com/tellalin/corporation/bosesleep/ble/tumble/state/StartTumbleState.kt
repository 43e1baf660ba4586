/*
 * Sends the start-tumble request with a cluster offset taken from the tumble's initial byte
 * offset. On the start response it picks the next state. With the battery check skipped or with
 * canStart true, a SUCCESS response builds the first ClusterState at that same offset, and any
 * other status leads to an error state that reports the status. When neither condition holds, the
 * result is an insufficient-battery error state, whatever the response says.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.ble.utils.ByteArrayUtils
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleState
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse

import kotlin.math.floor

import timber.log.Timber

class StartTumbleState(tumble: Tumble, tumbleServer: TumbleServer, tumbleData: TumbleData,
                       private val clusterOffset: Int = floor(tumble.initialByteOffset / tumbleData.file.config.bytesPerClusterOnBuds.toDouble()).toInt()
) : BaseTumbleState(tumble, tumbleServer, tumbleData) {

    override val inProgress = true

    override fun execute(listener: TumbleListener) {
        // Sends the same clusterOffset that the first ClusterState is later built at, together
        // with the packets-per-block and block timeout values from the file config.
        tumbleServer.startTumble(data.file.fileId, clusterOffset,
            data.file.config.packetsPerBlockWritten,
            data.file.config.blockTimeoutSeconds)
    }

    override fun onStartTumble(response: TumbleResponse): TumbleState {
        Timber.tag("TUMBLE@").d("onStartTumble, response: %s",
                ByteArrayUtils.byteArrayToHexString(response.asBytes()))
        // shouldSkipBatteryCheck is tested before canStart, so when it is set, canStart is never
        // consulted.
        if (tumble.shouldSkipBatteryCheck) {
            if (response.status == TumbleResponse.Status.SUCCESS) {
                Timber.tag("TUMBLE@").d("Tumble Started, skipped battery check, building first cluster")
                // Transfer starts from the cluster at clusterOffset, not from cluster zero,
                // whenever the initial byte offset reaches a full cluster.
                return ClusterState.build(tumble, tumbleServer, data, clusterOffset)
            }
            Timber.tag("TUMBLE@").d("returning error state - couldn't start - skipped battery check")
            // This error state overrides inProgress to true and passes the device's response
            // status on to onUnableToStartTumble.
            return object : ErrorState(tumble, tumbleServer, data) {
                override val inProgress = true
                override fun execute(listener: TumbleListener) {
                    listener.onUnableToStartTumble(tumble, response.status)
                }
            }
        } else if (tumble.canStart) {
            // This branch is reached only when the battery check is not skipped and canStart is
            // true. Its outcomes match those of the skipped-check branch.
            if (response.status == TumbleResponse.Status.SUCCESS) {
                Timber.d("Tumble started, building cluster %d", clusterOffset)
                return ClusterState.build(tumble, tumbleServer, data, clusterOffset)
            }
            Timber.tag("TUMBLE@").d("sufficient battery but not success")
            Timber.tag("TUMBLE@").d("returning error state - couldn't start")
            return object : ErrorState(tumble, tumbleServer, data) {
                override val inProgress = true
                override fun execute(listener: TumbleListener) {
                    listener.onUnableToStartTumble(tumble, response.status)
                }
            }
        } else {
            Timber.tag("TUMBLE@").d("tumble cannot start - insufficient battery")
            // This error state does not override inProgress and does not look at the response
            // status, so even a SUCCESS response ends here when canStart is false.
            return object : ErrorState(tumble, tumbleServer, data) {
                override fun execute(listener: TumbleListener) {
                    listener.onInsufficientBattery()
                }
            }
        }
    }
}
