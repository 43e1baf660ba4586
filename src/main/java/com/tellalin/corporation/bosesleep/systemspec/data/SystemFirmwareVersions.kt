/*
 * Builds a typed snapshot of a device's firmware versions from a cached bud state, picking one of
 * two product-specific wrappers. The drowsy wrapper needs only the bud version and reuses it as
 * the system version. The Kingsley wrapper also carries the system, case and radio versions.
 * fromCachedBudState returns null whenever the product is unusable or a version needed by the
 * chosen wrapper is missing.
 */
package com.tellalin.corporation.bosesleep.systemspec.data

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.manager.HypnoCachedBudState

import timber.log.Timber

/**
 * The private constructor means only the nested wrappers can extend this, and the shared open
 * properties let callers read bud, system and product versions without checking the subtype.
 */
sealed class SystemFirmwareVersions private constructor(
    open val budFirmwareVersion: FirmwareVersion,
    open val systemFirmwareVersion: FirmwareVersion,
    open val hardwareProduct: HardwareProduct,
) {
    /** Wrapper for drowsy versions */
    data class DrowsySystemFirmwareVersions(
        override val budFirmwareVersion: FirmwareVersion,
        override val hardwareProduct: HardwareProduct = HardwareProduct.DROWSY,
    ) : SystemFirmwareVersions(budFirmwareVersion, budFirmwareVersion, hardwareProduct)

    /** Wrapper for Kingsley versions */
    data class KingsleySystemFirmwareVersions(
        override val budFirmwareVersion: FirmwareVersion,
        override val systemFirmwareVersion: FirmwareVersion,
        val caseFirmwareVersion: FirmwareVersion,
        val radioFirmwareVersion: FirmwareVersion,
        override val hardwareProduct: HardwareProduct = HardwareProduct.KINGSLEY,
    ) : SystemFirmwareVersions(budFirmwareVersion, systemFirmwareVersion, hardwareProduct)

    companion object {
        fun fromCachedBudState(cachedBudState: HypnoCachedBudState): SystemFirmwareVersions? {
            val hardwareProduct = cachedBudState.hardwareProduct
            if (hardwareProduct == null) {
                Timber.w("Hardware product unexpectedly null")
                return null
            }

            // An unknown product is an expected case, so this returns null without the warning the
            // null checks log.
            if (hardwareProduct == HardwareProduct.UNKNOWN_PRODUCT) {
                return null
            }

            val budFirmware = cachedBudState.budFirmwareVersion
            if (budFirmware == null) {
                Timber.w("Bud firmware version unexpectedly null")
                return null
            }

            // the fields of SystemFirmwareVersions are derived from func args,
            // so all those args need to be non-null.
            if (hardwareProduct == HardwareProduct.DROWSY) {
                // Drowsy returns before the system, case and radio versions are read, so their
                // absence never blocks a drowsy result.
                return DrowsySystemFirmwareVersions(budFirmware)
            }
            // These missing-version cases log at debug level rather than as warnings.
            val systemFirmware = cachedBudState.systemFirmwareVersion
            if (systemFirmware == null) {
                Timber.d("System firmware version unexpectedly null")
                return null
            }
            val caseFirmware = cachedBudState.caseFirmwareVersion
            if (caseFirmware == null) {
                Timber.d("Case firmware version unexpectedly null")
                return null
            }
            val radioFirmware = cachedBudState.radioFirmwareVersion
            if (radioFirmware == null) {
                Timber.d("Radio firmware version unexpectedly null")
                return null
            }
            // Any product other than null, unknown or DROWSY reaches here, and the cached product
            // is passed through instead of the KINGSLEY default.
            return KingsleySystemFirmwareVersions(
                budFirmware,
                systemFirmware,
                caseFirmware,
                radioFirmware,
                hardwareProduct
            )
        }
    }
}
