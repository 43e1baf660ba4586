/*
 * Base for states that first set the connection interval on both servers to 120 and only then run
 * their own start-up logic.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

@Deprecated("New tumblerunners coming soon")
abstract class ResetState<T : TumbleServer>(
    servers: LeftRightPair<T>,
    fileDownloader: FileDownloader,
    tumbleFactory: Tumble.Factory<T>,
    display: TumbleDisplay
) :
    BaseTumbleRunnerState<T>(servers, fileDownloader, tumbleFactory, false, display) {
    /**
     * executeAfterReset is called right after setConnectionInterval has been called on both
     * servers and receives the same two listeners unchanged.
     */
    override fun executeOnce(
        tumbleRunnerListener: TumbleRunnerListener,
        tumbleListener: TumbleListener
    ) {
        // Reset the connection interval on both servers before continuing.
        servers.applyToBoth {
            it.setConnectionInterval(120.toShort())
        }
        executeAfterReset(tumbleRunnerListener, tumbleListener)
    }

    /**
     * Subclasses put their start-up work here instead of overriding executeOnce.
     */
    abstract fun executeAfterReset(
        tumbleRunnerListener: TumbleRunnerListener,
        tumbleListener: TumbleListener
    )
}
