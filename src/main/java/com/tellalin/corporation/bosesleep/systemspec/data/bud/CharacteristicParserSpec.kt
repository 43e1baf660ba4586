/*
 * Maps each characteristic parser spec to the constructor of its matching versioned BLE
 * characteristic parser. Callers hold a spec object, taken from a BudFirmwareSpec, and call
 * getInstance with a BleManagerWrapper. Each call builds a new parser from the wrapper's id and
 * clock, so no parser is shared between calls. There is no V8 spec, and the V11_0 bud spec pairs
 * with V9.
 */
package com.tellalin.corporation.bosesleep.systemspec.data.bud

import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.characteristic.v4.BleCharacteristicParserV4
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.BleCharacteristicParserV5
import com.tellalin.corporation.bosesleep.ble.characteristic.v6.BleCharacteristicParserV6
import com.tellalin.corporation.bosesleep.ble.characteristic.v7.BleCharacteristicParserV7
import com.tellalin.corporation.bosesleep.ble.characteristic.v9.BleCharacteristicParserV9
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerWrapper

sealed class CharacteristicParserSpec {
    /**
     * Implementations differ only in the parser class they construct; all pass the same two
     * wrapper fields in the same order.
     */
    abstract fun getInstance(bleManagerWrapper: BleManagerWrapper): BleCharacteristicParser

    object V4: CharacteristicParserSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper): BleCharacteristicParser = BleCharacteristicParserV4(bleManagerWrapper.id, bleManagerWrapper.clock)
    }

    object V5: CharacteristicParserSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper): BleCharacteristicParser = BleCharacteristicParserV5(bleManagerWrapper.id, bleManagerWrapper.clock)
    }

    object V6: CharacteristicParserSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper): BleCharacteristicParser = BleCharacteristicParserV6(bleManagerWrapper.id, bleManagerWrapper.clock)
    }

    object V7: CharacteristicParserSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper): BleCharacteristicParser = BleCharacteristicParserV7(bleManagerWrapper.id, bleManagerWrapper.clock)
    }

    object V9: CharacteristicParserSpec() {
        override fun getInstance(bleManagerWrapper: BleManagerWrapper): BleCharacteristicParser = BleCharacteristicParserV9(bleManagerWrapper.id, bleManagerWrapper.clock)
    }
}
