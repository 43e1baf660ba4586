package com.tellalin.corporation.bosesleep.analytics

/**
 * A generic interface for managing tracking implementations, and their opt-in status
 */
interface TrackerManager {

    /**
     * Allow the [TrackerManager] to perform any required initialization
     */
    fun initializeAll()

    /**
     * Add an [AnalyticsTracker] to the manager's list of trackers
     *
     * @param tracker [AnalyticsTracker] to add
     */
    fun addAnalyticsTracker(tracker: AnalyticsTracker)

    /**
     * Exposes the AnalyticsManager held by this manager. The interface sets no rule tying it to
     * hasOptedOut or optOutOfTracking.
     */
    fun getAnalyticsManager(): AnalyticsManager

    /**
     * Checks whether all registered [Tracker]s are currently opted out
     *
     * @return [Boolean] true if all registered [Tracker]s are currently opted out
     */
    fun hasOptedOut(): Boolean

    /**
     * Enable or disable all registered [Tracker]s gathering user activity and user data
     *
     * @param optOut [Boolean] true to disable all [Tracker]s from gathering data
     */
    fun optOutOfTracking(optOut: Boolean)
}
