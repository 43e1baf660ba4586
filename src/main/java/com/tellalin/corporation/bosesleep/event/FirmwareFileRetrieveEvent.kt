package com.tellalin.corporation.bosesleep.event

import com.tellalin.corporation.bosesleep.util.LeftRightPair

// Requests firmware file fileId of fileSizeBytes for the given bud addresses
data class FirmwareFileRetrieveEvent(
    val itemAddresses: LeftRightPair<String>,
    val fileId: Int,
    val fileSizeBytes: Int
)
