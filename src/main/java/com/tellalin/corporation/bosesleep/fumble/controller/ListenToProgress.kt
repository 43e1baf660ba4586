package com.tellalin.corporation.bosesleep.fumble.controller

/**
 * Suspends until startListeningToProgress returns; address is passed unchanged.
 */
internal suspend fun FumbleController.listenToProgress(
    address: String
) {
    startListeningToProgress(address)
}
