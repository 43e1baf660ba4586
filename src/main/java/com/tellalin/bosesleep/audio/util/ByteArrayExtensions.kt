package com.tellalin.bosesleep.audio.util

/**
 * Return a copy of this byte array with the first [drop] bytes removed. If [drop] is negative, no
 * bytes will be removed.
 */
internal fun ByteArray.copyAndDrop(drop: Int = 1): ByteArray =
    try {
        // A count past the size yields an empty array; a negative count throws.
        copyOf().drop(drop).toByteArray()
    } catch (e: IllegalArgumentException) {
        // Negative drop count
        copyOf()
    }
