package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer

import timber.log.Timber

/**
 * Last cluster of the file; moves on to ending the tumble once the file is complete.
 */
class FinalClusterState(
    tumble: Tumble,
    tumbleServer: TumbleServer,
    config: TumbleData,
    offset: Int
) : ClusterState(tumble, tumbleServer, config, offset, offset) {


    /**
     * Once the whole file is written, move to EndTumbleState, which sends the end message with the
     * file CRC.
     */
    override fun onFileComplete(): EndTumbleState {
        val endState = EndTumbleState(tumble, tumbleServer, data)
        Timber.d("onFileComplete %s", this.toString())
        return endState
    }
}
