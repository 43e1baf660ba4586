/*
 * Parses a raw characteristic value into the set of file IDs stored on the bud. The bytes are read
 * as consecutive little-endian 16-bit values, and each value is kept as an unsigned Int.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic

import java.nio.ByteBuffer
import java.nio.ByteOrder

data class BudFilesCharacteristic(
    val fileIds: Set<Int> = setOf()
) {
    constructor(rawData: ByteArray) : this(fileIds = create(rawData))

    companion object {
        const val BYTES_PER_SOUND_ID = Short.SIZE_BYTES

        private fun create(rawData: ByteArray): Set<Int> {
            return mutableSetOf<Int>().also { list ->
                ByteBuffer.wrap(rawData)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .run {
                        // A trailing odd byte is left unread, and an empty array gives an empty
                        // set.
                        while (remaining() >= BYTES_PER_SOUND_ID) {
                            // Bytes 0x01 0x02 give 513, and bytes 0xFF 0xFF give 65535 rather than
                            // -1. Duplicate IDs collapse because the result is a set.
                            list.add(getShort().toUShort().toInt())
                        }
                    }
            }
        }
    }
}
