/*
 * Helpers for ZipUtils: one copies a stream into a file and reports success, the other sums an
 * archive's uncompressed entry sizes; each turns exceptions into false or null.
 */
@file:JvmName("ZipUtilsKt")

package com.tellalin.corporation.bosesleep.util.file

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile

internal fun File.copyFromInputStream(inputStream: InputStream): Boolean {
    return try {
        val copiedBytes = inputStream.use { input: InputStream ->
            FileOutputStream(this).use { fileOut ->
                input.copyTo(fileOut)
            }
        }
        // Success requires the byte count from copyTo to equal the file's length on disk; the
        // input stream is closed either way.
        copiedBytes == this.length()
    } catch (e: Exception) {
        false
    }
}


/**
 * Closes the ZipFile after summing, so the caller cannot reuse it; an entry of unknown size
 * reports -1 and lowers the total.
 */
internal fun ZipFile.getUncompressedSizeInBytes(): Long? {
    return try {
        this.use { zipFile ->
            zipFile.entries()
                .asSequence()
                .fold(0L) { acc, entry ->
                    acc + entry.size
                }
        }
    } catch (e: Exception) {
        null
    }
}
