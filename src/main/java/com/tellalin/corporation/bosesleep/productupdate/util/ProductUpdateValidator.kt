/*
 * Checks an unzipped update folder against its manifest. validate first rejects a missing folder,
 * then runs isImageFileValid on every image entry in the manifest and gathers the ones that fail.
 * The outcome is reported as one of the sealed ProductUpdateValidationResult cases.
 */
package com.tellalin.corporation.bosesleep.productupdate.util

import com.tellalin.corporation.bosesleep.productupdate.data.BaseFirmwareImageXml
import com.tellalin.corporation.bosesleep.productupdate.data.ProductUpdateManifestXml

import java.io.File
import java.util.zip.CRC32

import timber.log.Timber

/**
 * Product update validator.
 */
object ProductUpdateValidator {
    /**
     * Validates that all the image files exist, and that all of the file
     * sizes and crcs match expected values.
     */
    fun validate(
        unzipFolder: File,
        manifestXml: ProductUpdateManifestXml
    ): ProductUpdateValidationResult {
        if (!unzipFolder.exists()) {
            return ProductUpdateValidationResult.BadUnzipFolder
        }

        // The filter keeps failing entries and checks every entry without stopping early, so the
        // result lists every bad image, not just the first.
        manifestXml.firmwareImageXmls.filter { badImage ->
            val imageFile = File(unzipFolder, badImage.filename)
            // Each filename is resolved relative to unzipFolder.
            !isImageFileValid(imageFile, badImage.crc, badImage.length)
        }.let { badFiles ->
            if (badFiles.isNotEmpty()) {
                return ProductUpdateValidationResult.BadImageFile(badFiles)
            }

            // A manifest with no image entries also lands here as Valid.
            return ProductUpdateValidationResult.Valid
        }
    }

    /**
     * Checks run in order: existence, then CRC, then length. The first failure returns false.
     */
    fun isImageFileValid(file: File, expectedCrc: Long, expectedLength: Long): Boolean {
        if (!file.exists()) {
            Timber.w("Product update file $file does not exist")
            return false
        }

        CRC32().apply {
            // The CRC32 is computed over the entire file contents. Its value is an unsigned 32-bit
            // number held in a Long, so expectedCrc can only match within 0 to 4294967295.
            update(file.readBytes())
        }.let { crc32 ->
            if (expectedCrc != crc32.value) {
                Timber.w("Product update file $file expected crc ($expectedCrc) does not match actual (${crc32.value})")
                return false
            }
        }

        // The length is compared only after the CRC has matched.
        file.length().let { fileLength ->
            if (expectedLength != fileLength) {
                Timber.w("Product update file $file expected length ($expectedLength) does not match actual ($fileLength)")
                return false
            }
        }

        return true
    }

    /**
     * The following doesn't include images that are present in the directory, but not
     * in the manifest file.
     */
    sealed class ProductUpdateValidationResult {
        object Valid : ProductUpdateValidationResult()
        object BadUnzipFolder : ProductUpdateValidationResult()
        /**
         * As a data class, two results are equal when their lists of bad images are equal.
         */
        data class BadImageFile(val badImages: List<BaseFirmwareImageXml>) :
            ProductUpdateValidationResult()
    }
}
