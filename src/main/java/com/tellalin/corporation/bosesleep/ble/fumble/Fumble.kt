package com.tellalin.corporation.bosesleep.ble.fumble

/**
 * Represents the fumble process.
 */
interface Fumble {
    /**
     * Run the fumble process.
     */
    fun run()

    /**
     * Stop the fumble process.
     */
    fun stop()

    /**
     * Cancel the fumble process.
     */
    fun cancel()
}
