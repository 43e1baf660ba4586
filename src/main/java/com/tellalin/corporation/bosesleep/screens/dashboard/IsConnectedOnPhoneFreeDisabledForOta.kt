/*
 * A second, separately named property reference to the same flag, built with the same getter name
 * and JVM descriptor as IsConnectedOnCreate.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to HypnoBleManager.isConnected
internal object IsConnectedOnPhoneFreeDisabledForOta : PropertyReference1Impl(
    HypnoBleManager::class.java,
    "isConnected",
    "isConnected()Z",
    0
) {
    /**
     * Casts the receiver, which throws for null or any other type, then returns its current
     * isConnected value boxed as Any.
     */
    @Suppress("RedundantOverride", "RedundantWith")
    override fun get(receiver: Any?): Any? {
        return with(receiver as HypnoBleManager) {
            isConnected
        }
    }
}
