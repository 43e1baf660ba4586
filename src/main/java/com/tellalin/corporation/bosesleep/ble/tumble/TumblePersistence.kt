/*
 * Records, reads and clears an in-progress sound component id, keyed by a left/right pair of
 * address strings.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.corporation.bosesleep.util.LeftRightPair

interface TumblePersistence {

    fun getTumbleInProgress(budAddresses: LeftRightPair<String>): String?

    fun setTumbleInProgress(budAddresses: LeftRightPair<String>, soundCompId: String)

    fun clearTumbleInProgress(budAddresses: LeftRightPair<String>)
}
