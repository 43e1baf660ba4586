package com.tellalin.corporation.bosesleep.util

/**
 * Returns [receiver] if it is not null; otherwise runs [block], which must not return normally.
 */
inline fun <T : Any> guard(receiver: T?, block: () -> Nothing): T {
    // block returns Nothing, so receiver is smart-cast to non-null below.
    if (receiver == null) {
        block()
    }
    return receiver
}
