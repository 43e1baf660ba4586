/*
 * Wraps HypnoBleManager's isConnected flag as a property reference described by its getter name
 * and JVM descriptor. get casts the receiver and returns the flag boxed as Any, and a null or
 * non-manager receiver makes that cast throw.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to HypnoBleManager.isConnected
internal object IsConnectedOnCreate : PropertyReference1Impl(
    HypnoBleManager::class.java,
    "isConnected",
    "isConnected()Z",
    0
) {
    @Suppress("RedundantOverride", "RedundantWith")
    override fun get(receiver: Any?): Any? {
        return with(receiver as HypnoBleManager) {
            isConnected
        }
    }
}
