/*
 * Receiver-style shorthands that delegate Int-to-byte-array conversion to ByteArrayUtils.
 */
package com.tellalin.corporation.bosesleep.util

import com.tellalin.ble.utils.ByteArrayUtils

fun Int.to4Bytes(): ByteArray {
    return ByteArrayUtils.intTo4Bytes(this)
}

fun Int.to2Bytes(): ByteArray {
    return ByteArrayUtils.intTo2Bytes(this)
}
