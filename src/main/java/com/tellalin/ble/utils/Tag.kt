/*
 * Fixed string prefixes, each ending in the @ separator that is also defined here.
 */
package com.tellalin.ble.utils

object Tag {
    const val BLE = "BLE@"
    const val BT = "BT@"
    const val SEPARATOR = "@"
}
