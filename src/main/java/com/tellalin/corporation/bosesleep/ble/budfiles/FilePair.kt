/*
 * Joins the descriptors of one file ID from the left and right buds and records, at construction,
 * how far the file is installed on each side. The ID and type are read from whichever side
 * `eitherItem` yields.
 */
package com.tellalin.corporation.bosesleep.ble.budfiles

import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.FileDescriptor
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.filemetadata.FileMetadata
import com.tellalin.corporation.bosesleep.util.LeftRightPair

class FilePair(
        val files: LeftRightPair<FileDescriptor>
) {
    enum class FileInstallationState {
        NEITHER_INSTALLED,
        ONLY_LEFT_INSTALLED,
        ONLY_RIGHT_INSTALLED,
        BOTH_INSTALLED
    }

    val fileId = files.eitherItem().fileId
    /**
     * Computed once when the pair is built. Nothing shown here recomputes it, so a pair reflects
     * the cache at the moment it was made.
     */
    var installationState = computeFileInstallationState()
    val fileType: FileMetadata.FileType = files.eitherItem().fileType

    override fun toString(): String {
        return "Left file: ${files.left} \nright file: ${files.right}\n\n"
    }

    private fun computeFileInstallationState(): FileInstallationState {
        // A missing side gives null, which matches no branch. For example, a left file that is
        // absent and a right file that is fully installed gives (null, true), which falls to
        // NEITHER_INSTALLED.
        return when (files.left?.fullyInstalled to files.right?.fullyInstalled) {
            true to true -> FileInstallationState.BOTH_INSTALLED
            true to false -> FileInstallationState.ONLY_LEFT_INSTALLED
            false to true -> FileInstallationState.ONLY_RIGHT_INSTALLED
            else -> FileInstallationState.NEITHER_INSTALLED
        }
    }
}
