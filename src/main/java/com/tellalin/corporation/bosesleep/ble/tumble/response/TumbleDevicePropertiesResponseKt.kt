/*
 * Holds the top-level default of 16 bytes per packet, used when the device-properties read yields
 * -1.
 */
@file:JvmName("TumbleDevicePropertiesResponseKt")

package com.tellalin.corporation.bosesleep.ble.tumble.response

const val DEFAULT_BYTES_PER_PACKET = 0x10
