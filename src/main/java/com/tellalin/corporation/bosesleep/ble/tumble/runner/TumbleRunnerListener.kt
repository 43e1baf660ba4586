/*
 * Callbacks that a tumble runner reports to: progress snapshots, the start with display info,
 * interruption, cancellation, completion, file deletion, and failures such as low battery, server
 * loss or unrecoverable errors.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner

import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress

interface TumbleRunnerListener {
    fun onProgressUpdate(progress: Collection<TumbleProgress>)
    fun onTumblesStarting(display: TumbleDisplay, progress: Collection<TumbleProgress>)
    fun onTumblesInterrupted(reason: String? = null)
    fun onDisconnectedAtStart(isTerminal: Boolean = false)
    /**
     * Defaults to true, matching the default of TumbleRunner.cancel.
     */
    fun onTumblesCancelled(clearTumbleData: Boolean = true)
    fun onTumblesDone()
    fun onInsufficientBattery()

    fun onTumbleFileDeleted(productId: String)

    fun onTumbleServerDisconnected()

    fun onUnrecoverableError()

    @Deprecated("we don't need this once DetermineSoundState is gone")
    fun onNoTumbleInProgress()
}
