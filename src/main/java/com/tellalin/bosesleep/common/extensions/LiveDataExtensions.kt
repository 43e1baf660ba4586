package com.tellalin.bosesleep.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tellalin.bosesleep.common.util.LiveEvent

/**
 * Sends value as a new event. The LiveData must be a MutableLiveData; this is called on the main
 * thread.
 */
infix fun <T> LiveData<LiveEvent<T>>.emit(value: T) {
    (this as MutableLiveData<LiveEvent<T>>).value = LiveEvent(value)
}

/**
 * Observes the events while owner is active and passes each one to handler once.
 */
fun <T> LiveData<LiveEvent<T>>.handleEvent(owner: LifecycleOwner, handler: (T) -> Unit) {
    observe(owner) { event -> event?.getContentIfNotHandled()?.let(handler) }
}
