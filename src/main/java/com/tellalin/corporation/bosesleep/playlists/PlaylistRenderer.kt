/*
 * Declares the playlist renderer contract, with a nullable result, alongside format constants.
 * INFO_DATA holds the same text as the column line that the renderer and PlaylistHandlerData each
 * spell out separately.
 */
package com.tellalin.corporation.bosesleep.playlists

import com.tellalin.corporation.bosesleep.content.product.ProductContents

const val REQUEST_SEPARATOR = '\n'.toByte()

const val FIELD_SEPARATOR = ','.toByte()

const val PLAYLIST_TAG = 0.toByte()
const val AUDIO_REQUEST_TAG = 0

const val AUDIO_REQUEST_PLAY_STATE = 1
const val AUDIO_REQUEST_OFFSET = 0
const val AUDIO_REQUEST_SIZE = 0

const val PLAYLIST_FORMAT_VERSION = 0.toByte()

const val FILE_FORMAT_VERSION = 1.toByte()

const val INFO_DATA = "hour,min,sec,msec,usec,state,id,duration,tag,offset,size\n"

interface PlaylistRenderer {
    fun renderPlaylists(productId: Int, productContents: ProductContents): List<PlaylistFile>?
}
