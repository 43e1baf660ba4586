/*
 * Wraps a call to FumbleController.watchFumble with a fixed manager and FumbleData as a suspend
 * function of a CoroutineScope, so the caller supplies only the scope and gets back watchFumble's
 * Boolean result.
 */
package com.tellalin.corporation.bosesleep.fumble.controller

import com.tellalin.corporation.bosesleep.ble.fumble.FumbleData
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import kotlinx.coroutines.CoroutineScope

private class FumbleWatchBlock(
    private val controller: FumbleController,
    private val manager: HypnoBleManager,
    private val fumbleData: FumbleData

) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = controller.watchFumble(
        manager,
        fumbleData,
        scope
    )
}
