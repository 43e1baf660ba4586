/*
 * Two tumble kinds, Product and Firmware.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

enum class TumbleType {
    Product,
    Firmware
}
