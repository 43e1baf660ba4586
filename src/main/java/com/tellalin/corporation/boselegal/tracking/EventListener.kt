package com.tellalin.corporation.boselegal.tracking

/**
 * Listener to receive legal activity events.
 */
interface EventListener {

    /** Logs the event.
     * @param legalEvent the corresponding LegalEvent.
     */
    fun onEvent(
        legalEvent: LegalEvent
    )
}
