/*
 * Maps a firmware version and hardware product to a spec that supplies a firmware comparator.
 * Drowsy specs wrap a bud firmware spec and hand comparator creation to it. Every Kingsley spec
 * builds a default comparator from the newest Kingsley major version. fromFirmwareVersion chooses
 * the spec, and for Kingsley it ignores the version and returns Kingsley11.
 */
package com.tellalin.corporation.bosesleep.systemspec.data

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.systemspec.compatibility.FirmwareComparator
import com.tellalin.corporation.bosesleep.systemspec.data.bud.BudFirmwareSpec

import timber.log.Timber

/**
 * Firmware specification of a system, used to pick a firmware comparator.
 */
sealed class SystemSpec private constructor(
    open val specVersion: SpecVersion,
) {
    /**
     * The spec version is taken from the wrapped bud firmware spec rather than given directly.
     */
    data class Drowsy(
        private val budFirmwareSpec: BudFirmwareSpec,
    ) : SystemSpec(budFirmwareSpec.specVersion) {
        override fun getFirmwareComparator(id: String): FirmwareComparator {
            return budFirmwareSpec.budFirmwareComparatorSpec.getInstance(id)
        }
    }

    abstract class KingsleySystemSpec(
        override val specVersion: SpecVersion,
    ) : SystemSpec(specVersion) {
        override fun getFirmwareComparator(id: String): FirmwareComparator.Default {
            // This uses the most recent Kingsley spec's major version (11), not this object's own,
            // so Kingsley0 also yields a comparator built with 11.
            val majorVersion = MOST_RECENT_KINGSLEY_SYSTEM_SPEC.specVersion.majorVersion
            return FirmwareComparator.Default(id, majorVersion)
        }
    }

    /**
     * Marked deprecated, and fromFirmwareVersion never selects it.
     */
    object Kingsley0 : KingsleySystemSpec(
        SpecVersion(0, FirmwareVersion(12, 0, 0, 0), deprecated = true)
    )

    object Kingsley11 : KingsleySystemSpec(
        SpecVersion(11, FirmwareVersion(256, 0, 0, 0))
    )

    abstract fun getFirmwareComparator(id: String): FirmwareComparator

    companion object {
        fun fromFirmwareVersion(firmwareVersion: FirmwareVersion?, hardwareProduct: HardwareProduct): SystemSpec? {
            if (firmwareVersion == null) {
                Timber.w("Cannot find system spec if firmwareVersion is null")
                return null
            }

            val spec: SystemSpec? = when (hardwareProduct) {
                HardwareProduct.KINGSLEY -> Kingsley11
                HardwareProduct.DROWSY -> {
                    val drowsySpec = BudFirmwareSpec.fromFirmwareVersion(firmwareVersion, hardwareProduct)
                    if (drowsySpec == null) {
                        Timber.w("No bud firmware spec found for drowsy version $firmwareVersion")
                        // Returning here leaves the whole function, so the debug log below is
                        // skipped for this case.
                        return null
                    } else {
                        Drowsy(drowsySpec)
                    }
                }
                else -> {
                    Timber.w("No system spec found for system fw version: $firmwareVersion hw product: $hardwareProduct")
                    null
                }
            }
            // This runs for the unmatched-product branch too, so it can log a null spec.
            Timber.d("Found system spec for firmware version $firmwareVersion hardware $hardwareProduct - $spec")
            return spec
        }
    }
}
