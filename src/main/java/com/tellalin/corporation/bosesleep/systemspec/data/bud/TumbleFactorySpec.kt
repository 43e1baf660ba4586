/*
 * Chooses whether a Tumble factory exists for a device. Default builds one from the wrapper's
 * clock, while None keeps the base method's null result.
 */
package com.tellalin.corporation.bosesleep.systemspec.data.bud

import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper
import com.tellalin.corporation.bosesleep.ble.tumble.DefaultTumble
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer

sealed class TumbleFactorySpec {

    /**
     * Any variant that does not override this returns null, so callers must handle the absence of
     * a factory.
     */
    open fun getInstance(bleManagerWrapper: BleManagerWrapper): Tumble.Factory<TumbleServer>? = null

    object Default : TumbleFactorySpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper): Tumble.Factory<TumbleServer>? =
            DefaultTumble.buildFactory(bleManagerWrapper.clock)
    }

    object None : TumbleFactorySpec()

}
