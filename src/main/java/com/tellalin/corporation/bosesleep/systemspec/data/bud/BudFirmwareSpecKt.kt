/*
 * Groups the bud firmware specs by hardware product; fromFirmwareVersion treats each list's last
 * entry as the newest supported spec, so each list must stay in ascending order.
 */
package com.tellalin.corporation.bosesleep.systemspec.data.bud

import com.tellalin.ble.utils.HardwareProduct

val DROWSY_BUD_FIRMWARE_SPECS = listOf(
    BudFirmwareSpec.V4_1,
    BudFirmwareSpec.V5,
    BudFirmwareSpec.V5_0_1,
    BudFirmwareSpec.V6,
    BudFirmwareSpec.V6_0_4,
    BudFirmwareSpec.V6_1_4,
    BudFirmwareSpec.V7_0
)

val KINGSLEY_BUD_FIRMWARE_SPECS = listOf(
    BudFirmwareSpec.V11_0
)

internal val BUD_FIRMWARE_SPECS = mapOf(
    HardwareProduct.DROWSY to DROWSY_BUD_FIRMWARE_SPECS,
    HardwareProduct.KINGSLEY to KINGSLEY_BUD_FIRMWARE_SPECS
)
