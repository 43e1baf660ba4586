package com.tellalin.corporation.bosesleep.fumble.controller

import kotlinx.coroutines.CoroutineScope

/**
 * The caller's coroutine scope is handed on unchanged to heartbeat listening.
 */
internal suspend fun FumbleController.listenToHeartbeat(
    address: String,
    scope: CoroutineScope
) {
    startListeningToHeartbeat(
        address,
        scope
    )
}
