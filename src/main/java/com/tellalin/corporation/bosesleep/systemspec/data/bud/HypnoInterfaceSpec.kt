/*
 * Maps each supported interface spec to a constructor for the matching HypnoInterface
 * implementation. A caller picks one of the eight singleton objects and calls getInstance with a
 * BleManagerWrapper. Every variant passes that wrapper, plus the wrapper's clock, into its
 * implementation's constructor. Because the class is sealed, a when over HypnoInterfaceSpec can be
 * exhaustive across these variants.
 */
package com.tellalin.corporation.bosesleep.systemspec.data.bud

import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper
import com.tellalin.corporation.bosesleep.ble.manager.HypnoInterface
import com.tellalin.corporation.bosesleep.ble.manager.HypnoInterfaceV10Impl
import com.tellalin.corporation.bosesleep.ble.manager.HypnoInterfaceV4_1Impl
import com.tellalin.corporation.bosesleep.ble.manager.HypnoInterfaceV5Impl
import com.tellalin.corporation.bosesleep.ble.manager.HypnoInterfaceV6Impl
import com.tellalin.corporation.bosesleep.ble.manager.HypnoInterfaceV6_0_4Impl
import com.tellalin.corporation.bosesleep.ble.manager.HypnoInterfaceV6_1_4Impl
import com.tellalin.corporation.bosesleep.ble.manager.HypnoInterfaceV7Impl
import com.tellalin.corporation.bosesleep.ble.manager.HypnoInterfaceV9Impl

/**
 * Sealed, so every variant is declared in this file. Adding an object here makes any exhaustive
 * when over this type need a new branch.
 */
sealed class HypnoInterfaceSpec {

    /**
     * Each override calls a constructor, so every call returns a new implementation. The spec
     * objects hold no state, and nothing here caches or shares the built instances.
     */
    abstract fun getInstance(bleManagerWrapper: BleManagerWrapper): HypnoInterface

    object V4_1 : HypnoInterfaceSpec() {
        /**
         * The return type is inferred as the concrete implementation class, which narrows the
         * abstract HypnoInterface result. Code that refers to this object by its own type sees the
         * concrete class.
         */
        override fun getInstance(bleManagerWrapper: BleManagerWrapper) =
                HypnoInterfaceV4_1Impl(
                        bleManagerWrapper,
                        bleManagerWrapper.clock
                )
    }

    object V5 : HypnoInterfaceSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper) =
                HypnoInterfaceV5Impl(
                        bleManagerWrapper,
                        bleManagerWrapper.clock
                )
    }

    object V6 : HypnoInterfaceSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper) =
                HypnoInterfaceV6Impl(
                        bleManagerWrapper,
                        bleManagerWrapper.clock
                )
    }

    /**
     * V6_0_4 and V6_1_4 are declared between V6 and V7. Each still builds its own implementation
     * class rather than reusing the V6 one.
     */
    object V6_0_4 : HypnoInterfaceSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper) =
                HypnoInterfaceV6_0_4Impl(
                        bleManagerWrapper,
                        bleManagerWrapper.clock
                )
    }

    object V6_1_4 : HypnoInterfaceSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper) =
                HypnoInterfaceV6_1_4Impl(
                        bleManagerWrapper,
                        bleManagerWrapper.clock
                )
    }

    object V7 : HypnoInterfaceSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper) =
                HypnoInterfaceV7Impl(
                        bleManagerWrapper,
                        bleManagerWrapper.clock
                )
    }

    object V9 : HypnoInterfaceSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper) =
                HypnoInterfaceV9Impl(
                        bleManagerWrapper,
                        bleManagerWrapper.clock
                )
    }

    object V10 : HypnoInterfaceSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper) =
                HypnoInterfaceV10Impl(
                        bleManagerWrapper,
                        bleManagerWrapper.clock
                )
    }
}
