/*
 * A stream of values that also exposes its current and previous value.
 */
package com.tellalin.corporation.bosesleep.util.rx

import io.reactivex.Flowable

interface FlowableWithValue<T> {
    var value: T?
    var previousValue: T?
    val flowable: Flowable<T>
}
