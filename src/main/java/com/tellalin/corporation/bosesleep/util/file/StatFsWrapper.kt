/*
 * Reports free bytes on the filesystem holding a directory; it is open so the lookup can be
 * subclassed and swapped into ZipUtils.statFsWrapper.
 */
package com.tellalin.corporation.bosesleep.util.file

import android.os.StatFs
import java.io.File

open class StatFsWrapper {
    open fun getAvailableBytes(outputDir: File): Long {
        val statsForOutputDir = StatFs(outputDir.path)
        return statsForOutputDir.availableBytes
    }
}
