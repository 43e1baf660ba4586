/*
 * Runs the right tumble through LeftTumbleState's machinery, pointing getTumble and refreshTumble
 * at the right side and ending the run instead of handing off.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

@Deprecated("New tumblerunners coming soon")
class RightTumbleState<T : TumbleServer>(
    servers: LeftRightPair<T>,
    tumbleFactory: Tumble.Factory<T>,
    fileDownloader: FileDownloader,
    tumbles: LeftRightPair<Tumble>,
    display: TumbleDisplay
) : LeftTumbleState<T>(servers, tumbleFactory, fileDownloader, tumbles, display = display) {

    /**
     * Never consults rightTumbleState, so all runs and events target tumbles.right.
     */
    override fun getTumble(): Tumble {
        return tumbles.right
    }

    /**
     * Skips readFiles and never creates another state; only the runner listener is told, and only
     * if executeOnce set it.
     */
    override fun onTumbleComplete(tumble: Tumble) {
        tumbleRunnerListener?.onTumblesDone()
    }

    override fun refreshTumble() {
        tumbles.right =
            tumbles.right.update(servers.right.timeNow, latestProgressBytes, true, false)
    }
}
