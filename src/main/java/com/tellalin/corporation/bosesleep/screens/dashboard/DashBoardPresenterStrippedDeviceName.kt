/*
 * A property reference object for strippedDeviceName. get casts the receiver to HypnoBleManager,
 * so any other object throws, and then returns that manager's strippedDeviceName.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import kotlin.jvm.internal.PropertyReference1Impl

internal object DashBoardPresenterStrippedDeviceName : PropertyReference1Impl(HypnoBleManager::class.java, "strippedDeviceName", "getStrippedDeviceName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HypnoBleManager).strippedDeviceName
    }
}
