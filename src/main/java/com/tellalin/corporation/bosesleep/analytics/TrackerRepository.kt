package com.tellalin.corporation.bosesleep.analytics

/**
 * Read-only view; the id is written through MutableTrackerRepository.setAnonymousId.
 */
interface TrackerRepository {
    /**
     * The anonymous id used for tracking, or null if it has not been set.
     */
    fun getAnonymousId(): String?
}
