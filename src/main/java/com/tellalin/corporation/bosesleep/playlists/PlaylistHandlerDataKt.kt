@file:JvmName("PlaylistHandlerDataKt")

package com.tellalin.corporation.bosesleep.playlists

/**
 * Consists of 6 bytes:
 * Version = 1 byte,
 * Tag = 1 byte
 * Header length = 4 bytes
 */
const val PLAYLIST_HANDLER_DATA_LENGTH = 6
