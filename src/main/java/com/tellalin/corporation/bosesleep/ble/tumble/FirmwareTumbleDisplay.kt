/*
 * Display data for a firmware transfer: every field defaults to empty or zero, the type is
 * Firmware, and getName ignores the locale.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import java.util.Locale

data class FirmwareTumbleDisplay(
    override val thumbnailImageURI: String = "",
    override val currentFileId: Int = 0,
    override val productId: String = "",
    override val tumbleType: TumbleType =
        TumbleType.Firmware,
    val defaultName: String = ""
) : TumbleDisplay {
    override fun getName(locale: Locale) = defaultName
}
