/*
 * Holds fixed tumble display details and returns the same default name whatever locale is asked
 * for.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import java.util.Locale

data class DefaultTumbleDisplay(
    override val thumbnailImageURI: String = "",
    override val currentFileId: Int = 0,
    override val productId: String = "",
    override val tumbleType: TumbleType = TumbleType.Product,
    val defaultName: String = ""
) : TumbleDisplay {
    override fun getName(locale: Locale): String = defaultName
}
