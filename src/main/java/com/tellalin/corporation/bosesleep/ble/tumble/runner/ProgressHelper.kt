/*
 * Tracks transfer progress across a pair of tumble servers and publishes it as a flow of states.
 * doStartingProgress resets the per-address byte record and emits a Started pair computed from
 * what each server already holds. Each updateProgress call then records the latest byte count for
 * its address, feeds the aggregate TumbleProgressMap and emits an Update holding all progress.
 * Emissions use tryEmit, so callers never suspend.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner

import com.tellalin.bosesleep.common.base.coroutine.MutableDropOldestSharedFlow
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgressMap
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Suppress("UnstableApiUsage")
class ProgressHelper(
    private val tumbleServers: LeftRightPair<TumbleServer>,
    tumbleItems: List<LeftRightPair<TumbleItem>>
) {
    sealed class State {
        data class Started(val progressPair: LeftRightPair<TumbleProgress>) : State()
        data class Update(val allProgress: List<TumbleProgress>) : State()
    }

    private val mutableState: MutableSharedFlow<State> = MutableDropOldestSharedFlow()
    val state: SharedFlow<State> = mutableState

    private val tumbleProgressMap = TumbleProgressMap(tumbleServers, tumbleItems)

    /**
     * Keyed by tumble address and holding the latest progressBytes since the last start.
     * latestProgressBytes is the same map object seen read-only, so it reflects later writes.
     */
    private val mutableLatestProgressBytes: MutableMap<String, Int> = mutableMapOf()
    val latestProgressBytes: Map<String, Int> = mutableLatestProgressBytes

    fun doStartingProgress(tumbleItemPair: LeftRightPair<TumbleItem>) {
        // Cleared first so that byte counts from a previous tumble do not carry into the new one.
        mutableLatestProgressBytes.clear()
        val startingProgress = getStartingProgressPair(tumbleItemPair)
        mutableState.tryEmit(State.Started(startingProgress))
    }

    fun updateProgress(tumbleProgress: TumbleProgress) {
        mutableLatestProgressBytes[tumbleProgress.address] = tumbleProgress.progressBytes
        tumbleProgressMap.updateProgress(tumbleProgress)
        mutableState.tryEmit(State.Update(tumbleProgressMap.getAllProgress()))
    }

    internal fun getStartingProgressPair(pair: LeftRightPair<TumbleItem>): LeftRightPair<TumbleProgress> {
        // Each item is combined with a tumbleServer. timeNow fills both time positions, so the two
        // timestamps are equal at the start.
        return pair.mapWith(tumbleServers) { item, tumbleServer ->
            TumbleProgress(
                item.config,
                getFileSizeIfOnServer(item, tumbleServer),
                tumbleServer.timeNow,
                tumbleServer.timeNow,
                item.fileId,
                item.fileSizeBytes,
                tumbleServer.tumbleAddress
            )
        }

    }

    /**
     * If the server's files contain the item's fileId, starting progress is the full size, for
     * example 1200 of 1200 bytes, so the file counts as already sent; otherwise it is 0.
     */
    private fun getFileSizeIfOnServer(item: TumbleItem, tumbleServer: TumbleServer) =
        when {
            tumbleServer.files.contains(item.fileId) -> item.fileSizeBytes
            else -> 0
        }
}
