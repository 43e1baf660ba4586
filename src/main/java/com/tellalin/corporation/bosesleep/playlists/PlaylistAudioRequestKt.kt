@file:JvmName("PlaylistAudioRequestKt")

package com.tellalin.corporation.bosesleep.playlists

// Byte length of a serialized PlaylistAudioRequest
const val PLAYLIST_AUDIO_REQUEST_BYTE_LENGTH = 32
