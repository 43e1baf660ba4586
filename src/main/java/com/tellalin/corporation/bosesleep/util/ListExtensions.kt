/*
 * Extension form of LeftRightPair.fromList, letting a list convert itself into a pair.
 */
package com.tellalin.corporation.bosesleep.util

fun <T> List<T>.toLeftRightPair(): LeftRightPair<T> {
    return LeftRightPair.fromList(this)
}
