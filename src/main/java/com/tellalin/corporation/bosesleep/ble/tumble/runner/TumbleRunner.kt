/*
 * Declares the control surface of a tumble runner: start, pause, resume, restart and cancel, plus
 * a nullable listener that receives its events.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner

import org.threeten.bp.Duration

interface TumbleRunner {
    companion object {
        /**
         * Works out to 10,200 ms: ten seconds plus 200 milliseconds.
         */
        val DEFAULT_TUMBLE_TIMEOUT: Duration = Duration.ofSeconds(10).plusMillis(200)
    }

    var tumbleRunnerListener: TumbleRunnerListener?

    fun start()
    fun resume()
    fun pause()
    fun restart()
    /**
     * Unless told otherwise, cancelling clears the tumble data.
     */
    fun cancel(fileId: Int, clearTumbleData: Boolean = true)
}
