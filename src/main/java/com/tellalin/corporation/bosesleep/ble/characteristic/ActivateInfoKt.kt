/*
 * Bit positions in the activation control byte: bits 0 to 2 select components, and bits 6 and 7
 * select modes.
 */
@file:JvmName("ActivateInfoKt")

package com.tellalin.corporation.bosesleep.ble.characteristic

const val BIT_ACTIVATE_MCU = 1 shl 0
const val BIT_ACTIVATE_CASE = 1 shl 1
const val BIT_ACTIVATE_RADIO = 1 shl 2

const val BIT_SET_VERSION = 1 shl 6
const val BIT_CLEAR = 1 shl 7
