/*
 * Constant log tag prefixes; every prefix other than SEPARATOR itself ends with the SEPARATOR
 * character.
 */
package com.tellalin.corporation.bosesleep.util.logging

object Tag {
    const val SEPARATOR = "@"
    const val STEPPER = "STEPPER@"
    const val TUMBLE = "TUMBLE@"
    const val STEP = "STEP@"
    const val FUMBLE = "FUMBLE@"
    const val RUNNER = "RUNNER@"
    const val RNS = "RNS@"
    const val GFC = "GFC@"
    const val CACHE = "CACHE@"
    const val SYSTEM_UPDATE = "UP@"
}
