/*
 * Builds a six-byte firmware metadata record: the file-type ordinal, one flag bit picked by file
 * id, then the four version parts.
 */
package com.tellalin.corporation.bosesleep.util

import com.tellalin.ble.utils.BitwiseHelper
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.filemetadata.FileMetadata

fun FirmwareVersion.toMetadataBytes(fileId: Int): ByteArray {
    val metadata = ByteArray(6)
    // Uses the enum ordinal, so reordering FileType changes this byte.
    metadata[0] = FileMetadata.FileType.FIRMWARE.ordinal.toByte()
    if (fileId == FirmwareFile.Case.fileId) {
        BitwiseHelper.setBit(metadata, 1, 3)
    } else {
        BitwiseHelper.setBit(metadata, 1, 2)
    }
    // toByte keeps only the low eight bits, e.g. 257 becomes 1.
    metadata[2] = major.toByte()
    metadata[3] = minor.toByte()
    metadata[4] = patch.toByte()
    metadata[5] = build.toByte()
    return metadata
}
