/*
 * Byte positions of the op code and sub module in responses.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v9

internal const val SUB_MODULE_START = 2

internal const val OP_CODE_START = 1
