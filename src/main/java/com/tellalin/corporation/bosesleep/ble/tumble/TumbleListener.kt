/*
 * Callback contract for reporting a tumble's outcome: progress arrives as TumbleProgress, success
 * and most failures hand back the affected Tumble, and a few failures report only an InvalidState
 * or nothing at all.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.state.InvalidState

interface TumbleListener {
    fun onUpdateTumbleProgress(tumbleProgress: TumbleProgress)
    fun onTumbleComplete(tumble: Tumble)
    fun onUnrecoverableError()
    fun onInvalidState(state: InvalidState)
    fun onTumbleEndedByDisconnect(tumble: Tumble)
    fun onInsufficientBattery()
    fun onFileExceedsMaxSize(tumble: Tumble)
    fun onNotEnoughRoomForFile(tumble: Tumble)
    /**
     * These four failures also pass the TumbleResponse.Status received for the step that failed.
     */
    fun onUnableToStartTumble(tumble: Tumble, reason: TumbleResponse.Status)
    fun onUnableToCreateTumbleFile(tumble: Tumble, reason: TumbleResponse.Status)
    fun onUnableToDeleteFile(tumble: Tumble, reason: TumbleResponse.Status)
    fun onUnableToCancelTumble(tumble: Tumble, reason: TumbleResponse.Status)
}
