/*
 * Extracts a zip archive into a directory after wiping that directory, and reports failures
 * through UnzipResult instead of throwing. unzip runs three stages in order: clear and recreate
 * the directory, compare the archive's total uncompressed size with the free space from
 * statFsWrapper, then write each file entry. The archive is opened twice, once for sizing and once
 * for extraction, and each opening is closed by use.
 */
package com.tellalin.corporation.bosesleep.util.file

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import timber.log.Timber

object ZipUtils {
    /**
     * Mutable so the free-space source can be replaced; the one instance is shared by every unzip
     * call.
     */
    var statFsWrapper: StatFsWrapper = StatFsWrapper()

    /**
     * error is null on success; outputDir comes back in every case, even when the directory is
     * empty or only partly written.
     */
    data class UnzipResult(val outputDir: File, val error: UnzipError? = null) {
    }

    sealed class UnzipError {
        object ProblemWithOutputDir : UnzipError()
        object InsufficientSpaceOnDevice : UnzipError()
        object BadZipFile : UnzipError()
        object CouldNotExtractAllFiles : UnzipError()
        data class WithThrowable(val throwable: Throwable) : UnzipError()
    }

    fun unzip(file: File, outputDir: File): UnzipResult {
        Timber.d("Unzipping ${file.path} to ${outputDir.path}")

        // start from an empty output directory
        val deleteResult = outputDir.deleteRecursively()
        // deleteRecursively also returns true when the directory does not exist, so a first run
        // passes; existing content is lost even if the unzip fails later.
        if (!deleteResult) return UnzipResult(outputDir, UnzipError.ProblemWithOutputDir)

        val recreateDirResult = outputDir.mkdirs()
        if (!recreateDirResult) return UnzipResult(outputDir, UnzipError.ProblemWithOutputDir)

        try {
            // An exception thrown while opening the archive here is caught below and returned as
            // WithThrowable.
            val availableSpaceError = checkAvailableSpace(file, outputDir)
            if (availableSpaceError != null) return UnzipResult(outputDir, availableSpaceError)

            val extractError = extract(file, outputDir)
            if (extractError == null) return UnzipResult(outputDir, null)
            return UnzipResult(outputDir, extractError)
        } catch (throwable: Throwable) {
            return UnzipResult(outputDir, UnzipError.WithThrowable(throwable))
        }
    }

    private fun checkAvailableSpace(file: File, outputDir: File): UnzipError? {
        val zipFile = ZipFile(file)
        val requiredBytes = zipFile.getUncompressedSizeInBytes()
            ?: return UnzipError.BadZipFile
        val availableBytes = statFsWrapper.getAvailableBytes(outputDir)
        // For example, 5000 required bytes against 4096 available gives InsufficientSpaceOnDevice;
        // equal values pass.
        if (availableBytes < requiredBytes) {
            Timber.w("Could not unzip ${file.path} to ${outputDir.path} - insufficient space - required bytes = ${requiredBytes} available bytes = $availableBytes")
            return UnzipError.InsufficientSpaceOnDevice
        }
        Timber.d("There is sufficient space available to unzip ${file.path} to ${outputDir.path}")
        return null
    }

    private fun extract(src: File, outputDir: File): UnzipError? {
        try {
            Timber.d("Extracting files from ${src.path} to ${outputDir.path}")

            val zipFile = ZipFile(src)
            // The canonical form resolves .. segments and symlinks, so the containment check
            // compares real locations.
            val outputDirPath = outputDir.canonicalPath
            val stagedWrites: Int = zipFile.use { openZip -> openZip
                .entries()
                .asSequence()
                .map {
                    val extractedFile = File(outputDir.absolutePath + File.separator + it.name)
                    // refuse entries that would land outside the output directory
                    val extractedPath = extractedFile.canonicalPath
                    // The separator suffix stops a sibling such as out2 from passing a prefix test
                    // for out; because the sequence is lazy, earlier entries are already written
                    // when this throws.
                    if (extractedPath != outputDirPath && !extractedPath.startsWith(outputDirPath + File.separator))
                        throw SecurityException("Zip entry outside of output directory: ${it.name}")
                    Pair(it, extractedFile)
                }
                .map { stagedWrite: Pair<ZipEntry, File> ->
                    val parentId = stagedWrite.second.parentFile
                    if (parentId != null && !parentId.exists())
                        parentId.mkdirs()
                    stagedWrite
                }
                .filterNot { it.first.isDirectory }
                .map { stagedWrite: Pair<ZipEntry, File> ->
                    Timber.d("Writing ${stagedWrite.second.path}")
                    stagedWrite
                }
                .fold(0) { acc, stagedWrite: Pair<ZipEntry, File> ->
                    val (entry, extractedFile) = stagedWrite
                    val copySuccess = zipFile.getInputStream(entry).use { input ->
                        extractedFile.copyFromInputStream(input)
                    }
                    if (!copySuccess) Timber.w("Did not successfully write ${extractedFile.path}")
                    return@fold if (copySuccess) acc else acc + 1
                }
            }

            // Any nonzero count fails the whole result, for example 1 of 10 files, while the files
            // that were written stay on disk.
            if (stagedWrites > 0) {
                Timber.w("Was not able to write $stagedWrites during unzip of ${src.path} to ${outputDir.path}")
                return UnzipError.CouldNotExtractAllFiles
            }

            return null
        } catch (e: Exception) {
            // Catches the SecurityException from the path check and I/O errors; Errors are not
            // Exceptions, so they reach the Throwable catch in unzip.
            return UnzipError.WithThrowable(e)
        }

    }
}
