/*
 * Builds a TumbleConfig for a hardware product. KINGSLEY takes the caller's packet and byte limits
 * at the default interval, and every other product takes the defaults with the longer drowsy
 * interval.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.ble.utils.HardwareProduct

object TumbleConfigFactory {

    @JvmStatic
    fun getTumbleConfig(
        product: HardwareProduct,
        maxPacketsPerBlock: Int,
        maxBytesPerPacket: Int,
        skipBatteryCheck: Boolean = false
    ): TumbleConfig {
        return when (product) {
            // This branch ignores skipBatteryCheck, so it stays false here, while the other branch
            // ignores both limits.
            HardwareProduct.KINGSLEY -> TumbleConfig(
                packetsPerBlockWritten = maxPacketsPerBlock,
                bytesPerPacketWritten = maxBytesPerPacket
            )
            // everything else uses the drowsy settings
            else -> TumbleConfig(
                connectionInterval = TumbleConfig.CONNECTION_INTERVAL_DROWSY,
                skipBatteryCheck = skipBatteryCheck
            )
        }
    }
}
