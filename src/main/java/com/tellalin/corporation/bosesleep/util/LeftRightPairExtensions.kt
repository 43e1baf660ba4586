/*
 * Returns the pair retyped to LeftRightPair<T> when checkBoth's reified is-T test passes,
 * otherwise null.
 */
package com.tellalin.corporation.bosesleep.util

import io.reactivex.functions.Predicate

inline fun <reified T> LeftRightPair<*>.asPairOfType(): LeftRightPair<T>? {
    return if ((this as LeftRightPair<Any?>).checkBoth(Predicate<Any?> { it is T })) {
        this as LeftRightPair<T>
    } else {
        null
    }
}
