/*
 * Links the JSON hardware names to HardwareProduct values, with a reverse lookup built once in the
 * companion.
 */
package com.tellalin.corporation.bosesleep.screens.sound

import com.tellalin.ble.utils.HardwareProduct
import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class SoundHardware(val hardwareProduct: HardwareProduct): Serializable {

    @SerializedName("drowsy")
    DROWSY(HardwareProduct.DROWSY),
    @SerializedName("kingsley")
    KINGSLEY(HardwareProduct.KINGSLEY);

    companion object {

        /**
         * If two entries shared a product, toMap would keep the later one; forHardware returns
         * null for any product that has no entry.
         */
        private val map = SoundHardware.values().map { it.hardwareProduct to it }.toMap()

        @JvmStatic
        fun forHardware(hardwareProduct: HardwareProduct): SoundHardware? {
            return map[hardwareProduct]
        }
    }
}
