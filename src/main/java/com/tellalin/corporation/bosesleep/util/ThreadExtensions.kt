package com.tellalin.corporation.bosesleep.util

/**
 * Calls interrupt only when the interrupted flag is not already set.
 */
fun Thread.safeInterrupt() {
    if (!isInterrupted) {
        interrupt()
    }
}
