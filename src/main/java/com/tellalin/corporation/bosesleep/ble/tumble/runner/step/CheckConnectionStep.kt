/*
 * Reports whether every given server has connection status 1; an empty list gives true, because
 * all() holds when there is nothing to check.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.step

import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer

class CheckConnectionStep(tumbleServers: List<TumbleServer>) : TumbleRunnerStep<Boolean> {

    private val tumbleServers = tumbleServers

    override suspend fun go(): Boolean {
        return tumbleServers.all { server ->
            server.connectionStatus == 1
        }
    }
}
