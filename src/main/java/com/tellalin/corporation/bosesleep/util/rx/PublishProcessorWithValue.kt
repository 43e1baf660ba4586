/*
 * Emits each assigned value through a PublishProcessor, which replays nothing to new subscribers,
 * and keeps the current and previous values readable.
 */
package com.tellalin.corporation.bosesleep.util.rx

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class PublishProcessorWithValue<T> : FlowableWithValue<T> {
    private val publishProcessor: PublishProcessor<T> = PublishProcessor.create()
    override var value: T? = null
        set(value) {
            previousValue = field
            publishProcessor.offer(value)
            field = value
        }
    override var previousValue: T? = null
    override val flowable: Flowable<T>
        get() = publishProcessor
}
