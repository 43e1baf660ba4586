/*
 * Reads little-endian unsigned values and single-bit flags at absolute positions in a ByteBuffer,
 * and writes 16-bit values into it. A read at a bad index logs an error and returns -1 (or false)
 * instead of throwing. Reads use absolute get(index), so they ignore the buffer's order setting
 * and leave its position unchanged. The write uses the relative putShort, so it follows the
 * buffer's order and advances its position.
 */
package com.tellalin.corporation.bosesleep.util

import java.nio.ByteBuffer
import kotlin.experimental.and
import kotlin.jvm.JvmStatic
import timber.log.Timber

object BufferUtils {
    @JvmStatic
    fun getUnsignedInt(buffer: ByteBuffer, index: Int): Int {
        return try {
            ((buffer.get(index).toInt() and 0xFF)
                    or ((buffer.get(index + 1).toInt() and 0xFF) shl 8)
                    or ((buffer.get(index + 2).toInt() and 0xFF) shl 16)
                    or ((buffer.get(index + 3).toInt() and 0xFF) shl 24))
        } catch (e: IndexOutOfBoundsException) {
            Timber.e("getUnsignedInt() Caught IndexOutOfBoundsException for buffer: $buffer with index: $index")
            -1
        }
    }

    @JvmStatic
    fun getUnsignedShort(buffer: ByteBuffer, index: Int): Int {
        return try {
            (buffer.get(index).toInt() and 0xFF
                    or ((buffer.get(index + 1).toInt() and 0xFF) shl 8))
        } catch (e: IndexOutOfBoundsException) {
            Timber.e("getUnsignedShort() Caught IndexOutOfBoundsException for buffer: $buffer with index: $index")
            -1
        }
    }

    @JvmStatic
    fun getUnsignedByte(buffer: ByteBuffer, index: Int): Int {
        return try {
            // Masking with 0xFF turns a signed byte such as -1 into 255.
            buffer.get(index).toInt() and 0xFF
        } catch (e: IndexOutOfBoundsException) {
            Timber.e("getUnsignedByte() Caught IndexOutOfBoundsException for buffer: $buffer with index: $index")
            -1
        }
    }

    @JvmStatic
    fun getFlagFromByte(buffer: ByteBuffer, index: Int, mask: Byte): Boolean {
        return try {
            (buffer.get(index) and mask).toInt() != 0
        } catch (e: IndexOutOfBoundsException) {
            Timber.e("getFlagFromByte() Caught IndexOutOfBoundsException for buffer: $buffer with index: $index")
            false
        }
    }

    @JvmStatic
    fun putUnsignedShort(buffer: ByteBuffer, value: Int) {
        // Keeps only the low 16 bits of value, so 70000 is written as 4464 (70000 − 65536).
        val usValue = value.toUShort().toShort()
        try {
            // Writes at the current position in the buffer's own byte order. If the buffer is
            // full, the exception is logged and the value is dropped.
            buffer.putShort(usValue)
        } catch (e: Exception) {
            Timber.e("putUnsignedShort() Exception : $e")
        }
    }
}
