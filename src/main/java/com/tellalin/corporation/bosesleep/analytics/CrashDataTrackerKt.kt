/*
 * Converts bytes to megabyte text: 1048576 becomes "1.00mb".
 */
@file:JvmName("CrashDataTrackerKt")

package com.tellalin.corporation.bosesleep.analytics

internal fun Long.toMb() = "%.2fmb".format(this.toDouble() / 1024 / 1024)
