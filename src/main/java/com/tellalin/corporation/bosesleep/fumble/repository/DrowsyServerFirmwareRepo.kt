/*
 * Lists firmware versions released on the server and maps a revision string to its download URL.
 */
package com.tellalin.corporation.bosesleep.fumble.repository

import com.tellalin.ble.utils.FirmwareVersion

interface DrowsyServerFirmwareRepo {
    val serverReleases: List<FirmwareVersion>

    fun getDownloadUrlByRevision(revision: String): String
}
