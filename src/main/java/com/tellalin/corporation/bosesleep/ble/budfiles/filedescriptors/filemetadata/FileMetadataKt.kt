/*
 * Byte offsets within the metadata tail, counted from descriptor byte 10; several share a position
 * because each file type reads the tail differently.
 */
@file:JvmName("FileMetadataKt")

package com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.filemetadata

const val INDEX_FILE_HANDLER = 0
const val INDEX_SOUND_ID = 1
const val INDEX_COMPONENT_TYPE = 1

const val INDEX_VERSION_MAJOR = 2
const val INDEX_VERSION_MINOR = 3
const val INDEX_VERSION_PATCH = 4
const val INDEX_VERSION_BUILD = 5
const val INDEX_PRODUCT_ID = 5

internal const val PLAYLIST_REQUEST_SEPARATOR_INDEX = 2
internal const val PLAYLIST_FIELD_SEPARATOR_INDEX = 1
