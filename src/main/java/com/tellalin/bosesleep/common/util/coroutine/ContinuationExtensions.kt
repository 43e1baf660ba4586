package com.tellalin.bosesleep.common.util.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes unless the continuation was already resumed: the exception that a second resume throws
 * goes to onError instead of the caller.
 */
fun <T> Continuation<T>.safeResume(value: T, onError: (Throwable) -> Unit = {}) {
    try {
        resume(value)
    } catch (e: IllegalStateException) {
        onError(e)
    }
}

fun <T> Continuation<T>.safeResumeWithException(exception: Throwable, onError: (Throwable) -> Unit = {}) {
    try {
        resumeWithException(exception)
    } catch (e: IllegalStateException) {
        onError(e)
    }
}

/** The same as [Continuation.safeResume], with the continuation as the first argument. */
@JvmName("safeResumeContinuation")
fun <T> safeResume(continuation: Continuation<T>, value: T, onError: (Throwable) -> Unit = {}) =
    continuation.safeResume(value, onError)

@JvmName("safeResumeContinuationWithException")
fun <T> safeResumeWithException(continuation: Continuation<T>, exception: Throwable, onError: (Throwable) -> Unit = {}) =
    continuation.safeResumeWithException(exception, onError)
