/*
 * Guards EventBus register and unregister with isRegistered, so repeating either call is a no-op;
 * safeExecute and its suspend form keep a subscriber registered only while a block runs.
 */
package com.tellalin.corporation.bosesleep.util

import org.greenrobot.eventbus.EventBus

/**
 * The call form EventBusExtensions.safeRegister(bus, subscriber), for Java and Kotlin callers alike.
 */
object EventBusExtensions {
    @JvmStatic
    fun safeRegister(eventBus: EventBus, subscriber: Any) = eventBus.safeRegister(subscriber)

    @JvmStatic
    fun safeUnregister(eventBus: EventBus, subscriber: Any) = eventBus.safeUnregister(subscriber)
}

fun EventBus.safeRegister(subscriber: Any) {
    if (isRegistered(subscriber)) {
        return
    }
    register(subscriber)
}

fun EventBus.safeUnregister(subscriber: Any) {
    if (!isRegistered(subscriber)) {
        return
    }
    unregister(subscriber)
}

fun <T> EventBus.safeExecute(subscriber: Any, doOnRegister: () -> T): T {
    safeRegister(subscriber)
    try {
        val resultOfRegister = doOnRegister()
        return resultOfRegister
    } finally {
        safeUnregister(subscriber)
    }
}

/**
 * Same contract for suspend blocks; the finally step also runs if the coroutine is cancelled while
 * suspended.
 */
suspend fun <T> EventBus.safeSuspendExecute(subscriber: Any, doOnRegister: suspend () -> T): T {
    safeRegister(subscriber)
    try {
        val resultOfRegister = doOnRegister()
        return resultOfRegister
    } finally {
        safeUnregister(subscriber)
    }
}
