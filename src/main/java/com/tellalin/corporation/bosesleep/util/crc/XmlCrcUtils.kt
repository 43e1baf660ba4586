/*
 * Parses a hex CRC string into a Long, with or without a case-insensitive 0x prefix; for example,
 * "0xFF" and "ff" both give 255.
 */
package com.tellalin.corporation.bosesleep.util.crc

import java.util.Locale

object XmlCrcUtils {
    fun hexCrcStringToLong(input: String): Long {
        val xmlCrcValue = if (input.lowercase(Locale.ROOT).startsWith("0x")) {
            input.substring(2)
        } else {
            input
        }

        return xmlCrcValue.toLong(16)
    }
}
