/*
 * Picks the bud firmware spec for a device from its reported firmware version and hardware
 * product. Each spec object bundles the interface, fumble, tumble, parser and comparator specs
 * used for that firmware. fromFirmwareVersion looks up the product's list in BUD_FIRMWARE_SPECS
 * and rejects majors above that list's last entry. It then maps major, minor and patch to one spec
 * object and returns it only if that object belongs to the product's list. Each rejection is
 * logged as a warning and returns null rather than throwing.
 */
package com.tellalin.corporation.bosesleep.systemspec.data.bud

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.systemspec.data.SpecVersion
import timber.log.Timber

/**
 * Subclasses are singleton objects holding fixed combinations of component specs; several share a
 * specVersion and differ only in interface, tumble or parser spec.
 */
sealed class BudFirmwareSpec(
    val specVersion: SpecVersion,
    val hypnoInterfaceSpec: HypnoInterfaceSpec,
    val fumbleFactorySpec: FumbleFactorySpec,
    val tumbleFactorySpec: TumbleFactorySpec,
    val characteristicParserSpec: CharacteristicParserSpec,
    val budFirmwareComparatorSpec: BudFirmwareComparatorSpec
) {

    companion object {
        fun fromFirmwareVersion(
            firmwareVersion: FirmwareVersion,
            hardwareProduct: HardwareProduct
        ): BudFirmwareSpec? {
            val major = firmwareVersion.major
            val minor = firmwareVersion.minor
            val patch = firmwareVersion.patch
            val specsForType = BUD_FIRMWARE_SPECS[hardwareProduct]
            if (specsForType == null) {
                Timber.w("No BudFirmwareSpecs found for $hardwareProduct")
                return null
            }
            // Relies on each list in BUD_FIRMWARE_SPECS being in ascending order, so that last()
            // is the newest spec the product supports.
            val maxSpec = specsForType.last()
            // The first matching branch wins, so the stricter 6.1.4 test must come before the
            // 6.0.4 test, which would also match 6.1.4; for example, 6.1.2 fails the first test
            // and gets V6_0_4, 6.0.3 reaches V6, and 6.2.0 gets V6_1_4.
            var spec: BudFirmwareSpec? = when {
                major > maxSpec.specVersion.majorVersion -> {
                    Timber.w("Not returning BudFirmwareSpec because $major > ${maxSpec.specVersion.majorVersion}")
                    null
                }
                major == 11 -> V11_0
                major in listOf(10, 9, 8) -> {
                    Timber.w("Bud firmware version $major is not supported")
                    null
                }
                major == 7 -> V7_0
                major == 6 && (minor == 1 && patch >= 4 || minor > 1) -> V6_1_4
                major == 6 && (minor == 0 && patch >= 4 || minor >= 1) -> V6_0_4
                major == 6 -> V6
                // Only 5.0.x with patch 1 or more gets V5_0_1; 5.1.0 has minor 1 and so falls to
                // V5.
                major == 5 && minor == 0 && patch >= 1 -> V5_0_1
                major == 5 -> V5
                else -> V4_1
            }

            // Rejects a spec that exists but belongs to another product; for example, a Kingsley
            // bud reporting major 7 maps to V7_0, which is not in the Kingsley list. A null spec
            // from the earlier branches also fails this check, so it is logged a second time.
            if (spec !in specsForType) {
                Timber.w("No BudFirmwareSpecs found for $hardwareProduct")
                spec = null
            }
            return spec
        }
    }

    /**
     * Fallback for any major below 5, including zero or negative values.
     */
    object V4_1 : BudFirmwareSpec(
        specVersion = SpecVersion(4, FirmwareVersion(5, 0, 0, 0)),
        hypnoInterfaceSpec = HypnoInterfaceSpec.V4_1,
        fumbleFactorySpec = FumbleFactorySpec.V2,
        tumbleFactorySpec = TumbleFactorySpec.None,
        characteristicParserSpec = CharacteristicParserSpec.V4,
        budFirmwareComparatorSpec = BudFirmwareComparatorSpec.Drowsy
    )

    object V5 : BudFirmwareSpec(
        specVersion = SpecVersion(5, FirmwareVersion(8, 0, 0, 0)),
        hypnoInterfaceSpec = HypnoInterfaceSpec.V4_1,
        fumbleFactorySpec = FumbleFactorySpec.V2,
        tumbleFactorySpec = TumbleFactorySpec.None,
        characteristicParserSpec = CharacteristicParserSpec.V4,
        budFirmwareComparatorSpec = BudFirmwareComparatorSpec.Drowsy
    )

    /**
     * Differs from V5 in using the V5 interface and parser specs and the Default tumble factory
     * instead of None.
     */
    object V5_0_1 : BudFirmwareSpec(
        specVersion = SpecVersion(5, FirmwareVersion(8, 0, 0, 0)),
        hypnoInterfaceSpec = HypnoInterfaceSpec.V5,
        fumbleFactorySpec = FumbleFactorySpec.V2,
        tumbleFactorySpec = TumbleFactorySpec.Default,
        characteristicParserSpec = CharacteristicParserSpec.V5,
        budFirmwareComparatorSpec = BudFirmwareComparatorSpec.Drowsy
    )

    object V6 : BudFirmwareSpec(
        specVersion = SpecVersion(6, FirmwareVersion(8, 0, 0, 0)),
        hypnoInterfaceSpec = HypnoInterfaceSpec.V6,
        fumbleFactorySpec = FumbleFactorySpec.V6,
        tumbleFactorySpec = TumbleFactorySpec.Default,
        characteristicParserSpec = CharacteristicParserSpec.V6,
        budFirmwareComparatorSpec = BudFirmwareComparatorSpec.Drowsy
    )

    object V6_0_4 : BudFirmwareSpec(
        specVersion = SpecVersion(6, FirmwareVersion(8, 0, 0, 0)),
        hypnoInterfaceSpec = HypnoInterfaceSpec.V6_0_4,
        fumbleFactorySpec = FumbleFactorySpec.V6,
        tumbleFactorySpec = TumbleFactorySpec.Default,
        characteristicParserSpec = CharacteristicParserSpec.V6,
        budFirmwareComparatorSpec = BudFirmwareComparatorSpec.Drowsy
    )

    object V6_1_4 : BudFirmwareSpec(
        specVersion = SpecVersion(6, FirmwareVersion(8, 0, 0, 0)),
        hypnoInterfaceSpec = HypnoInterfaceSpec.V6_1_4,
        fumbleFactorySpec = FumbleFactorySpec.V6,
        tumbleFactorySpec = TumbleFactorySpec.Default,
        characteristicParserSpec = CharacteristicParserSpec.V6,
        budFirmwareComparatorSpec = BudFirmwareComparatorSpec.Drowsy
    )

    object V7_0 : BudFirmwareSpec(
        specVersion = SpecVersion(7, FirmwareVersion(8, 0, 0, 0)),
        hypnoInterfaceSpec = HypnoInterfaceSpec.V7,
        fumbleFactorySpec = FumbleFactorySpec.V6,
        tumbleFactorySpec = TumbleFactorySpec.Default,
        characteristicParserSpec = CharacteristicParserSpec.V7,
        budFirmwareComparatorSpec = BudFirmwareComparatorSpec.Drowsy
    )

    /**
     * Only spec using the Kingsley comparator and the V9 parser; majors 8 to 10 have no spec and
     * are rejected above.
     */
    object V11_0 : BudFirmwareSpec(
        specVersion = SpecVersion(11, FirmwareVersion(12, 0, 0, 0)),
        hypnoInterfaceSpec = HypnoInterfaceSpec.V10,
        fumbleFactorySpec = FumbleFactorySpec.V6,
        tumbleFactorySpec = TumbleFactorySpec.Default,
        characteristicParserSpec = CharacteristicParserSpec.V9,
        budFirmwareComparatorSpec = BudFirmwareComparatorSpec.Kingsley
    )
}
