/*
 * Downloads a product firmware update, checks it and unpacks it into the app cache, then records
 * the result in a ProductUpdateRepository. downloadProductUpdateAndUpdateRepository drives the
 * flow. It fetches the update xml, stops early if that update is already present, picks the latest
 * compatible release, and downloads its zip into a random temp dir with CRC and length checks. It
 * then unzips into the product_update dir, validates the manifest and stores a SystemRelease. Each
 * failing stage maps to one FailureType, and temporary files are deleted along the way.
 */
package com.tellalin.corporation.bosesleep.productupdate.manager

import android.content.Context

import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.fumble.data.ProductUpdateXml
import com.tellalin.corporation.bosesleep.fumble.data.findLatestCompatibleReleaseXml
import com.tellalin.corporation.bosesleep.network.FirmwareService
import com.tellalin.corporation.bosesleep.productupdate.data.ProductUpdateManifestXml
import com.tellalin.corporation.bosesleep.productupdate.data.SystemRelease
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository
import com.tellalin.corporation.bosesleep.productupdate.util.ProductUpdateFileUtils
import com.tellalin.corporation.bosesleep.productupdate.util.ProductUpdateValidator
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.file.ZipUtils

import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.zip.CRC32

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

// products that we will support product updates for
internal val PRODUCT_UPDATE_SUPPORTED_PRODUCTS = listOf(HardwareProduct.KINGSLEY)
/**
 * Directory under cacheDir that receives the extracted update and is also checked for an update
 * that is already present; the manifest is read from its top level.
 */
private const val PRODUCT_UPDATE_DIR = "product_update"
const val PRODUCT_UPDATE_MANIFEST_FILENAME = "manifest.xml"

/**
 * Reads the product and firmware version from the left BLE manager only.
 */
class ProductUpdateManager(
    private val context: Context,
    private val urlProvider: UrlProvider,
    private val firmwareService: FirmwareService,
    private val productUpdateRepository: ProductUpdateRepository,
    private val bleManagers: LeftRightPair<HypnoBleManager>
) {

    /**
     * Outcome of the whole pipeline; FailureType names the stage that stopped it.
     */
    sealed class ProductUpdateResult {
        object Success : ProductUpdateResult()
        data class Failure(val type: FailureType) : ProductUpdateResult()

        enum class FailureType {
            DownloadUpdateFailed,
            DownloadZipFailed,
            UnzipAndParseFailed,
            ManifestValidationFailed
        }
    }

    /**
     * An unsupported product (anything other than KINGSLEY in the list above) throws
     * IllegalArgumentException instead of returning a Failure, so callers must check the product
     * or catch it.
     */
    suspend fun downloadProductUpdateAndUpdateRepository(): ProductUpdateResult {
        val product = bleManagers.left.product
        if (!PRODUCT_UPDATE_SUPPORTED_PRODUCTS.contains(product)) {
            throw IllegalArgumentException("Cannot use ProductUpdateManager with $product")
        }

        // lateinit lets the try block assign the value; any exception from the download becomes
        // DownloadUpdateFailed.
        lateinit var productUpdateXml: ProductUpdateXml
        try {
            productUpdateXml = downloadProductUpdateXml()
        } catch (e: Exception) {
            Timber.w(e, "Error downloading product update xml")
            return ProductUpdateResult.Failure(ProductUpdateResult.FailureType.DownloadUpdateFailed)
        }

        val productUpdateDir = File(context.cacheDir, PRODUCT_UPDATE_DIR)
        // When the repository already holds an update that matches this xml in productUpdateDir,
        // nothing is downloaded and Success is returned.
        if (ProductUpdateFileUtils.isUpdateAlreadyAvailable(productUpdateRepository, productUpdateXml, productUpdateDir)) {
            Timber.d("Product update has already been downloaded and validated")
            return ProductUpdateResult.Success
        }

        // Stored before the zip is fetched, so it stays set even when a later step returns
        // Failure.
        productUpdateRepository.productUpdateXml = productUpdateXml

        var productUpdateZipFile: File?
        try {
            // The left manager's next incompatible firmware version, turned into a string, becomes
            // minIncompatibleRevision for choosing a release.
            productUpdateZipFile = downloadProductUpdateZipFile(
                productUpdateXml,
                "${bleManagers.left.nextIncompatibleSystemFirmwareVersion}"
            )
        } catch (e: Exception) {
            Timber.w(e, "Error downloading product update zip")
            return ProductUpdateResult.Failure(ProductUpdateResult.FailureType.DownloadZipFailed)
        }

        if (productUpdateZipFile == null) {
            Timber.w("Did not update product update zip file")
            return ProductUpdateResult.Failure(ProductUpdateResult.FailureType.DownloadZipFailed)
        }

        val manifest = unzipProductUpdateFileAndGetManifest(productUpdateZipFile, productUpdateDir)
        // parentFile is the UUID temp dir that held the download; it is removed whether or not a
        // manifest was obtained.
        productUpdateZipFile.parentFile?.deleteRecursively()
        if (manifest == null) {
            Timber.w("Did not unzip update file and get manifest")
            return ProductUpdateResult.Failure(ProductUpdateResult.FailureType.UnzipAndParseFailed)
        }

        // Checks the extracted files in productUpdateDir against the manifest; any result other
        // than Valid is treated as a failure.
        val manifestValidationResult = ProductUpdateValidator.validate(productUpdateDir, manifest)
        if (manifestValidationResult != ProductUpdateValidator.ProductUpdateValidationResult.Valid) {
            Timber.w("Manifest validation failed - $manifestValidationResult")
            return ProductUpdateResult.Failure(ProductUpdateResult.FailureType.ManifestValidationFailed)
        }

        // A null from fromManifest is also reported as ManifestValidationFailed.
        val systemRelease = SystemRelease.fromManifest(manifest, productUpdateDir)
        if (systemRelease == null) {
            Timber.w("Manifest parse failed - $manifestValidationResult")
            return ProductUpdateResult.Failure(ProductUpdateResult.FailureType.ManifestValidationFailed)
        }

        // Set only after every step has succeeded.
        productUpdateRepository.systemRelease = systemRelease

        Timber.d("Downloaded and processed product update successfully")
        return ProductUpdateResult.Success
    }

    // Downloads a product update xml file from the server
    suspend fun downloadProductUpdateXml(): ProductUpdateXml {
        return firmwareService.getProductUpdateXml(urlProvider.getFirmwareDownloadUrl())
    }

    // downloads and validates a product update zip file -
    // extracts all of the required information from the xml and then passes it to the
    // main downloadProductUpdateZipFile function
    private suspend fun downloadProductUpdateZipFile(
        productUpdateXml: ProductUpdateXml,
        minIncompatibleRevision: String
    ): File? {
        // A null release, meaning no compatible one was found, makes all four values below null
        // through the safe calls.
        val releaseXml = findLatestCompatibleReleaseXml(productUpdateXml, minIncompatibleRevision)
        val productUpdateXmlUrl = releaseXml?.formattedUrl
        val productUpdateFileName = releaseXml?.image?.fileName
        val productUpdateFileCrc = releaseXml?.image?.crc
        val productUpdateFileLength = releaseXml?.image?.length

        // If any field is missing, the method returns null, which the caller reports as
        // DownloadZipFailed.
        if (productUpdateXmlUrl == null ||
            productUpdateFileName == null ||
            productUpdateFileCrc == null ||
            productUpdateFileLength == null
        ) {
            Timber.w("url/fileName/expectedCrc/expectedLength, all of any one of them is null")
            return null
        }

        return downloadProductUpdateZipFile(
            productUpdateXmlUrl,
            productUpdateFileName,
            productUpdateFileCrc,
            productUpdateFileLength
        )
    }

    // downloads and validates a product update zip file
    // if anything goes wrong, or there is an exception, the function returns null
    suspend fun downloadProductUpdateZipFile(
        url: String,
        fileName: String,
        expectedCrc: Long,
        expectedLength: Long
    ): File? {
        // Runs on the IO dispatcher because both the network read and the file writes block.
        return withContext(Dispatchers.IO) {
            /* setup a temp dir + temp file to download the update to */
            val tempUuidDirName = UUID.randomUUID().toString()
            // A fresh random directory keeps separate downloads apart; on success it is left in
            // place, and the caller deletes it through tempFile.parentFile.
            val tempDir = File(context.cacheDir, tempUuidDirName)
            try {
                Timber.d(
                    "Attempting to download product update zip file: url = $url filename = $fileName " +
                            "expectedCrc = $expectedCrc expectedLength = $expectedLength"
                )
                tempDir.mkdirs()
                val tempFile = File(tempDir, fileName)
                // Removes any existing file of the same name so the download starts from an empty
                // file.
                if (tempFile.exists()) {
                    tempFile.delete()
                    Timber.d("Deleted ${tempFile.path}")
                }
                tempFile.createNewFile()

                Timber.d("Downloading product update zip to ${tempFile.path}")

                // Begin downloading and return immediately if anything fails, otherwise write bytes to file
                val body = firmwareService.downloadFileSuspend(url)
                // get the crc32 checksum for the body of the file
                val actualCrc = CRC32()

                // body.bytes() loads the whole body into memory, and the CRC is computed over
                // exactly the bytes written to disk.
                FileOutputStream(tempFile).use { output ->
                    val data = body.bytes()
                    actualCrc.update(data)
                    output.write(data)
                }

                // then validate the checksum and the length of the file
                if (expectedCrc != actualCrc.value) {
                    Timber.w("Product update zip file CRC check failed")
                    tempDir.deleteRecursively()
                    return@withContext null
                } else if (!tempFile.exists()) {
                    Timber.w("Product update zip file download finished but file does not exist")
                    tempDir.deleteRecursively()
                    return@withContext null
                } else if (expectedLength != tempFile.length()) {
                    Timber.w("Product update zip file length check failed")
                    tempDir.deleteRecursively()
                    return@withContext null
                }
                return@withContext tempFile
            } catch (e: Exception) {
                // Any exception, including one from the network call, yields null after cleanup,
                // so this method does not throw to the caller.
                Timber.w(e, "Error downloading product update zip file")
                tempDir.deleteRecursively()
                return@withContext null
            }
        }
    }

    // unzips a zip file
    // extracts everything to unzipTo and parses the manifest xml file
    fun unzipProductUpdateFileAndGetManifest(zipFile: File, unzipTo: File): ProductUpdateManifestXml? {
        // The zip is deleted whatever the unzip result, and a failed delete is only logged.
        val unzipResult = ZipUtils.unzip(zipFile, unzipTo)
        if (!zipFile.delete()) {
            Timber.w("Unable to delete zip file ${zipFile.path} - not the end of the world")
        }
        unzipResult.error?.let {
            // Partially extracted content is removed so that it cannot be mistaken for a complete
            // update.
            Timber.w("Error unzipping product update file ${unzipResult.error}")
            unzipTo.deleteRecursively()
            return null
        }

        // The manifest must sit at the top level of the extracted tree.
        val manifestFile = File(unzipTo, PRODUCT_UPDATE_MANIFEST_FILENAME)
        if (!manifestFile.exists()) {
            Timber.w("No manifest file found")
            unzipTo.deleteRecursively()
            return null
        }

        var manifest: ProductUpdateManifestXml? = null
        try {
            // A parse exception is only logged and null is returned, but unlike the earlier
            // failures the extracted files in unzipTo are kept.
            manifest = ProductUpdateFileUtils.parseManifest(manifestFile)
        } catch (e: Exception) {
            Timber.w(e, "Error parsing product update manifest")
        }

        return manifest
    }
}
