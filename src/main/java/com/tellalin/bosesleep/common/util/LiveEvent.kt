package com.tellalin.bosesleep.common.util

/**
 * A value sent once through LiveData: it is handed out by the first getContentIfNotHandled only,
 * so an observer that comes back (e.g. after a rotation) does not act on it again.
 */
class LiveEvent<T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
