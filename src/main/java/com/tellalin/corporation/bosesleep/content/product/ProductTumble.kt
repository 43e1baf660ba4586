package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.util.LeftRightPair

/**
 * Holds information about a specific tumble and its files
 *
 * productPreview: Information about the tumble product
 * files: TumbleFiles
 */
data class ProductTumble(
    val productPreview: ProductPreview,
    val files: List<LeftRightPair<TumbleItem>>
)
