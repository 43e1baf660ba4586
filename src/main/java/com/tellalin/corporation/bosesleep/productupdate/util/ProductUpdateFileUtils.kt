package com.tellalin.corporation.bosesleep.productupdate.util

import com.tellalin.corporation.bosesleep.fumble.data.ProductUpdateXml
import com.tellalin.corporation.bosesleep.productupdate.data.ProductUpdateManifestXml
import com.tellalin.corporation.bosesleep.productupdate.data.SystemRelease
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository

import java.io.File

import org.simpleframework.xml.core.Persister

import timber.log.Timber

/**
 * Product update file utils
 */
object ProductUpdateFileUtils {
    fun parseManifest(file: File): ProductUpdateManifestXml {
        val serializer = Persister()
        return serializer.read(ProductUpdateManifestXml::class.java, file)
    }

    /**
     * Checks to see if the current product update xml is already downloaded and available.
     *
     * This can only be determined by considering the previously downloaded xml (if there
     * was one), and the xml file contained in the product update directory.
     *
     * Returns true if nothing needs to be downloaded and false if something does
     */
    fun isUpdateAlreadyAvailable(
        productUpdateRepository: ProductUpdateRepository,
        productUpdateXml: ProductUpdateXml,
        productUpdateDirectory: File
    ): Boolean {
        // The in-memory comparison runs first. Parsing the manifest and checksumming every image
        // only happens once the xml already matches.
        if (!isProductUpdateXmlInRepository(productUpdateRepository, productUpdateXml)) {
            Timber.d("Product update not in repo, that's fine, we'll fetch")
            return false
        }

        if (!isSystemReleaseInRepository(productUpdateRepository, productUpdateDirectory)) {
            Timber.d("System release not in rep, that's fine, we'll fetch")
            return false
        }

        return true
    }

    /**
     * This relies on ProductUpdateXml equality. While the repository holds null, a non-null
     * argument never matches.
     */
    fun isProductUpdateXmlInRepository(
        productUpdateRepository: ProductUpdateRepository,
        productUpdateXml: ProductUpdateXml
    ) = productUpdateXml == productUpdateRepository.productUpdateXml

    fun isSystemReleaseInRepository(
        productUpdateRepository: ProductUpdateRepository,
        productUpdateDirectory: File
    ): Boolean {
        // The manifest must sit at the top level of the product update directory.
        File(productUpdateDirectory, "manifest.xml").run {
            if (!exists()) {
                Timber.d("Manifest file not found")
                return false
            }

            // A malformed manifest makes Persister throw, and this check does not catch it.
            val manifestXml = parseManifest(this)
            // Validation reads every listed image in full to compute its CRC, so its cost grows
            // with the update size.
            if (ProductUpdateValidator.validate(
                    productUpdateDirectory,
                    manifestXml
                ) !=
                ProductUpdateValidator.ProductUpdateValidationResult.Valid
            ) {
                Timber.d("Manifest file failed validation")
                return false
            }

            // A manifest that yields no SystemRelease counts as not available.
            val systemRelease =
                SystemRelease.fromManifest(manifestXml, productUpdateDirectory) ?: return false
            // This is true only when the release rebuilt from disk equals the one held in memory.
            return (systemRelease == productUpdateRepository.systemRelease)
        }
    }
}
