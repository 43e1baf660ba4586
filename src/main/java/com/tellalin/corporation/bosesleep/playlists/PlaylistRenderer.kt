package com.tellalin.corporation.bosesleep.playlists

import com.tellalin.corporation.bosesleep.content.product.ProductContents

interface PlaylistRenderer {
    /**
     * The shown implementation returns null when writing any file fails.
     */
    fun renderPlaylists(productId: Int, productContents: ProductContents): List<PlaylistFile>?
}
