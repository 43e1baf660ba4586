/*
 * Keeps the tracking anonymous id in memory only; it stays null until set, and each set is logged.
 */
package com.tellalin.corporation.bosesleep.analytics

import timber.log.Timber

class MutableTrackerRepository : TrackerRepository {
    private var anonymousId: String? = null

    override fun getAnonymousId(): String? = anonymousId

    fun setAnonymousId(value: String?) {
        anonymousId = value
        Timber.d("tracker anonymous id = $value")
    }
}
