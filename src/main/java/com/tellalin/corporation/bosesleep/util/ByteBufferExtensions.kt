/*
 * Receiver-style wrappers over BufferUtils where index defaults to 0. The file also adds a bulk
 * short writer and an int read that checks its bounds first.
 */
package com.tellalin.corporation.bosesleep.util

import java.nio.ByteBuffer

fun ByteBuffer.putUnsignedShort(value: Int) = BufferUtils.putUnsignedShort(this, value)

fun ByteBuffer.getUnsignedShort(index: Int = 0) = BufferUtils.getUnsignedShort(this, index)

fun ByteBuffer.getUnsignedByte(index: Int = 0) = BufferUtils.getUnsignedByte(this, index)

fun ByteBuffer.getUnsignedInt(index: Int = 0) = BufferUtils.getUnsignedInt(this, index)

/**
 * Writes the shorts in list order from the current position, in the buffer's byte order. If the
 * buffer fills up, putShort throws BufferOverflowException.
 */
fun ByteBuffer.putAllShorts(shorts: List<Short>) {
    shorts.forEach { short ->
        putShort(short)
    }
}

fun ByteBuffer.isIndexValid(index: Int): Boolean {
    // A 4-byte read fits only when index + 4 <= limit; for example a limit of 6 allows indexes 0
    // to 2.
    return index >= 0 && index < limit() - Int.SIZE_BYTES + 1
}

fun ByteBuffer.getIntSafe(index: Int = 0): Int? {
    // Returns null rather than -1 on a bad index. getInt follows the buffer's byte order, unlike
    // BufferUtils.getUnsignedInt.
    return if (isIndexValid(index)) {
        getInt(index)
    } else null
}
