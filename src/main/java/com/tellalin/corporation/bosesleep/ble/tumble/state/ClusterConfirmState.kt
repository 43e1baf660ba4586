package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleState
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import timber.log.Timber

/**
 * State waiting for confirmation to complete.
 * Has the cluster crc and offset
 *
 * If the crc is correct, move to next cluster or final state
 *
 * If the crc is wrong, resend the block cluster
 *
 * @param offset, zero-based cluster index
 */
class ClusterConfirmState(
    tumble: Tumble,
    tumbleServer: TumbleServer,
    tumbleData: TumbleData,
    private val offset: Int
) : BaseTumbleState(tumble, tumbleServer, tumbleData) {

    override val inProgress = true

    override fun execute(listener: TumbleListener) {
        // The CRC is computed locally over the cluster at offset and sent for the buds to check.
        val crcOfData = data.getClusterForCrcCalculation(offset).getCrc(tumbleServer.crcProvider)
        tumbleServer.confirmCluster(crcOfData)
    }

    override fun onClusterConfirmed(tumbleResponse: TumbleResponse): TumbleState {
        // A bad CRC goes back to StartTumbleState at the same offset, so the whole cluster is
        // resent.
        return if (tumbleResponse.status == TumbleResponse.Status.BAD_CRC) {
            Timber.w("Tumble - bad CRC for cluster: %d", offset)
            StartTumbleState(tumble, tumbleServer, data, offset)
        } else {
            // Any other status advances. build returns FinalClusterState when offset + 1 is the
            // last index.
            ClusterState.build(tumble, tumbleServer, data, offset + 1)
        }
    }
}
