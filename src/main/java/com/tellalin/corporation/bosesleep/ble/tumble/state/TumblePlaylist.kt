/*
 * A TumbleItem for a playlist whose only added behaviour is producing a copy with new transfer
 * sizing. Everything except the config passes through unchanged.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.tumble.TumbleConfig
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo

/**
 * Class representing a Tumble play-list.
 */
class TumblePlaylist(
    newConfig: TumbleConfig,
    itemAddress: String,
    fileId: Int,
    fileSizeBytes: Int,
    filesToDelete: ProductsDeleteInfo
) : TumbleItem(newConfig, itemAddress, fileId, fileSizeBytes, filesToDelete) {

    /**
     * Builds a new TumblePlaylist rather than changing this one. blocksPerCluster is not passed on
     * to the config.
     */
    fun update(
        blocksPerCluster: Int,
        maxPacketsPerBlock: Int,
        bytesPerCluster: Int
    ): TumblePlaylist {
        // Arguments go to config.update in a different order from this method's parameters:
        // bytesPerCluster first, then maxPacketsPerBlock.
        val config = config.update(
            bytesPerCluster,
            maxPacketsPerBlock
        )
        return TumblePlaylist(config, itemAddress, fileId, fileSizeBytes, filesToDelete)
    }
}
