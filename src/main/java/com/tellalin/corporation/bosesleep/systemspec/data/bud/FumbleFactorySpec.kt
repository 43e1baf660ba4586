/*
 * Supplies, per firmware spec, an optional FumbleFactory whose lambda builds a FumbleV2 or
 * FumbleV6 from bleIO, fumbleData and fumbleRepository.
 */
package com.tellalin.corporation.bosesleep.systemspec.data.bud

import com.tellalin.corporation.bosesleep.ble.fumble.FumbleFactory
import com.tellalin.corporation.bosesleep.ble.fumble.FumbleV2
import com.tellalin.corporation.bosesleep.ble.fumble.FumbleV6

sealed class FumbleFactorySpec {
    /**
     * Returns null by default, which V1 keeps, so callers must handle a spec with no factory; each
     * override returns a new factory on every call.
     */
    open fun getInstance(): FumbleFactory? {
        return null
    }

    object V1: FumbleFactorySpec()
    object V2: FumbleFactorySpec() {
        override fun getInstance() = FumbleFactory { bleIO, fumbleData, fumbleRepository ->
            FumbleV2(
                bleIO,
                fumbleData,
                fumbleRepository)
        }
    }
    object V6 : FumbleFactorySpec() {
        override fun getInstance() = FumbleFactory { bleIO, fumbleData, fumbleRepository -> FumbleV6(
            bleIO,
            fumbleData,
            fumbleRepository
        ) }
    }
}
