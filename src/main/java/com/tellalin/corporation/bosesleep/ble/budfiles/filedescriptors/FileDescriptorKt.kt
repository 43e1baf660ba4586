/*
 * Byte offsets in a little-endian descriptor record: four-byte size at 3, two-byte id at 7,
 * attribute flags at 9, metadata from 10.
 */
@file:JvmName("FileDescriptorKt")

package com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors

const val FILE_METADATA_LENGTH = 10
const val FILE_METADATA_INDEX = 10
const val FILE_ATTRIBUTES_INDEX = 9

internal const val FILE_ID_INDEX = 7
internal const val FILE_SIZE_INDEX = 3

/**
 * Fallback empty byte array for default construction
 */
internal val EMPTY_BYTE_ARRAY = ByteArray(FILE_METADATA_LENGTH)
