package com.tellalin.corporation.bosesleep.event

import java.nio.ByteBuffer

// Firmware file data and metadata for the bud at address
data class FirmwareFileDataEvent(
    val data: ByteBuffer,
    val address: String,
    val metadata: ByteArray
)
