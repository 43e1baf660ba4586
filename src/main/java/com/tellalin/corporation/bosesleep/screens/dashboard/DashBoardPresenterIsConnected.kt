/*
 * A property reference object whose get casts its receiver to HypnoBleManager and returns
 * isConnected; a receiver of any other type fails the cast.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import kotlin.jvm.internal.PropertyReference1Impl

internal object DashBoardPresenterIsConnected : PropertyReference1Impl(HypnoBleManager::class.java, "isConnected", "isConnected()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HypnoBleManager).isConnected
    }
}
