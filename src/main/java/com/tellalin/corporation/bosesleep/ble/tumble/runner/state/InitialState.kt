/*
 * Starts an upload run by checking that both servers report a connectionStatus of 1, and does
 * nothing more until they do. Once both match, it asks getNextState for a follow-on state, keeps
 * it in wrappedState and runs it in the same call. Later tumble-state responses, and file-deleted
 * responses in WithFiles, go to that wrapped state first. WithFiles also reports starting progress
 * and puts a DeleteSoundState for each listed sound id in front of WaitingForLeftState.WithFiles.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleConfig
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerState
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

/**
 * This state is the starting point for uploading a file. It ensures both buds are connected,
 * delegates the state to "WaitingForLeft"
 */
@Deprecated(
    message = "New tumblerunners coming soon"
)
open class InitialState<T : TumbleServer>(
    private val configs: LeftRightPair<TumbleConfig>,
    servers: LeftRightPair<T>,
    tumbleFactory: Tumble.Factory<T>,
    fileDownloader: FileDownloader,
    skipBatteryCheck: Boolean,
    protected var budFileManager: HypnoBudFileManager,
    display: TumbleDisplay
) : BaseTumbleRunnerState<T>(servers, fileDownloader, tumbleFactory, skipBatteryCheck, display) {

    /**
     * Set on the first failed connection check, so onDisconnectedAtStart fires once per run rather
     * than on every executeOnce while a bud stays disconnected.
     */
    private var notifiedDisconnected = false

    /**
     * Stays null until both servers pass the connection check; while it is null, responses fall
     * back to the base class handling.
     */
    var wrappedState: TumbleRunnerState? = null

    private val nextState: TumbleRunnerState = WaitingForLeftState(
        servers,
        tumbleFactory,
        fileDownloader,
        configs,
        skipBatteryCheck,
        display
    )

    /**
     * Hook for subclasses; this version returns the same WaitingForLeftState instance on every
     * call.
     */
    protected open fun getNextState(): TumbleRunnerState? {
        return nextState
    }

    // reset so that a disconnect at start is reported again after a restart
    override fun restart(): TumbleRunnerState {
        notifiedDisconnected = false
        return super.restart()
    }

    override fun executeOnce(
        tumbleRunnerListener: TumbleRunnerListener,
        tumbleListener: TumbleListener
    ) {
        // Both sides must equal 1; a different value on either side ends this call early.
        if (!servers.checkBoth { it.connectionStatus == 1 }) {
            if (!notifiedDisconnected) {
                notifiedDisconnected = true
                tumbleRunnerListener.onDisconnectedAtStart()
            }
            return
        }
        // Called on each executeOnce that passes the check, so in WithFiles a fresh deletion chain
        // is built every time.
        wrappedState = getNextState()
        wrappedState?.execute(tumbleRunnerListener, tumbleListener)
    }

    override fun handleTumbleStateResponse(
        deviceAddress: String,
        response: TumbleStateResponse
    ): TumbleRunnerState {
        // The base handler is used only when no state has been wrapped yet.
        return wrappedState?.onTumbleStateResponse(deviceAddress, response)
            ?: super.handleTumbleStateResponse(deviceAddress, response)
    }

    /**
     * This version of the InitialState handles uploading the tumble file.
     * The "skipBatteryCheck" is hard-set to false.
     */
    @Deprecated(message = "New tumblerunners coming soon")
    class WithFiles<T : TumbleServer>(
        private val sounds: LeftRightPair<TumbleItem>,
        servers: LeftRightPair<T>,
        tumbleFactory: Tumble.Factory<T>,
        fileDownloader: FileDownloader,
        budFileManager: HypnoBudFileManager,
        display: TumbleDisplay
    ) : InitialState<T>(
        sounds.map { it.config },
        servers,
        tumbleFactory,
        fileDownloader,
        false,
        budFileManager,
        display
    ) {

        // Progress is reported before the connection check, so onTumblesStarting fires on every
        // call, including calls that stop because a bud is disconnected.
        override fun executeOnce(
            tumbleRunnerListener: TumbleRunnerListener,
            tumbleListener: TumbleListener
        ) {
            // mapWith pairs the left item with the left server and the right item with the right
            // server.
            val progress = sounds.mapWith(servers) { tumbleItem, tumble ->
                val progress = tumbleItem.takeIf { tumble.files.contains(tumbleItem.fileId) }
                    ?.fileSizeBytes
                    ?: 0
                // timeNow is passed for both time arguments, so start and current time are equal
                // at this point.
                TumbleProgress(
                    tumbleItem.config,
                    progress,
                    tumble.timeNow,
                    tumble.timeNow,
                    tumbleItem.fileId,
                    tumbleItem.fileSizeBytes,
                    tumble.tumbleAddress,
                )
            }.toList()
            tumbleRunnerListener.onTumblesStarting(display, progress)
            super.executeOnce(tumbleRunnerListener, tumbleListener)
        }

        override fun getNextState(): TumbleRunnerState {
            // The innermost state of the chain, which is returned as is when neither side has
            // sounds to delete.
            var state: TumbleRunnerState = WaitingForLeftState.WithFiles(
                servers,
                tumbleFactory,
                fileDownloader,
                sounds,
                skipBatteryCheck,
                display
            )

            // Each DeleteSoundState receives the previously built state. Right ids are added after
            // left ids, so the returned outer state comes from the last right id. For example,
            // left [3,4] and right [7] give Delete(7, right) around Delete(4, left) around
            // Delete(3, left) around WaitingForLeft.
            sounds.left.filesToDelete.getSoundIds().forEach { soundId ->
                state = DeleteSoundState(
                    servers,
                    fileDownloader,
                    tumbleFactory,
                    soundId.toInt(),
                    servers.left,
                    state,
                    skipBatteryCheck,
                    budFileManager,
                    display
                )
            }

            sounds.right.filesToDelete.getSoundIds().forEach { soundId ->
                state = DeleteSoundState(
                    servers,
                    fileDownloader,
                    tumbleFactory,
                    soundId.toInt(),
                    servers.right,
                    state,
                    skipBatteryCheck,
                    budFileManager,
                    display
                )
            }

            return state
        }

        override fun handleFileDeleted(
            deviceAddress: String,
            response: TumbleResponse
        ): TumbleRunnerState {
            // Falls back to the base handler when no state is wrapped yet.
            return wrappedState?.onFileDeleted(deviceAddress, response)
                ?: super.handleFileDeleted(
                    deviceAddress,
                    response
                )
        }
    }
}
