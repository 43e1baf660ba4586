/*
 * Marks a Tumble as finished: the first call to execute records completion with the server,
 * reports a final progress snapshot, then tells the listener the Tumble is complete. Later calls
 * do nothing, and onClusterComplete keeps the machine in this state.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer

/**
 * State class for when a "Tumble" is completed.
 */
class TumbleDoneState(
    tumble: Tumble,
    tumbleServer: TumbleServer,
    tumbleData: TumbleData
) : BaseTumbleState(tumble, tumbleServer, tumbleData) {

    /**
     * Guards execute so completion is registered and reported at most once per instance.
     */
    private var executed = false

    override fun execute(listener: TumbleListener) {
        if (executed) return
        executed = true
        tumbleServer.registerTumbleCompleted(data.file.fileId)
        // The snapshot pairs the Tumble's start time with the server's current time, so it
        // reflects the whole run.
        listener.onUpdateTumbleProgress(
            TumbleProgress(
                data.file.config,
                data.size,
                tumble.startTime,
                tumbleServer.timeNow,
                data.file.fileId,
                data.file.fileSizeBytes,
                tumbleServer.tumbleAddress
            )
        )
        listener.onTumbleComplete(tumble)
    }

    /**
     * Terminal state: any further cluster completion returns this same instance, so no state
     * follows it.
     */
    override fun onClusterComplete(): TumbleDoneState = this
}
