package com.tellalin.corporation.boselegal.tracking

/**
 * Manages logging of events to the configured [EventListener].
 */
object EventManager {

    /**
     * Null by default, and events are then dropped without notice.
     */
    var eventListener: EventListener? = null

    /** Sends the event to the configured EventListener, if any. */
    internal fun logEvent(legalEvent: LegalEvent) = eventListener?.onEvent(legalEvent)
}
