package com.tellalin.corporation.bosesleep.analytics

/**
 * A generic interface for a tracking library (e.g. Firebase)
 */
interface Tracker {

    /**
     * Signal to the [Tracker] to perform any initialization necessary
     */
    fun initialize() {
        /* override if desired */
    }

    /**
     * Checks if the [Tracker] is currently disabled
     *
     * @return [Boolean] true if the tracking is disabled
     */
    fun isDisabled(): Boolean

    /**
     * Set the enabled state for the tracker
     *
     * @param disabled [Boolean] true if the tracking should be disabled
     */
    fun setDisabled(disabled: Boolean)
}
