/*
 * File id bytes, written PART_2 first, and the header version byte.
 */
@file:JvmName("PlaylistHeaderKt")

package com.tellalin.corporation.bosesleep.playlists

const val PLAYLIST_FILE_ID_PART_1: Byte = 0xB0.toByte()
const val PLAYLIST_FILE_ID_PART_2: Byte = 0xD0.toByte()
const val PLAYLIST_HEADER_VERSION: Byte = 0x00
