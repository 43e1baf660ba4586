package com.tellalin.corporation.bosesleep.ble.tumble

import java.util.Locale

/**
 * Interface for items shown in the UI
 */
interface TumbleDisplay {
    /**
     * Returns the ID for the file header.
     */
    val currentFileId: Int

    /**
     * Unlike the other members, this is a property, so implementations supply it as a val or
     * getter.
     */
    val tumbleType: TumbleType
    /**
     * Gets the product ID for tumble
     */
    val productId: String

    /**
     * Gets the printed name
     */
    fun getName(locale: Locale): String

    /**
     * Gets the URI for the thumbnail image
     */
    val thumbnailImageURI: String?
}
