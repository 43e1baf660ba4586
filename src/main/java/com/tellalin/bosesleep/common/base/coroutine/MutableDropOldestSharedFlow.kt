package com.tellalin.bosesleep.common.base.coroutine

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A shared flow without replay whose tryEmit never fails: when the one buffer slot is full, the
 * oldest value is dropped.
 */
@Suppress("FunctionName")
fun <T> MutableDropOldestSharedFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
