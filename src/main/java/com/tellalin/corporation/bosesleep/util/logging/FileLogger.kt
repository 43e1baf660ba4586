/*
 * Contract for a file-backed logger: writing app and firmware entries, checking file expiry and
 * size, and exposing the logs as a ZipFile.
 */
package com.tellalin.corporation.bosesleep.util.logging

import java.io.File

import net.lingala.zip4j.core.ZipFile

interface FileLogger {
    fun initialize()
    fun createFile(filesDir: File, filename: String): File
    fun writeFirmwareLogToFile(log: FirmwareEventLog)
    fun writeLogToFile(priority: Int, tag: String, message: String?, t: Throwable? = null)
    fun checkLogFileExpirationAndSize()
    fun getZipFile(): ZipFile
}
