/*
 * Turns a parsed product-update manifest into one release record. The record holds the system
 * version and, for each of the bud, charge case and radio targets, a parsed version, a file path
 * under the given directory and that target's file id. fromManifest checks the four version
 * strings in order, starting with the system version. At the first one that fails to parse, it
 * logs a warning and returns null, so no partial release is ever built. getSystemReleaseFirmware
 * then lets callers pick one target's entry by its FirmwareFile value.
 */
package com.tellalin.corporation.bosesleep.productupdate.data

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import timber.log.Timber
import java.io.File

/**
 * Utility class which contains the latest versions and files of firmware.
 */
data class SystemRelease(
        val version: FirmwareVersion,
        val bud: SystemReleaseFirmware,
        val case: SystemReleaseFirmware,
        val radio: SystemReleaseFirmware
) {
    /**
     * One target's firmware entry. fromManifest copies fileId from the FirmwareFile constant that
     * matches the field the entry is stored in, so the id always agrees with the slot.
     */
    data class SystemReleaseFirmware(
            val version: FirmwareVersion,
            val file: File,
            val fileId: Int
    )

    fun getSystemReleaseFirmware(firmwareFile: FirmwareFile): SystemReleaseFirmware {
        /**
         * This when is an expression with no else branch, so it must be exhaustive: a new
         * FirmwareFile value will not compile until it is mapped here.
         */
        return when(firmwareFile) {
            FirmwareFile.Bud -> bud
            FirmwareFile.Radio -> radio
            FirmwareFile.Case -> case
        }
    }

    companion object {
        /**
         * Builds a [SystemRelease] instance from the provided [ProductUpdateManifestXml]
         */
        fun fromManifest(productUpdateManifestXml: ProductUpdateManifestXml, directory: File): SystemRelease? {
            val systemVersion = FirmwareVersion
                    .fromString(productUpdateManifestXml.systemVersion.revision)

            // Each of these checks returns null for the whole release, so callers must handle null
            // when any manifest version string is unparsable.
            if (systemVersion == null) {
                Timber.w("No valid system version found in manifest")
                return null
            }

            val budVersion = FirmwareVersion
                    .fromString(productUpdateManifestXml.mcuImage.version)

            if (budVersion == null) {
                Timber.w("No valid bud version found in manifest")
                return null
            }

            val radioVersion = FirmwareVersion
                    .fromString(productUpdateManifestXml.radioImage.version)

            if (radioVersion == null) {
                Timber.w("No valid radio version found in manifest")
                return null
            }

            val caseVersion = FirmwareVersion
                    .fromString(productUpdateManifestXml.chargeCaseImage.version)

            if (caseVersion == null) {
                Timber.w("No valid case version found in manifest")
                return null
            }

            // These are only paths joined from the directory and the manifest filename. Nothing
            // here checks that the files exist or are readable.
            val buds = File(directory, productUpdateManifestXml.mcuImage.filename)
            val case = File(directory, productUpdateManifestXml.chargeCaseImage.filename)
            val radio = File(directory, productUpdateManifestXml.radioImage.filename)

            return SystemRelease(
                    version = systemVersion,
                    bud = SystemReleaseFirmware(budVersion, buds, FirmwareFile.Bud.fileId),
                    case = SystemReleaseFirmware(caseVersion, case, FirmwareFile.Case.fileId),
                    radio = SystemReleaseFirmware(radioVersion, radio, FirmwareFile.Radio.fileId)
            )
        }
    }
}
