/*
 * Wraps a byte array in a little-endian ByteBuffer to read its leading unsigned value or to pass
 * it on as a buffer. The buffer shares the array's storage, so changes through one show in the
 * other.
 */
package com.tellalin.corporation.bosesleep.util

import com.tellalin.ble.utils.ByteArrayUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Returns -1 through BufferUtils when the array holds fewer than 2 bytes.
 */
fun ByteArray.toUnsignedShort(): Int = BufferUtils.getUnsignedShort(ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN), 0)

/**
 * Needs at least 4 bytes; a shorter array gives -1.
 */
fun ByteArray.toUnsignedInt(): Int = BufferUtils.getUnsignedInt(ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN), 0)

fun ByteArray.toHexString(): String = ByteArrayUtils.byteArrayToHexString(this)

fun ByteArray.toByteBufferLittleEndian(): ByteBuffer = ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN)
