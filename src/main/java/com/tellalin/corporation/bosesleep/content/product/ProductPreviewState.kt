/*
 * Holds one row's fixed position, download id and preview, plus changeable playback, selection and
 * download progress.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager

data class ProductPreviewState(
    @JvmField val position: Int,
    @JvmField val downloadId: String? = null,
    @JvmField val information: ProductPreview? = null
) {
    /**
     * These body properties are outside the data class's equals, hashCode and copy, so states
     * differing only here compare equal.
     */
    var playState: SoundTrackManager.State = SoundTrackManager.State.YETTOPLAY
    var playingProgress: Int = 0
    var isSelected: Boolean = false
    var isDownloading: Boolean = false
    var downloadProgress: Int = 0

    override fun toString() =
        String.format("position %s %s", position, information)
}
