/*
 * Restarts transfer at writeHeadLocation by building a ClusterState at that location when
 * executed. Block-complete, block-timeout and cluster-complete events are then forwarded to that
 * ClusterState, and whatever state it returns becomes the next state. Before execute runs there is
 * nothing to forward to, so these events fall back to the base handling.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleState

class RewindState(tumble: Tumble, tumbleServer: TumbleServer, tumbleData: TumbleData, private val writeHeadLocation: Int) : BaseTumbleState(tumble, tumbleServer, tumbleData) {

    /**
     * Stays null until execute runs, which is the case the super fallbacks below cover.
     */
    private var wrappedClusterState: ClusterState? = null

    override fun execute(listener: TumbleListener) {
        wrappedClusterState = ClusterState.build(tumble, tumbleServer, data, writeHeadLocation)
        wrappedClusterState?.execute(listener)
    }

    override fun onBlockComplete(): TumbleState {
        return wrappedClusterState?.onBlockComplete() ?: super.onBlockComplete()
    }

    override fun onBlockTimeout(): TumbleState {
        return wrappedClusterState?.onBlockTimeout() ?: super.onBlockTimeout()
    }

    override fun onClusterComplete(): TumbleState {
        return wrappedClusterState?.onClusterComplete() ?: super.onClusterComplete()
    }
}
